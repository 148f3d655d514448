// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics): reports go to the Android log, not to a server.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static String userIdentifier;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void logException(Throwable throwable) {
        // Writes only to logcat, whereas the real call queues a non-fatal report for the
        // Crashlytics servers.
        Log.e(TAG, "non-fatal, user " + userIdentifier, throwable);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
