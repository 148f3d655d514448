package tk.velsato.android_help_library.utils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats in the default locale, which LocaleHelper sets to the chosen language.
 */
public class UtilsDateFormat {

    /**
     * Long date without time, e.g. "January 12, 2019" in English.
     */
    public static String getLongD(long time) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(time));
    }

    /**
     * Short time without date, e.g. "9:05 AM" in English.
     */
    public static String getShortT(long time) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time));
    }
}
