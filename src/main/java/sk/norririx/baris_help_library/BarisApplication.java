package sk.norririx.baris_help_library;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import tk.velsato.android_help_library.volley.VolleyApplicationBase;

/**
 * Application base of the apps: program id, the session cookie and the language of the
 * application resources.
 */
public abstract class BarisApplication extends VolleyApplicationBase {

    private static final String PREFS = "BarisApplication";
    private static final String COOKIE = "cookie";

    /**
     * Short name of the app, sent to the server as part of the user and device ids.
     */
    public abstract String getProgramID();

    /**
     * The last session cookie a server set, or null.
     */
    public static String getCookie(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(COOKIE, null);
    }

    /**
     * Keeps the value of a Set-Cookie header. Responses without one (null or empty) keep the
     * stored cookie.
     */
    public static void setCookie(String cookie, Context context) {
        if (!TextUtils.isEmpty(cookie)) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(COOKIE, cookie).apply();
        }
    }

    /**
     * Throws NameNotFoundException when the package is not installed.
     */
    public static PackageInfo getPackageInfoByPackage(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }

    /**
     * Applies the default locale to the application resources, so strings read through the
     * application context follow the language the activities were attached with (the app's
     * locale helper sets the default locale whenever it applies the chosen language).
     */
    @SuppressWarnings("deprecation")
    public void updateLocale() {
        Locale locale = Locale.getDefault();
        Resources res = getResources();
        Configuration configuration = new Configuration(res.getConfiguration());
        configuration.setLocale(locale);
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }
}
