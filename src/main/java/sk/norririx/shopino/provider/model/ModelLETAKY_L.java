/*
 * Holds one LETAKY_L row's columns and can be built from JSON through Gson. DAT_OD and DAT_DO are
 * date strings that getStartDate and getEndDate turn into milliseconds through UtilDate.
 */
package sk.norririx.shopino.provider.model;

import com.google.gson.Gson;

import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

/**
 * Model z tabuľky LETAKY_L
 */
public class ModelLETAKY_L extends DbObjectV2{
    @ContentValue
    public String PK;

    @ContentValue
    public String NAZOV;

    @ContentValue
    public String SHOP;

    @ContentValue
    public String DAT_OD;

    @ContentValue
    public String DAT_DO;

    @ContentValue
    public String GENRE_NAZOV;

    @ContentValue
    public int SLEDUJE = 0;

    @ContentValue
    public String IMG;

    @ContentValue
    public long GENRE_PORADIE;

    @ContentValue
    public String GENRE;

    @ContentValue
    public String FILTER;

    @ContentValue
    public String TYP_LETAKU;

    @ContentValue
    public String PDF;

    @ContentValue
    public String PREVADZKA_ID;

    @ContentValue
    public String RID;

    @ContentValue
    public String MODIF;

    @Deprecated
    public String SHOP_IMG;

    @Deprecated
    public String KEY;

    @Deprecated
    public String TYP_LETAKU_NAZOV;

    public long getStartDate() {
        return UtilDate.parseDate(DAT_OD);
    }

    public long getEndDate() {
        return UtilDate.parseDate(DAT_DO);
    }

    /**
     * Returns null instead of throwing when Gson can't parse item, so callers must check for null.
     */
    public static ModelLETAKY_L fromJson(String item) {
        ModelLETAKY_L bindingLETAKY_l;
        try {
            bindingLETAKY_l = new Gson().fromJson(item, ModelLETAKY_L.class);
        } catch (Exception e) {
            e.printStackTrace();
            bindingLETAKY_l = null;
        }
        return bindingLETAKY_l;
    }

    /**
     * Fixed code strings for the PDF, JPG and ITEMS kinds, kept as text in the same form as
     * TYP_LETAKU.
     */
    public interface TypLetaku {

        String PDF = "0001091";
        String JPG = "0001090";
        String ITEMS = "0001089";
    }

}
