/*
 * Bundles a main model, a detail model and a request item into one object that is serialised to
 * JSON as a single tree with Gson. fromString reverses it and returns null on failure.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

import sk.norririx.baris_help_library.model.ModelDriverBookDetail;
import sk.norririx.baris_help_library.model.ModelDriverBookMain;

public class StopsItem {

    /**
     * Request data nested inside the JSON under requestItem. Gson leaves it null when the key is
     * absent.
     */
    public static class ModelRequestItem {
        public String PK,PK_ITEM;
        public long TIME_MILIS;
        public int STATE;
        public String MD;
    }


    public ModelDriverBookMain main;
    public ModelDriverBookDetail detail;
    public ModelRequestItem requestItem;

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static StopsItem fromString(String str) {
        StopsItem out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, StopsItem.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }
}
