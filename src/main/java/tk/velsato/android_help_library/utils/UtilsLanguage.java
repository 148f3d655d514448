/*
 * Picks and applies the app language from the default Java locale. getDefaultLanguage and the two
 * locale checks read the current default locale, so their answers change after changeLanguage,
 * which replaces that default and pushes it into the given Resources.
 */
package tk.velsato.android_help_library.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class UtilsLanguage {


    public static String getDefaultLanguage() {

        // Any language other than sk or cs falls back to the US English code.
        return isSkLocale()
                ? Language.SK
                : isCzLocale() ? Language.CZ : Language.EN;
    }


    public static boolean isSkLocale() {
        return Language.SK.equals(Locale.getDefault().getLanguage());
    }

    public static boolean isCzLocale() {
        return Language.CZ.equals(Locale.getDefault().getLanguage());
    }

    public static String getUpperCaseLozalized(String lang){
        // Default-locale casing is used only for Slovak and Czech; every other language uses
        // English case rules.
        return isSkLocale() || isCzLocale() ? lang.toUpperCase(Locale.getDefault()) : lang.toUpperCase(Locale.ENGLISH);
    }

    public static void changeLanguage(String lang, Resources res) {
        // Language.COUNTRY is read once, when first accessed, so the country stays the one from
        // that moment even after later setDefault calls.
        Locale myLocale = new Locale(lang, Language.COUNTRY);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        res.updateConfiguration(config, res.getDisplayMetrics());

    }

    public interface Language {
        String SK = "sk";
        String CZ = "cs";
        String EN = Locale.US.getLanguage();
        String COUNTRY = Locale.getDefault().getCountry();
    }

}
