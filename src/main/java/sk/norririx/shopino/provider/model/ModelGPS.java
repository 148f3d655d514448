/*
 * Records a position in LAT and LON with a reference and start and end date strings. The
 * one-argument constructor sets only REF.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelGPS extends DbObjectV2 {
    @ContentValue
    public String DATE_START, DATE_END;
    @ContentValue
    public String REF;
    @ContentValue
    public double LAT, LON;

    public ModelGPS() {
    }

    public ModelGPS(String ref) {
        this();
        REF = ref;
    }

}
