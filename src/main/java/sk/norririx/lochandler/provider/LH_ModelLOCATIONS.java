/*
 * Holds one LOCATIONS row in public fields named after the table's columns. An instance is filled
 * either from an Android Location plus the current WiFi connection, or by querying the provider
 * for the stored row of the connected network. setWiFiData is the step both paths share, and it
 * sets the WiFi fields only while WiFi is connected.
 */
package sk.norririx.lochandler.provider;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import sk.norririx.lochandler.util.UtilConnectivity;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObject;

public class LH_ModelLOCATIONS extends DbObject {
    public double LAT, LON, ACCUARITY, SPEED;
    public long TIME;
    public String TYP;
    public String WIFI_MAC;
    public String WIFI_NAME;
    public String WIFI_BSSID;

    public void setWiFiData(Context context) {
        if (UtilConnectivity.isConnectedWifi(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wInfo = wifiManager.getConnectionInfo();

            WIFI_MAC = wInfo.getMacAddress();
            WIFI_BSSID = wInfo.getBSSID();
            WIFI_NAME = wInfo.getSSID();
            // An empty or null SSID is stored as "", so on WiFi WIFI_NAME is never null.
            if (TextUtils.isEmpty(WIFI_NAME)) {
                WIFI_NAME = "";
            }
        } else {
            WIFI_MAC = null;
            WIFI_BSSID = null;
            WIFI_NAME = null;
        }

    }

    public boolean isWiFiOK() {
        // True only when both MAC and BSSID are non-empty, which is never the case after
        // setWiFiData ran while off WiFi.
        return !(TextUtils.isEmpty(WIFI_MAC) || TextUtils.isEmpty(WIFI_BSSID));
    }

    /**
     * Returns null when not on WiFi or when no stored row matches the current MAC and BSSID.
     */
    public static LH_ModelLOCATIONS getByWiFI(Context cntxt) {
        LH_ModelLOCATIONS out = null;
        if (UtilConnectivity.isConnectedWifi(cntxt)) {
            out = new LH_ModelLOCATIONS();
            out.setWiFiData(cntxt);

            // The template names placeholders MAC and BSSID, and the current values are passed
            // beside it to CursorUtil.buildSelectionQuery, so no selection arguments are given.
            Cursor c = cntxt.getContentResolver().query(LH_Database.LOCATIONS.buildMainUri(), null, CursorUtil.buildSelectionQuery("" +
                            LH_Database.LOCATIONS.Columns.WIFI_MAC + " = '?MAC?' AND " +
                            LH_Database.LOCATIONS.Columns.WIFI_BSSID + " ='?BSSID?'",
                    "MAC", out.WIFI_MAC, "BSSID", out.WIFI_BSSID), null, null);
            if (c.moveToFirst()) {
                // Only the first matching row is loaded, through the inherited build(Cursor), over
                // the freshly read WiFi values.
                out.build(c);
            } else {
                out = null;
            }
            c.close();
        }
        return out;
    }


    public static LH_ModelLOCATIONS build(Location newLoc, int onlyToGet_Typ, Context cntxt) {

        LH_ModelLOCATIONS loc = new LH_ModelLOCATIONS();

        loc.LAT = newLoc.getLatitude();
        loc.LON = newLoc.getLongitude();
        loc.ACCUARITY = newLoc.getAccuracy();
        loc.SPEED = newLoc.getSpeed();

        // A type of 0 is stored as "gps", and any other value, such as 1 or -1, as "network".
        loc.TYP = onlyToGet_Typ == 0 ? "gps" : "network";

        loc.TIME = newLoc.getTime();
        loc.setWiFiData(cntxt);


        return loc;
    }


}
