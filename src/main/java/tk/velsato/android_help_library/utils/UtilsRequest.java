/*
 * Flattens request maps into a GET-style query string and writes debug logs of a request. When
 * DebuggMode.ON is set, showDebuggLogger builds up to three entries: the URL with its query from
 * getFromPostToGet, then the body and the headers as Gson JSON. It then logs each entry.
 */
package tk.velsato.android_help_library.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import tk.velsato.android_help_library.DebuggMode;

public class UtilsRequest {

    public static String getFromPostToGet(String url, Map<String, String> body, Map<String, String> headers, boolean addUrl, boolean addBodyToUrl, boolean addHeadersToUrl) {
        StringBuilder sb = new StringBuilder();
        if (addUrl) {
            sb.append(url);
        }
        // If neither map has entries, the url argument is returned unchanged, even when addUrl is
        // false. Otherwise the query alone is returned when addUrl is false.
        if (body != null && !body.isEmpty() || headers != null && !headers.isEmpty()) {
            sb.append("?");
            if (addBodyToUrl && body != null) {
                for (String se : body.keySet()) {
                    sb.append(se + "=");
                    sb.append(body.get(se) + "&");
                }
            }
            if (addHeadersToUrl && headers != null) {
                for (String h : headers.keySet()) {
                    sb.append(h + "=");
                    sb.append(headers.get(h) + "&");
                }
            }
            // Drops the trailing & and turns spaces into +, with no other encoding. For example,
            // url "a" and body {q: "x y"} give "a?q=x y&", then "a?q=x+y". If both add flags are
            // false, only the lone "?" is cut, leaving the url part.
            url = sb.toString().substring(0, sb.toString().length() - 1).replace(" ", "+");
        }
        return url;

    }

    public static void showDebuggLogger(String url, Map<String, String> body, Map<String, String> headers) {
        showDebuggLogger(url, body, headers, true, true, true);
    }

    public static void showDebuggLogger(String url, Map<String, String> body, Map<String, String> headers, boolean showUrl, boolean showBody, boolean showHeaders) {
        if (DebuggMode.ON) {
            ArrayList<String> out = new ArrayList<>();
            if (showUrl) {
                try {
                    // The show flags also decide which maps go into the query. Any exception here
                    // or below only skips that entry.
                    out.add(getFromPostToGet(url, body, headers, showUrl, showBody, showHeaders));
                } catch (Exception e) {
                }
            }
            if (showBody) {
                try {
                    out.add(new Gson().toJson(body));
                } catch (Exception e) {
                }
            }
            if (showHeaders) {
                try {
                    out.add(new Gson().toJson(headers));
                } catch (Exception e) {
                }
            }
            if (!out.isEmpty()) {
                for (int i = 0; i < out.size(); i++) {
                    // Tags are numbered by position in out, so a skipped or failed part shifts
                    // later numbers down.
                    Log.d("showDebuggLogger-" + i, out.get(i));
                }
            }
        }
    }
}
