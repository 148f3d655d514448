/*
 * To-do list row. The no-arg constructor gives each instance a fresh PK_INNER and the TYP code
 * "0001043". The field constructor runs it, and so does Gson, which uses a no-arg constructor when
 * one exists; fields present in the JSON then overwrite these defaults. VYTVORENY and PRIPOMIENKA
 * are stored as date strings and converted to and from milliseconds with UtilDate.
 */
package sk.norririx.shopino.provider.model;

import com.google.gson.Gson;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelTODO_L extends DbObjectV2 {

    @ContentValue
    public String PK;
    @ContentValue
    public String RID;
    @ContentValue
    public String TYP;
    @ContentValue
    public String RID_V;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String VYTVORENY;
    @ContentValue
    public int PORADIE;
    @ContentValue
    public String PRIPOMIENKA;
    @ContentValue
    public long MODIF;
    @ContentValue
    public int DELETED = 0;

    @ContentValue
    public int JEDNORAZOVY;
    @ContentValue
    public int AUTOVYBAV = 0;
    @ContentValue
    public String ZODPOVEDNY;

    @ContentValue
    public String PK_INNER;
    public String NOTE;

    @ContentValue
    public String RID_V_INNER;

    public ModelTODO_L() {
        genNewPK_INNER();
        TYP = "0001043";
    }

    public ModelTODO_L(String NAZOV, int PORADIE, String ZODPOVEDNY, String RID_V_INNER, int AUTOVYBAV) {
        this();
        this.NAZOV = NAZOV;
        this.PORADIE = PORADIE;
        this.ZODPOVEDNY = ZODPOVEDNY;
        this.RID_V_INNER = RID_V_INNER;
        this.AUTOVYBAV = AUTOVYBAV;
        // Stamps the creation time with the current clock after the other fields are set.
        setVYTVORENY(System.currentTimeMillis());
    }

    public long getVYTVORENY() {
        return UtilDate.parseDate(VYTVORENY);
    }

    public long getREMIND_TIME() {
        return UtilDate.parseDate(PRIPOMIENKA);
    }

    public void setREMIND_TIME(long remind_time_milis) {
        // A time of 0 means no reminder and stores null instead of a date string.
        this.PRIPOMIENKA = (remind_time_milis == 0L) ? null : UtilDate.toDateString(remind_time_milis);
    }

    public void setVYTVORENY(long VYTVORENY_milis) {
        this.VYTVORENY = UtilDate.toDateString(VYTVORENY_milis);
    }

    public void genNewPK_INNER() {
        this.PK_INNER = "_INNER_PK-" + Contract.TODO_L.NAME + "-" + System.nanoTime();
    }


    /**
     * Returns null instead of throwing when the JSON cannot be parsed. The error is only printed.
     */
    public static ModelTODO_L fromJson(String json) {
        ModelTODO_L out = null;
        try {
            out = new Gson().fromJson(json, ModelTODO_L.class);
        } catch (Exception err) {
            err.printStackTrace();
        }
        return out;
    }
}
