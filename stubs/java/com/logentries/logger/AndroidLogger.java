// Stand-in for com.logentries.logger.AndroidLogger (Logentries Android SDK): lines go to the Android log, not to the service.
package com.logentries.logger;

import android.content.Context;
import android.util.Log;

public class AndroidLogger {

    private static final String TAG = "Logentries";

    private AndroidLogger() {
    }

    public static synchronized AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl,
                                                            boolean isUsingDataHub, String dataHubAddress, int dataHubPort,
                                                            String token, boolean logHostName) {
        return new AndroidLogger();
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
