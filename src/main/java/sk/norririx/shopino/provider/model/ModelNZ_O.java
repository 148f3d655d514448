/*
 * Models one row of the NZ_O table as public fields, with the stored columns marked @ContentValue,
 * plus helpers that convert and stamp them. The table name also goes into each generated PK_INNER.
 * Each new instance gets its defaults from field initializers and an instance block, which run
 * before any constructor body: first ZMENENE, then a fresh PK_INNER and a DATUM of now. Dates are
 * held as UtilDate strings and quantities as plain decimal strings, and the accessors convert
 * between these and numbers. buildRemoteChangeCV refreshes FILTER from NAZOV, builds the values
 * and then drops four keys from that copy.
 */
package sk.norririx.shopino.provider.model;

import android.content.ContentValues;
import android.text.TextUtils;

import java.math.BigDecimal;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsTime;

public class ModelNZ_O extends DbObjectV2 {
    /**
     * TYP defaults to "NZ" for every new instance.
     */
    @SuppressWarnings("HardCodedStringLiteral")

    @ContentValue
    public String TYP="NZ";

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String DATUM;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PK;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PARENT;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String NAZOV;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String POCET;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ID_R;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String REGAL;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PK_INNER;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PARENT_INNER;
 @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String VYBAVIL;
 @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int NAKUPIT;
 @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int NAK_DAVKA;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ZNACKA;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String IMG;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String LETAK;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String KAT_S;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int FAV;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public long MODIF;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String MINIMUM;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String KOD_ID;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int PORADIE;
    /**
     * Defaults to "ks" unless a caller overwrites it.
     */
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String P_JEDNOTKA="ks";
    /**
     * Set while the object is being built, before the instance block below runs; makeItemChange
     * later overwrites it with a fresh time.
     */
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ZMENENE=UtilDate.toDateString(System.currentTimeMillis());
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String LETAK_NAZOV;



    /**
     * Sets the editor name and the change time in one step, so ZMENIL and ZMENENE move together
     * whenever this method is used.
     */
    public void makeItemChange(String zmenil) {
        ZMENIL = zmenil;
        ZMENENE =UtilDate.toDateString(System.currentTimeMillis());
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String VYBAVENE;
    public int RID_V;
    public int PRIJAL;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String LETAK_DAT_DO;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String LETAK_SHOP;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String LETAK_SHOP_IMG;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int DELETED=0;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String LETAK_DAT_OD;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int URGENT;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String VLOZIL;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ZMENIL;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String FILTER;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String SHARE_URL;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String EAN;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int MIX=0;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int PORADIE_PP;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int ZDROJ;


    {
        // Runs for both constructors, so every instance starts with its own inner key and a DATUM
        // of the moment it was created; a later genNewPK_INNER or setDATUM call replaces them.
        genNewPK_INNER();
        setDATUM(System.currentTimeMillis());
    }
    public ModelNZ_O() {
    }

    /**
     * this() keeps the initializer effects; VLOZIL and ZDROJ are then set, and makeItemChange
     * records the same user as ZMENIL and stamps ZMENENE again.
     */
    public ModelNZ_O(int zdrojLokal, String user) {
        this();
        VLOZIL = user;
        ZDROJ = zdrojLokal;

        makeItemChange(user);
    }



    public long getDATUM() {
        // Parses the stored UtilDate string back to epoch milliseconds; setDATUM performs the
        // opposite conversion.
        return UtilDate.parseDate(DATUM);
    }

    public void setDATUM(long DATUM) {
        this.DATUM = UtilDate.toDateString(DATUM);
    }



    /**
     * Fills FILTER from NAZOV with diacritics removed.
     */
    public void makeFilter() {

        FILTER=UtilsText.removeDiacritic(NAZOV,true);

    }

    public void genNewPK_INNER(){
        // The key joins a fixed prefix, the table name and System.nanoTime(), so two objects get
        // different keys only when nanoTime returns different values.
        this.PK_INNER=  "_INNER_PK-"+Contract.NZ_O.NAME+"-"+System.nanoTime();
    }

    /**
     * makeFilter runs first, so FILTER follows NAZOV. ZDROJ, PORADIE, PK_INNER and PARENT_INNER
     * are removed from the values built here.
     */
    public ContentValues buildRemoteChangeCV() {
        makeFilter();
        // Built after makeFilter, so FILTER in the result matches the current NAZOV; the removals
        // below change only this local ContentValues and leave the object's own fields untouched.
        ContentValues cv=buildContentValues();

        cv.remove("ZDROJ");
        cv.remove("PORADIE");
        cv.remove("PK_INNER");
        cv.remove("PARENT_INNER");

        return cv;
    }

    public String getNAZOV() {
        return NAZOV;
    }

    public void setNAZOV(String NAZOV) {
        // Null or empty input stores null; anything else is trimmed, so a blank "  " is stored as
        // an empty string, not null.
        this.NAZOV = TextUtils.isEmpty(NAZOV)?null:NAZOV.trim();
    }

    public boolean getUrgent() {
        // Any value other than 1, such as 2 or -1, reads as false; setUrgent itself writes only 0
        // or 1.
        return URGENT==1;
    }

    public void setUrgent(boolean urgent) {
        this.URGENT = urgent?1:0;
    }

    public String getPOCET() {
        // An unset POCET reads as "0". Otherwise, a value whose plain form ends in ".00" is cut to
        // scale 0, so 3.00 shows as 3, while 2.50 keeps its decimals; half-up rounding never
        // changes the value here because the fraction is zero.
        if (TextUtils.isEmpty(POCET)) {
            return "0";
        }
        BigDecimal val = UtilsBigDecimal.getNewBigDecimal(POCET,2);
        String preview = val.toPlainString();
        if (preview.endsWith(".00")) {

            return val.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        }

        return val.toPlainString();
    }
    public void setPOCET(String POCET) {
        // Normalises the input through UtilsBigDecimal with the same argument 2 that getPOCET
        // uses, then stores the plain string form.
        BigDecimal val = UtilsBigDecimal.getNewBigDecimal(POCET, 2);
        this.POCET = val.toPlainString();
    }

    public boolean isDiscountValidDate(){
        // True while comparing the parsed LETAK_DAT_DO with the current time gives zero or a
        // positive result.
        return UtilsTime.compareCaledars(UtilDate.parseDate(LETAK_DAT_DO),System.currentTimeMillis())>=0;
    }
    @ContentValue
    public String CENA_DPH;

    public String getCENA_DPH() {
        return CENA_DPH;
    }

    public void setCENA_DPH(String CENA_DPH) {
        this.CENA_DPH = CENA_DPH;
    }

    public boolean isFromDiscountCrop(){  // second '!'-separated part of LETAK above 10000
        try{
            return Integer.parseInt(LETAK.split("!")[1])>10000;
        }catch (Exception e){
            return false;
        }
    }
}
