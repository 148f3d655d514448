/*
 * Builds an account identifier and finds a device identifier. generateUserID joins the stored
 * IMEI, the application's program ID and the app version with exclamation marks. getDeviceIMEI
 * tries several hardware identifiers in turn and falls back to the build fingerprint.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import sk.norririx.baris_help_library.BarisApplication;
import sk.norririx.baris_help_library.singleton.BAdminSettings;

public class UtilsAccount {
    private static final String DIVIDER = "!";

    public static String generateUserID(Context context){
      StringBuilder builder = new StringBuilder();
        String IMEI = BAdminSettings.getCurrentState(context).IMEI;
        String versionID = getVersionID(context);
                // getVersionID returns null when the package lookup fails; getVersionName is then
                // tried and may itself return null.
                if (TextUtils.isEmpty(versionID)){
              versionID = getVersionName(context);
        }
        // The result has the form IMEI!programID!version, and a null part is appended as the text
        // null.
        builder.append(IMEI);
        builder.append(DIVIDER);
        // The application context must be a BarisApplication, otherwise the cast throws
        // ClassCastException.
        builder.append(((BarisApplication)context.getApplicationContext()).getProgramID());
        builder.append(DIVIDER);
        builder.append(versionID);
        return builder.toString();
    }

     /**
      * Each step runs only when the previous one gave null or empty, ending at Build.FINGERPRINT
      * with its spaces removed. getDeviceId and getLine1Number need the phone-state permission and
      * throw SecurityException without it, which is not caught here.
      */
     public static String getDeviceIMEI(Context c) {
        String ID = getDeviceID(c);
        if ( TextUtils.isEmpty(ID)){
            ID = getWifiMac(c);
        }
        if ( TextUtils.isEmpty(ID)){
            ID = getNumberSIM(c);
        }
        if ( TextUtils.isEmpty(ID)){
            ID = Build.FINGERPRINT.replace(" ","");
        }

        return ID;
    }
    private static String getDeviceID(Context c){
        TelephonyManager telephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    private static String getWifiMac(Context c){
      WifiManager manager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
      WifiInfo wInfo = manager.getConnectionInfo();
      return wInfo.getMacAddress();
    }
    private static String getNumberSIM(Context c){
        TelephonyManager mTelephonyMgr;
        mTelephonyMgr = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getLine1Number();
    }

    public static String getVersionName(Context c) {
        String s = null;
        try {
            PackageInfo packageInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            s = packageInfo.versionName;
        } catch (Exception ignored) {
        }
        return s;
    }

    private static String getVersionID(Context c) {
        String s = null;
        try {
            PackageInfo packageInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            s = String.valueOf(packageInfo.versionName);
        } catch (Exception ignored) {
        }
        return s;
    }
}
