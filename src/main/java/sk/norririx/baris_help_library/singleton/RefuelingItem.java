/*
 * A plain refuelling record whose string fields round-trip through Gson JSON. fromString returns
 * null on a parse failure.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

public class RefuelingItem {

    public String tach ;
    public String ec ;
    public String cashAmount ;
    public String refueling ;
    public String note ;

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Any Gson exception is swallowed, and the result is then null.
     */
    public static RefuelingItem fromString(String str) {
        RefuelingItem out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, RefuelingItem.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }
}
