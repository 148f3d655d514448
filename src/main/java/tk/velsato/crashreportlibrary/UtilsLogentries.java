/*
 * Sends one crash-report string to a Logentries log through a new AndroidLogger built for the
 * given token, returning false instead of throwing when creation or logging fails.
 */
package tk.velsato.crashreportlibrary;

import android.content.Context;

import com.logentries.logger.AndroidLogger;

public class UtilsLogentries {
    public static boolean send(Context ctx, String crashReportJson, String token) {
        try {
            AndroidLogger logger = AndroidLogger.createInstance(ctx, false, false, false, null, 0, token, false);
            logger.log(crashReportJson);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
