/*
 * Describes one NAKUPY_L row and can build it from a ModelKOSIK_L together with its total and item
 * count. Every instance gets a fresh PK_INNER at construction. DATUM_NAKUPU is kept as a date
 * string converted through UtilDate.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;

import java.util.ArrayList;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;

public class ModelNAKUPY_L extends DbObjectV2 {
    @ContentValue
    public String PK;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String SHOP_ID;
    @ContentValue
    public String PREVADZKA_ID;
    @ContentValue
    public String SUMA;

    @ContentValue
    public int POCET_POL;

    @ContentValue
    public String DATUM_NAKUPU;
    @ContentValue
    public long MODIF;
    @ContentValue
    public double LAT;
    @ContentValue
    public double LON;
    @ContentValue
    public String RID;
    @ContentValue
    public String RID_V;
    @ContentValue
    public String TYP;
    @ContentValue
    public String KONTAKT;
    @ContentValue
    public String PK_INNER;
    @ContentValue
    public String IMG;
    @ContentValue
    public String NOTE;
    @ContentValue
    public String LABELS;
    @Deprecated
    public String TYP_CIS;
    @ContentValue
    public String GROUP_RID;
    @ContentValue
    public int DELETED = 0;

    /**
     * Generates PK_INNER so that even an empty instance has one.
     */
    public ModelNAKUPY_L() {
        super();
        genNewPK_INNER();
    }

    /**
     * Calls this(), which already sets PK_INNER, then generates it again, so the kept value comes
     * from the later nanoTime. LAT and LON come from the first GPS row whose REF is kosikL.PK and
     * stay 0.0 when there is none. MODIF is the list's last modification time, not now.
     */
    public ModelNAKUPY_L(String kosikPK, String kosikSUMA, int kosikPolozky, ModelKOSIK_L kosikL, Context context) {
        this();
        this.PK = kosikPK;
        genNewPK_INNER();
        this.NAZOV = kosikL.TITLE_NAME;
        this.SHOP_ID = kosikL.SHOP;
        this.PREVADZKA_ID = kosikL.MD;
        setDATUM_NAKUPU(System.currentTimeMillis());
        this.SUMA = kosikSUMA;
        this.POCET_POL = kosikPolozky;
        this.MODIF = kosikL.getDATE_LAST_MODIF();
        ArrayList<ModelGPS> gps = UtilDb.buildQueryArr(Contract.GPS.buildMainUri(), CursorUtil.buildSelectionQuery("REF='?REF?'", "REF", kosikL.PK), ModelGPS.class, context);
        if (!gps.isEmpty()) {
            this.LAT = gps.get(0).LAT;
            this.LON = gps.get(0).LON;
        }
        this.DELETED = 0;
    }

    /**
     * Joins "_INNER_PK-", the table name, "-" and System.nanoTime(); for a nanoTime of 123456, the
     * value ends in "-123456".
     */
    public void genNewPK_INNER() {
        PK_INNER = "_INNER_PK-" + Contract.NAKUPY_L.NAME + "-" + System.nanoTime();
    }


    public void setDATUM_NAKUPU(long DATUM_NAKUPU) {
        this.DATUM_NAKUPU = UtilDate.toDateString(DATUM_NAKUPU);
    }

    public long getDATUM_NAKUPU() {
        return UtilDate.parseDate(DATUM_NAKUPU);
    }

}
