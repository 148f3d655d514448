/*
 * Carries a target URL, request headers and parameters, and converts them to and from JSON with
 * Gson.
 */
package sk.norririx.baris_help_library.uploader_sender;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class UploaderData {

    public String url;
    public Map<String, String> headers;
    public HashMap<String, String> params;

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }


    /**
     * Swallows parse errors and returns null for them, so a null result means the JSON could not
     * be read.
     */
    public static UploaderData fromString(String json) {
        UploaderData out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(json, UploaderData.class);
        } catch (Exception e) {
        }
        return out;
    }
}
