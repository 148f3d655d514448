/*
 * Holds one alert as public fields that Gson maps to and from JSON by field name. toString
 * serialises the whole object to JSON, and fromJson rebuilds an instance from such a string.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

import java.io.Serializable;

public class AlertObj implements Serializable {
    private static final long serialVersionUID = -2342939390649774573L;
    public String TEXT;
    public String RID_VVAL;
    public String KEY;
    public String TYP;
    public String SKUPINA;
    public String SKUPINAVAL;
    public int KATEGORIAVAL;
    public int URGENT;
    public String TYPVAL;
    public String ID;
    public long VLOZENE;


    /**
     * Integer constants 0 to 2. Nothing in this class reads them.
     */
    public interface Kategoria {
        int INFO = 0;
        int WARNING = 1;
        int ERROR = 2;
    }

    public interface Urgent {
        int NOT_URGENT = 0;
        int IS_URGENT = 1;
    }

    @Override
    public String toString() {
        Gson g = new Gson();
        return g.toJson(this);
    }

    /**
     * Gson exceptions from malformed JSON are swallowed, so any parse failure returns null, and
     * callers must check for it.
     */
    public static AlertObj fromJson(String str) {
        AlertObj out = null;
        try {
            Gson g = new Gson();
            out = g.fromJson(str, AlertObj.class);
        } catch (Exception e) {
        }
        return out;
    }
}
