/*
 * Text helpers that turn HTML-like line markers into newlines and reduce strings to accent-free
 * lowercase keys for filtering.
 */
package sk.norririx.baris_help_library.utils;

import android.text.TextUtils;

import java.text.Normalizer;
import java.util.Locale;

public class UtilsTextFormatter  {

    private interface Markers {
        String BR = "<br/>";
        String BR_v2 = "<BR/>";
        String EMPTY = "";
        String NEW_ROW = "\n";
        String ARROWS = "<>";
        String DIV_START = "<div>";
        String DIV_END = "</div>";
    }

    /**
     * Null or empty input is returned unchanged. "<br/>", "<BR/>", "<>" and "<div>" each become a
     * newline and "</div>" is dropped, so "a<div>b</div>" becomes "a\nb".
     */
    public static String removeNewRowMarkers(String json){
        if (!TextUtils.isEmpty(json)) {
            if (json.contains(Markers.BR)) {
                json = json.replace(Markers.BR, Markers.NEW_ROW);
            }
            if (json.contains(Markers.BR_v2)) {
                json = json.replace(Markers.BR_v2, Markers.NEW_ROW);
            }
            if (json.contains(Markers.ARROWS)) {
                json = json.replace(Markers.ARROWS, Markers.NEW_ROW);
            }
            if (json.contains(Markers.DIV_START)) {
                json = json.replace(Markers.DIV_START, Markers.NEW_ROW);
            }
            if (json.contains(Markers.DIV_END)) {
                json = json.replace(Markers.DIV_END, Markers.EMPTY);
            }
        }

        return json;
    }

    public static String getValueUsedForFilter(String input) {
        String out = input;
        if (!TextUtils.isEmpty(input)) {
            out = new String(input.toLowerCase(new Locale("sk_SK")));
            // NFD splits accented letters into a base letter plus combining marks, which the next
            // line strips along with all other non-ASCII characters; "  Čaj " becomes "caj".
            out = Normalizer.normalize(out, Normalizer.Form.NFD);
            out = out.replaceAll("[^\\p{ASCII}]", "");
            out = out.trim();
        }
        return out;
    }

}
