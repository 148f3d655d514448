/*
 * Answers whether the device is on WiFi, using the connectivity service's active network.
 */
package sk.norririx.lochandler.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilConnectivity {

    /**
     * True only when the active network is a connected WiFi network.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnectedWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case gives false; a
        // connected mobile network gives false too.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
