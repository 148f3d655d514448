/*
 * Stores a point as the sines and cosines of its latitude and longitude, not as raw degrees, along
 * with a reference string and an integer type.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelDISTANCE extends DbObjectV2 {

    @ContentValue
    public String PK_REF;

    @ContentValue
    public int TYPE;

    @ContentValue
    public double LAT_SIN, LAT_COS, LON_SIN, LON_COS;

    public ModelDISTANCE() {
    }

    /**
     * Each angle goes through deg2rad first. For example, LAT 90 becomes π/2 radians, which gives
     * LAT_SIN 1 and a LAT_COS of almost 0.
     */
    public ModelDISTANCE(String PK_REF, int TYPE, double LAT, double LON) {
        this.PK_REF = PK_REF;
        this.TYPE = TYPE;
        LAT_SIN = Math.sin(deg2rad(LAT));
        LAT_COS = Math.cos(deg2rad(LAT));
        LON_SIN = Math.sin(deg2rad(LON));
        LON_COS = Math.cos(deg2rad(LON));
    }

    public static double deg2rad(double deg) {
        return deg * Math.PI / 180.0;
    }

}
