// Stand-in for com.crashlytics.android.core.CrashlyticsCore (Crashlytics).
package com.crashlytics.android.core;

public class CrashlyticsCore {

    public static class Builder {

        /**
         * The flag is ignored here; the real builder turns reporting off with it.
         */
        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
