/*
 * Keeps the app language in default shared preferences under "lang_type", caches it in the static
 * defaultLang, and applies it to a Context's resources and to the process default Locale. The
 * first getLanguage() fills the cache from the stored value, else from the device language when it
 * is one of six supported codes, else "en". From Android N on it applies the language through
 * createConfigurationContext; before N it updates the existing resources in place.
 */
package sk.norririx.shopino.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

import sk.norririx.shopino.R;

public class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "lang_type";
    /**
     * Cache of the stored language; empty or null means it has not been read yet.
     */
    public static String defaultLang;

    /**
     * Supported codes, checked against the device language when nothing is stored.
     */
    private static Locale[] locales = new Locale[6];

    static {
        locales[0] = new Locale("en");
        locales[1] = new Locale("sk");
        locales[2] = new Locale("cs");
        locales[3] = new Locale("hu");
        locales[4] = new Locale("de");
        locales[5] = new Locale("es");
    }


    public static Context onAttach(Context context) {
        return updateLocaleRes(context);
    }

    public static String getLanguage(Context context) {
        return getPersistedData(context);
    }

    public static Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }

    public static Context updateLocaleRes(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, getLanguage(context));
        } else {
            return updateResourcesLegacy(context, getLanguage(context));
        }
    }

    /**
     * Stores the language first so later getLanguage() calls return it, then returns a context
     * carrying it.
     */
    public static Context setNewLocale(Context context, String language) {
        persist(context, language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        } else {
            return updateResourcesLegacy(context, language);
        }
    }

    /**
     * Example: a stored "sk" at index 1 of the array gives 1; a value missing from the array gives
     * 0.
     */
    public static int getLangArrayPosition(Context context) {
        String[] arr = context.getResources().getStringArray(R.array.lang_type_val);
        String val = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, "en");
        for (int i = 0; i < arr.length; i++) {
            if (val.equals(arr[i])) {
                return i;
            }
        }
        return 0;
    }

    private static void persist(Context context, String language) {
        defaultLang = language;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.locale = locale;
        configuration.setLocales(LocaleList.forLanguageTags(language));
        configuration.setLayoutDirection(locale);
        // From N on, the returned context carries the new locale, not the one passed in.
        context = context.createConfigurationContext(configuration);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context;
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Before N, the passed context's resources are changed in place and the same context is
        // returned.
        return context;
    }

    private static String getPersistedData(Context context) {
        if (TextUtils.isEmpty(defaultLang)) {
            init(context);
        }
        return defaultLang;
    }

    private static void init(Context base) {
        defaultLang = PreferenceManager.getDefaultSharedPreferences(base).getString(SELECTED_LANGUAGE, null);
        if (TextUtils.isEmpty(defaultLang)) {
            // The device language must match a supported code, e.g. device "de" gives "de", while
            // device "fr" falls through to "en".
            for (Locale locale : locales) {
                if (locale.getLanguage().toLowerCase().equals(Locale.getDefault().getLanguage())) {
                    defaultLang = Locale.getDefault().getLanguage();
                    break;
                }
            }
            if (TextUtils.isEmpty(defaultLang)) {
                defaultLang = "en";
                setNewLocale(base, defaultLang);
            }
            // commit writes synchronously, so the value is stored before init returns.
            PreferenceManager.getDefaultSharedPreferences(base).edit().putString(SELECTED_LANGUAGE, defaultLang).commit();
        } else {
            // A stored language is also applied to the process on first read.
            setNewLocale(base, defaultLang);
        }
    }

    public static String getRequestLang(Context base) {
        String lang = getLanguage(base);
        // Builds an Accept-Language tag: "en" becomes "en-US", and any other code is paired with
        // its upper-cased self, e.g. "de" gives "de-DE".
        return "en".equals(lang) ? lang + "-US" : (lang + "-" + lang.toUpperCase());
    }
}
