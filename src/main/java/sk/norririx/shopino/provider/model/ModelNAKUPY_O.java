package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelNAKUPY_O extends DbObjectV2 {

    @ContentValue
    public String PK;

    @ContentValue
    public String PARENT;

    @ContentValue
    public String IMG;

    @ContentValue
    public String EAN;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String CENA;

    @ContentValue
    public String POCET;

    @ContentValue
    public String KOD_ID;

    @ContentValue
    public String FILTER;

    @ContentValue
    public String LAST_CHANGE;

    /**
     * Stamps LAST_CHANGE with the creation time.
     */
    public ModelNAKUPY_O() {
        super();
        setLAST_CHANGE(System.currentTimeMillis());
    }

    /**
     * Does not call this(), so LAST_CHANGE is copied from the basket item rather than set to now.
     * PK is the current millis as text, moved forward when needed so that each item gets its own PK. IMG
     * is always null.
     */
    public ModelNAKUPY_O(String nakupyPK, ModelKOSIK_O kosik) {
        this.PK = String.valueOf(nextPk());
        this.PARENT = nakupyPK;
        this.IMG = null;
        this.EAN = kosik.EAN;
        this.NAZOV = kosik.NAZOV;
        this.CENA = kosik.CENA;
        this.POCET = kosik.POCET;
        this.KOD_ID = String.valueOf(kosik.KOD_ID);
        this.FILTER = kosik.FILTER;
        this.LAST_CHANGE = kosik.LAST_CHANGE;

    }

    private static long lastPk;

    private static synchronized long nextPk() {
        long now = System.currentTimeMillis();
        if (now <= lastPk) {
            now = lastPk + 1;
        }
        lastPk = now;
        return now;
    }

    public long getLAST_CHANGE() {
        return UtilDate.parseDate(LAST_CHANGE);
    }

    public void setLAST_CHANGE(long LAST_CHANGE) {
        this.LAST_CHANGE = UtilDate.toDateString(LAST_CHANGE);
    }
}
