/*
 * Holds one WISHLIST_L list header. Constructing it stamps a fresh PK_INNER and puts the creation
 * time, formatted by UtilDate, into VYTVORENY; TYP defaults to "WL".
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelWISHLIST_L extends DbObjectV2 {

    /**
     * PK_INNER
     */
    @ContentValue
    public String PK_INNER;
    public String TYP_CIS;
    public String RID;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String VYTVORENY;
    public String OZNAMOVAT_NAKUP;
    @ContentValue
    public String ZODPOVEDNY;
    public String JEDNORAZOVY;
    /**
     * PK položky
     */
    @ContentValue
    public String PK;
    @ContentValue
    public int PORADIE;

    /**
     * typ - WISHLIST_L
     */
    @ContentValue
    public String TYP = "WL";

    @ContentValue
    public String RID_V;

    @ContentValue
    public String RID_V_INNER;

    @ContentValue
    public long MODIF;
    @ContentValue
    public int DELETED;

    public ModelWISHLIST_L() {
        genNewPK_INNER();
        VYTVORENY = UtilDate.toDateString(System.currentTimeMillis());
    }

    /**
     * Sets NAZOV, sets PORADIE from crateOrd, ZODPOVEDNY from author, and RID_V_INNER. This() has
     * already filled PK_INNER and VYTVORENY before these assignments run.
     */
    public ModelWISHLIST_L(String nazov,int crateOrd,String author,String RID_V_INNER) {
        this();
        NAZOV = nazov;
        PORADIE = crateOrd;
        ZODPOVEDNY = author;
        this.RID_V_INNER=RID_V_INNER;
    }

    public void genNewPK_INNER() {
        // Uses the same key scheme as the other models: prefix, Contract.WISHLIST_L.NAME and
        // System.nanoTime().
        PK_INNER = "_INNER_PK-" + Contract.WISHLIST_L.NAME + "-" + System.nanoTime();
    }
}
