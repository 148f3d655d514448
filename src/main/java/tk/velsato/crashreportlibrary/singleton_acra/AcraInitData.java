/*
 * Application-level details that the subclass supplies and that are attached to every crash
 * record. Gson converts them to and from JSON by field name.
 */
package tk.velsato.crashreportlibrary.singleton_acra;

import com.google.gson.Gson;

import java.util.HashMap;

public class AcraInitData {

    public String APP_PACKAGE;
    public String APP_VERSION;
    public String URL;
    public String USER_INFO;
    public long TIME_MILLIS;
    /**
     * Starts empty, so a new instance prints as {"TIME_MILLIS":0,"OTHER":{}}, leaving out its
     * unset strings.
     */
    public HashMap<String, String> OTHER = new HashMap<String, String>();

    public static AcraInitData fromJson(String json) {
        return new Gson().fromJson(json, AcraInitData.class);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this, AcraInitData.class);
    }

}
