/*
 * Holds one voucher's data as public fields with no logic of its own. All fields except
 * ZOBRAZ_POPIS carry @ContentValue, the mark the DbObjectV2 base uses to pick fields for its
 * ContentValues. Prices, discounts and validity dates are kept as strings, while flags and ids are
 * ints.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelVOUCHER extends DbObjectV2 {
    @ContentValue
    public String KONTAKT;
    @ContentValue
    public String DATUM;
    @ContentValue
    public int PRENOSNY = 0;
    @ContentValue
    public int OPAKOVATELNY = 0;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String CENA;
    @ContentValue
    public String PLATNOST_OD;
    @ContentValue
    public String PLATNOST_DO;
    @ContentValue
    public String OBCH_PODMIENKY;
    @ContentValue
    public String IMG;
    @ContentValue
    public int KOD_ID;
    @ContentValue
    public String PK;
    @ContentValue
    public String SKRATKA;
    @ContentValue
    public String STAV;
    @ContentValue
    public int ZOBRAZ_NAZOV = 0;
    @ContentValue
    public int ZOBRAZ_ZLAVU = 0;
    /**
     * shop nazov
     */
    @ContentValue
    public String SHOP_NAZOV;
    @ContentValue
    public int ID_PARTNER;
    @ContentValue
    public String ZLAVA_EUR;
    @ContentValue
    public String ZLAVA_PERC;
    @Deprecated
    public String ZOBRAZ_POPIS;
    @ContentValue
    public String POPIS;
    @ContentValue
    public String OBCH_ZNACKA;
    @ContentValue
    public String GENRE_NAZOV;
    @ContentValue
    public int GENRE_PORADIE;
    @ContentValue
    public String SUMA_NAD;
    @ContentValue
    public String LOGO;
}
