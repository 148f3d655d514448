/*
 * Builds the ?data= query for an asset request by serializing Key and Sfx to JSON with Gson; Sfx
 * is "big" for the large variant and null otherwise.
 */
package sk.norririx.shopino.service;

import com.google.gson.Gson;

public class I_Assets {

    public String Key;
    public String Sfx;

    public I_Assets(String key, boolean isBigSize) {
        Key = key;
        // Gson leaves null fields out by default, so the small variant's JSON holds only Key.
        Sfx = isBigSize ? "big" : null;
    }

    public static String getUrlPart(String key) {
        return "?data=" + new Gson().toJson(new I_Assets(key, false));
    }

    public static String getUrlPart(String key, boolean bigImg) {
        return "?data=" + new Gson().toJson(new I_Assets(key, bigImg));
    }
}
