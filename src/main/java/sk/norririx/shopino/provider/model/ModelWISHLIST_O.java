/*
 * Holds one WISHLIST_O item row. Each instance gets a fresh PK_INNER and the creation date in
 * DATUM, and NAKUPIT starts at 0. buildRemoteChangeCV takes the base class's ContentValues and
 * strips the locally kept columns. Those values therefore never appear in a change built from it,
 * while PK and PARENT stay in.
 */
package sk.norririx.shopino.provider.model;

import android.content.ContentValues;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelWISHLIST_O extends DbObjectV2 {

    @ContentValue
    public String PK;
    @Deprecated
    public String TYP;
    @Deprecated
    public String ID_R;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String EAN;
    @ContentValue
    public String PARAGON;
    @ContentValue
    public String NOTE;
    @Deprecated
    public String URGENT;
    @Deprecated
    public String VLOZIL;
    @ContentValue
    public String VYBAVIL;
    @ContentValue
    public String ZMENIL;
    /**
     * PK položky
     */
    @ContentValue
    public String PK_INNER;
    @ContentValue
    public int PORADIE;
    @ContentValue
    public String URL;
    @ContentValue
    public int ZDROJ;
    @ContentValue
    public String IMG;
    @ContentValue
    public String VYBAVENE;
    @ContentValue
    public String ZMENENE;
    @ContentValue
    public int DELETED;

    @ContentValue
    public String PARENT_INNER;

    @ContentValue
    public String PARENT;
    @ContentValue
    public String CENA_DPH;
    @ContentValue
    public String KOD_ID;
    @ContentValue
    public String SHARE_URL;
    @Deprecated
    public String P_JEDNOTKA;
    @ContentValue
    public String KDE_NAZOV;
    @ContentValue
    public String KDE_ADRESA;
    @ContentValue
    public String POCET;
    @Deprecated
    public String FAV;

    @ContentValue
    public double LAT;
    @ContentValue
    public double LON;

    @ContentValue
    public long MODIF;

    @ContentValue
    public int NAKUPIT = 0;

    /**
     * This field initializer runs during construction, before the constructor body, so DATUM holds
     * the creation time as formatted by UtilDate.
     */
    @ContentValue
    public String DATUM = UtilDate.toDateString(System.currentTimeMillis());

    public ModelWISHLIST_O() {
        genNewPK_INNER();
    }

    public void genNewPK_INNER() {
        PK_INNER = "_INNER_PK-" + Contract.WISHLIST_O.NAME + "-" + System.nanoTime();
    }

    /**
     *  ContentValues without the ZDROJ, PORADIE and inner key columns
     */
    public ContentValues buildRemoteChangeCV() {
        // Starts from the base class's full set. The keys removed below must match the field names
        // exactly: ContentValues.remove on an absent key does nothing, so a renamed field would
        // stay in the result.
        ContentValues contentValues = buildContentValues();
        contentValues.remove("ZDROJ");
        contentValues.remove("PORADIE");
        // Removing both inner keys leaves PK and PARENT as the only row references in the result.
        contentValues.remove("PK_INNER");
        contentValues.remove("PARENT_INNER");
        return contentValues;
    }
}
