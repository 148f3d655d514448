package tk.velsato.android_help_library.utils;

import java.text.Normalizer;
import java.util.Locale;

public class UtilsText {

    /**
     * Drops the accents and keeps every other character, so the length stays the same:
     * "Súrne volať" gives "surne volat" with lowerCase set. A null text gives null.
     */
    public static String removeDiacritic(String text, boolean lowerCase) {
        if (text == null) {
            return null;
        }
        String out = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return lowerCase ? out.toLowerCase(new Locale("sk", "SK")) : out;
    }

    /**
     * Whole part of a number in text, e.g. "3" or "3.000" give 3. Anything else gives 0.
     */
    public static int getIntValue(String text) {
        return UtilsBigDecimal.parseInt(text);
    }
}
