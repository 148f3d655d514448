/*
 * Describes one NZ_L row, with defaults of 0 for DELETED and 1 for OZNAMOVAT_NAKUP. Both
 * constructors give it a PK_INNER built from the table name and System.nanoTime(). VYTVORENY is
 * kept as a date string that getVYTVORENY parses back to milliseconds.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelNZ_L extends DbObjectV2 {

    @ContentValue
    public String PK;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String TYP;

    @ContentValue
    public int PORADIE;

    @ContentValue
    public String ZODPOVEDNY;

    @ContentValue
    public long MODIF;

    @ContentValue
    public int DELETED = 0;

    @ContentValue
    public String RID;

    @ContentValue
    public String RID_V;

    @ContentValue
    public int JEDNORAZOVY;

    @ContentValue
    public String VYTVORENY; //datum vytvorenia

    @Deprecated
    public String TYP_CIS;

    @ContentValue
    public String RID_V_INNER;

    public String NOTE;

    @ContentValue
    public int OZNAMOVAT_NAKUP = 1;

    @ContentValue
    public String PK_INNER;


    public ModelNZ_L() {
        super();
        genNewPK_INNER();
    }

    /**
     * Does not call this() but generates PK_INNER itself, leaving PK, MODIF, RID and RID_V unset.
     * VYTVORENY arrives in milliseconds and is stored as a date string through setVYTVORENY.
     */
    public ModelNZ_L(String NAZOV, String TYP, int PORADIE, String ZODPOVEDNY, long VYTVORENY, String RID_V_INNER) {
        this.NAZOV = NAZOV;
        this.TYP = TYP;
        this.PORADIE = PORADIE;
        this.ZODPOVEDNY = ZODPOVEDNY;
        this.RID_V_INNER = RID_V_INNER;
        setVYTVORENY(VYTVORENY);
        genNewPK_INNER();
    }

    public long getVYTVORENY() {
        return UtilDate.parseDate(VYTVORENY);
    }

    public void setVYTVORENY(long VYTVORENY) {
        this.VYTVORENY = UtilDate.toDateString(VYTVORENY);
    }

    public void genNewPK_INNER() {
        PK_INNER = "_INNER_PK-" + Contract.NZ_L.NAME + "-" + System.nanoTime();
    }
}
