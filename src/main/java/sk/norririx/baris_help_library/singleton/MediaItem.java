/*
 * Describes a single media attachment and converts it to and from JSON with Gson. Both conversions
 * return null instead of throwing when Gson fails.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

public class MediaItem {

    public interface MediaType {
        int CAMERA = 0;
        int VIDEO = 1;
        int PICTURE = 2;
        int AUDIO = 3;
        int DOCUMENT = 4;
    }

    public String _id;
    public String uriString;
    /**
     * Starts at -1, which is outside the MediaType constants 0 to 4, so an unset type can be told
     * apart from any of them.
     */
    public int mediaType = -1;
    public String name = ";";
    public String mimei = "";
    public long size = 0;
    public String fileuUriString;
    public String SAB = "";
    public String TYP = "";
    public String note = "";
    public String RIDD = "";
    public String inputFilePath = "";
    public String execID;

    /**
     * Returns null if Gson throws instead of propagating the error.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        String out = null;
        try {
            out = gson.toJson(this);
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * Returns null on malformed input, so callers must check for it.
     */
    public static MediaItem fromString(String str) {
        MediaItem out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, MediaItem.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }

}
