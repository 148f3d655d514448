/*
 * Passes a leaflet view-type string between components through LocalBroadcastManager on the
 * application context, under the action "LetakViewTypeBroadcast". changeType sends the string, and
 * subclasses registered with register get it in onLetakViewTypeChange. unregister removes them
 * from the same manager.
 */
package sk.norririx.shopino.menu.letaky;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

public abstract class  LetakViewTypeBroadcast extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without a "type" extra is ignored. A type that is present but null or empty
        // becomes "2", so changeType(null, c) delivers "2".
        if (intent.hasExtra("type")){
            String type = intent.getStringExtra("type");
            if (TextUtils.isEmpty(type)){
                type = "2";
            }
            onLetakViewTypeChange(type);
        }
    }
    protected abstract void onLetakViewTypeChange(String type);



    public static void register(LetakViewTypeBroadcast receiver,Context c){

        // The application context is used so register, unregister and changeType all reach the
        // same manager, whatever context the caller passes.
        LocalBroadcastManager.getInstance(c.getApplicationContext()).registerReceiver(receiver,new IntentFilter("LetakViewTypeBroadcast"));
    }

    public static void unregister(LetakViewTypeBroadcast receiver,Context c){

        LocalBroadcastManager.getInstance(c.getApplicationContext()).unregisterReceiver(receiver);
    }

    public static void changeType(String type,Context c){

        final Intent intent = new Intent("LetakViewTypeBroadcast");
        intent.putExtra("type",type);
        LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(intent);
    }
}
