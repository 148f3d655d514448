// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Firebase hands each message to onMessageReceived of the created service; a test does the same
 * with a RemoteMessage it builds.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
