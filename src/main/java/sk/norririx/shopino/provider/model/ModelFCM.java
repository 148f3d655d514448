/*
 * Holds one received push message. The map constructor copies the known keys into fields, stamps
 * the receipt time in DATE_TIME and stores the whole map as JSON in DATA, and getDataMap uses Gson
 * to rebuild that map from DATA. fromJson restores a whole instance from JSON and yields null when
 * parsing fails. New instances start with IS_NEW at 1 and IS_FAV at 0.
 */
package sk.norririx.shopino.provider.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelFCM extends DbObjectV2 {

    public interface OznamFbAction {
        String PRODUCT = "P";
        String SHOP = "S";
        String MD = "M";
        String URL = "U";
    }

    @ContentValue
    public int IS_NEW = 1;

    @ContentValue
    public int IS_FAV = 0;

    @ContentValue
    public int NOTIFI_ID;

    @ContentValue
    public long ID;

    @ContentValue
    public String CAT;
    @ContentValue
    public String CONTEXT;
    @ContentValue
    public String RID_V;
    @ContentValue
    public String TITLE;
    @ContentValue
    public String SUBTITLE;
    @ContentValue
    public String TYPE;
    @ContentValue
    public String IMG;
    @ContentValue
    public String URL;

    @ContentValue
    public String DATE_TIME;
    @ContentValue
    public String DATA;


    public ModelFCM() {
    }

    /**
     * ID must be present and numeric, or Long.parseLong throws. Any other missing key just leaves
     * its field null.
     */
    public ModelFCM(HashMap<String, String> data, int NOTIFI_ID) {
        this.NOTIFI_ID = NOTIFI_ID;

        ID = Long.parseLong(data.get("ID"));
        CAT = data.get("CAT");
        CONTEXT = data.get("CONTEXT");
        RID_V = data.get("RID_V");
        TITLE = data.get("TITLE");
        SUBTITLE = data.get("SUBTITLE");
        TYPE = data.get("TYPE");
        IMG = data.get("IMG");
        URL = data.get("URL");
        DATE_TIME = UtilDate.toDateString(System.currentTimeMillis());
        // Serialising the full map keeps the keys that have no field of their own.
        DATA = new Gson().toJson(data);
    }

    public HashMap<String, String> getDataMap() {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(DATA, type);
    }

    public static ModelFCM fromJson(String json) {
        ModelFCM fcm = null;
        try {
            fcm = new Gson().fromJson(json, ModelFCM.class);
        } catch (Exception e) {
        }
        return fcm;
    }
}
