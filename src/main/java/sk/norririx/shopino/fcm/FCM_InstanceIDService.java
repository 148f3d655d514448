/*
 * Keeps the Firebase messaging token stored in preferences and hands it to SyncService so the
 * server learns it, subscribing to the topic whenever a token is fetched.
 */
package sk.norririx.shopino.fcm;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android_help_library.utils.LogLine;

/**
 * Subscribes to the "data-change" FCM topic and registers the token.
 */

public class FCM_InstanceIDService extends FirebaseInstanceIdService {


    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        FirebaseMessaging.getInstance().subscribeToTopic("data-change");
        // Stored before registering so that registerFcm(Context) can later reuse it without asking
        // Firebase.
        SPref.getInstance(this).setFCM(refreshedToken);
        registerFcm(refreshedToken, this);
    }

    static void registerFcm(String refreshedToken, Context context) {
        // A null or empty token is ignored and nothing is queued.
        if (!TextUtils.isEmpty(refreshedToken)) {
            SyncService.run(context, O_SetData.buildFCM(refreshedToken));
        }
    }

    public static void registerFcm(Context context) {
        String refreshedToken = SPref.getInstance(context).getFCM();
        // Firebase is asked only when no token is stored; if it still has none, the method logs
        // and returns without storing anything, so a later call or onTokenRefresh can try again.
        if (TextUtils.isEmpty(refreshedToken)) {
            refreshedToken = FirebaseInstanceId.getInstance().getToken();
            FirebaseMessaging.getInstance().subscribeToTopic("data-change");
            if (TextUtils.isEmpty(refreshedToken)) {
                LogLine.write("OMG WTFFFFFFFFFFFFFFFFFFFFFFFF");
                return;
            }
            SPref.getInstance(context).setFCM(refreshedToken);
        }
        registerFcm(refreshedToken, context);
    }

}
