/*
 * Carries a user id and token and turns them into HTTP credentials. getAuth builds a Basic
 * authorization value, and getBid builds a device identifier joined with the program id and a
 * fixed version string by "!". The same two headers are put into a header map, added to a request
 * builder, or added by an OkHttp interceptor to every request of the image clients, which also
 * send an Action header. getImgClientNoCache differs only in forcing a no-cache, no-store,
 * no-transform policy. Both clients go through SyncAdapter.addCert before being built.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.service.sync.SyncAdapter;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class AuthHolder extends DbObjectV2 {


    public String uID;
    public String token;

    public AuthHolder() {
    }

    /**
     * Copies the credentials from a user info holder.
     */
    public AuthHolder(UserInfoHolder in) {
        uID = in.shopinoId;
        token = in.shopinoKey;
    }


    /**
     * Returns null when parsing throws, so callers must check the result.
     */
    public static AuthHolder fromJson(String authHolder) {
        AuthHolder authHolder1 = null;
        try {
            authHolder1 = new Gson().fromJson(authHolder, AuthHolder.class);
        } catch (Exception e) {
            //empty
        }
        return authHolder1;
    }

    public void addAuthHeaders(HashMap<String, String> headers) {
        headers.put("Authorization", getAuth());
        headers.put("BID", getBid());
    }

    public Request.Builder addAuth(Request.Builder original) {
        return original.addHeader("Authorization", getAuth())
                .addHeader("BID", getBid());
    }

    public String getAuth() {
        // Null fields become the text "null"; e.g. uID "42" and token "abc" give "42:abc" before
        // encoding.
        String auth = uID + ":" + token;
        String encodedBytes = null;
        try {
            // Base64.DEFAULT inserts line breaks, so removing them keeps the header value on one
            // line; if the encoding threw, the method returns null.
            encodedBytes = "Basic " + Base64.encodeToString(auth.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedBytes;
    }

    public static String getUUID() {
        String deviceId = null;
        try {
            // Any exception here leaves deviceId null, so the serial below is used instead.
            deviceId = Settings.Secure.getString(MainApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            //empty
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Build.SERIAL;
        }


        // Removing "!" keeps the id from clashing with the separator used in getBid.
        return deviceId.replace(" ", "").replace("!", "");
    }

    public static String getBid() {


        // Example: device id "ab12" and program id 7 give "ab12!7!" followed by the fixed version
        // string.
        return getUUID() + "!" + MainApplication.getInstance().getProgramID() + "!" +"1.5.19.2";
    }


    public okhttp3.OkHttpClient getImgClient(Context context) {
        return SyncAdapter.addCert(new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new okhttp3.Interceptor() {
                    @Override
                    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                        // Runs for every request made with this client and reads the credentials
                        // at call time, so later changes to uID or token apply to later requests.
                        okhttp3.Request original = chain.request();

                        // Request customization: add request headers
                        okhttp3.Request.Builder requestBuilder = original.newBuilder()
                                .addHeader("Action", "get_attachment")
                                .addHeader("Authorization", getAuth())
                                .addHeader("BID", getBid())
                                .method(original.method(), original.body());

                        okhttp3.Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                }), context).build();
    }

    public okhttp3.OkHttpClient getImgClientNoCache(Context context) {
        // Built once per client and reused for every request it intercepts.
        final CacheControl mycache = new CacheControl.Builder().
                noCache().
                noStore().
                noTransform().
                build();

        return SyncAdapter.addCert(new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new okhttp3.Interceptor() {
                    @Override
                     public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {

                        okhttp3.Request original = chain.request();

                        // Request customization: add request headers
                        okhttp3.Request.Builder requestBuilder = original.newBuilder()
                                .addHeader("Action", "get_attachment")
                                .addHeader("Authorization", getAuth())
                                .addHeader("BID", getBid())
                                .cacheControl(mycache)
                                .method(original.method(), original.body());

                        okhttp3.Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                }), context).build();
    }



}
