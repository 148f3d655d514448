/*
 * Links one KOSIK_L entry to a single NZ_O or OBJ_O key. Each builder copies the entry's PK and
 * fills only one of the two fields, leaving the other null. DATE_TIME defaults to the creation
 * time, and setTrashDate overrides it and returns this so calls can be chained.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelKOSIK_IGNORED extends DbObjectV2 {

    @ContentValue
    public long KOSIK_L;

    public static ModelKOSIK_IGNORED buildNZO(String NZO_PK, ModelKOSIK_L kosikInfo) {
        ModelKOSIK_IGNORED out = new ModelKOSIK_IGNORED();
        out.KOSIK_L = kosikInfo.PK;
        out.NZ_O = NZO_PK;
        return out;
    }

    public static ModelKOSIK_IGNORED buildOBJ_O(String OBJO_PK, ModelKOSIK_L kosikInfo) {
        ModelKOSIK_IGNORED out = new ModelKOSIK_IGNORED();
        out.KOSIK_L = kosikInfo.PK;
        out.OBJ_O = OBJO_PK;
        return out;
    }

    @ContentValue
    public String NZ_O;

    @ContentValue
    public String OBJ_O;

    @ContentValue
    public long DATE_TIME = System.currentTimeMillis();

    public ModelKOSIK_IGNORED setTrashDate(long DATE_TIME) {
        this.DATE_TIME = DATE_TIME;
        return this;
    }


}
