/*
 * Shop record. Fields with @ContentValue form its column set. POZN, CENY, URL, DRIVEIN_OP,
 * FCM_NEWS, NEZADANA_PREVADZKA, the four RATING fields and DRIVEIN_OP_SUHLAS have no such mark.
 * STAV holds one of the codes named in Stav.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelSHOP extends DbObjectV2 {

    @ContentValue
    public String PK;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String GENRE;
    @ContentValue
    public String GENRE_NAZOV;
    @ContentValue
    public int GENRE_PORADIE;
    public String POZN;
    @ContentValue
    public String RETAZEC;
    @ContentValue
    public int PORADIE;

    public String CENY;
    public String URL;
    @ContentValue
    public long MODIF;
    /**
     * 0 - bezny obchodnik, 1 - FAV, 2 - FAV + TOP
     */
    @ContentValue
    public int STAV;
    @ContentValue
    public String IMG;
    @ContentValue
    public String FILTER;
    public String DRIVEIN_OP;

    @ContentValue
    public String RID;
    @ContentValue
    public int FCM_LETAKY;
    public int FCM_NEWS;
    @ContentValue
    public int LETAKY;
    @ContentValue
    public int SHOPINO_PARTNER;
    @ContentValue
    public int DRIVEIN;
    @ContentValue
    public String COLOR_SCHEMA;
    @ContentValue
    public String VER_SYS;
    @ContentValue
    public String VER_SYS_SUHLAS;
    @ContentValue
    public String OBCH_PODM;
    @ContentValue
    public String OBCH_PODM_SUHLAS;
    public String NEZADANA_PREVADZKA;
    @ContentValue
    public String MENA;

    public float RATING_SHOP;
    public float RATING_SHOP_MY;
    public float RATING_PREVADZKA;
    public float RATING_PREVADZKA_MY;

    public String DRIVEIN_OP_SUHLAS;

    /**
     * Named codes for STAV, matching its comment: 0 regular, 1 FAV, 2 FAV plus TOP.
     */
    public interface Stav {
        int REGULAR = 0;
        int FAV = 1;
        int FAV_TOP = 2;
    }

}
