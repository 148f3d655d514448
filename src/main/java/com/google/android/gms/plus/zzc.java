/*
 * Builds the zzh client for this API from a context, looper, zzq settings and optional
 * Plus.PlusOptions. It packs the name from settings.zzajp(), the result of zzs.zzc on
 * settings.zzajs(), the strings in options.zzjiz and the package name into a zzn, which it hands
 * to zzh with the callbacks.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzq;
import com.google.android.gms.common.util.zzs;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzh;
import com.google.android.gms.plus.internal.zzn;

final class zzc
  extends Api.zza<zzh, Plus.PlusOptions> {
  @Override
  public final int getPriority() {
    return 2;
  }
  
  public final zzh zza(Context context, Looper looper, zzq settings, Plus.PlusOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
    // A null options argument is replaced by a default Plus.PlusOptions so that options.zzjiz can
    // be read below.
    if (options == null)
      options = new Plus.PlusOptions(); 
    return new zzh(context, looper, settings, new zzn(settings.zzajp().name, zzs.zzc(settings.zzajs()), options.zzjiz.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), callbacks, listener);
  }
}
