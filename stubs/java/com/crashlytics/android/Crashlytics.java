// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics): reports go to the Android log, not to a server.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * The static calls report through the Crashlytics that Fabric.with started; before that, or while
 * its core is disabled, they are dropped.
 */
public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static Crashlytics instance;

    private final CrashlyticsCore core;
    private String userIdentifier;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart() {
        synchronized (Crashlytics.class) {
            instance = this;
        }
    }

    private static synchronized Crashlytics active() {
        return instance == null || instance.core.isDisabled() ? null : instance;
    }

    public static void setUserIdentifier(String identifier) {
        Crashlytics crashlytics = active();
        if (crashlytics != null) {
            crashlytics.userIdentifier = identifier;
        }
    }

    public static void logException(Throwable throwable) {
        Crashlytics crashlytics = active();
        if (crashlytics != null) {
            Log.e(TAG, "non-fatal, user " + crashlytics.userIdentifier, throwable);
        }
    }

    public static void log(String msg) {
        Crashlytics crashlytics = active();
        if (crashlytics != null) {
            Log.i(TAG, msg);
        }
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
