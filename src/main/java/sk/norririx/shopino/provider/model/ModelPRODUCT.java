/*
 * Holds one product record as public fields and has no methods. The stored columns are the fields
 * marked @ContentValue. They cover naming and the master link, shop and price, category, brand,
 * packaging, composition, allergens and nutrition source, age limit, weighed-goods and drive-in
 * flags, and variant count. Prices, quantities and weights are kept as strings, while KOD_ID,
 * counts and flags are ints.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

@SuppressWarnings("HardCodedStringLiteral")
public class ModelPRODUCT extends DbObjectV2 {
    @Deprecated
    public String OBJ_JEDNOTKA;
    @ContentValue
    public String MASTER_NAZOV;


    @Deprecated
    @SuppressWarnings("HardCodedStringLiteral")
    public String PK;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String RID;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PREVADZKA;

    /**
     * KOD_ID is an int here, while the OBJ_O item model keeps its KOD_ID as a String made with
     * String.valueOf.
     */
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int KOD_ID;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String NAZOV;

    @Deprecated
    @SuppressWarnings("HardCodedStringLiteral")
    public String CENA_0;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String CENA_S_DPH;
    public String TYP;

    @Deprecated
    public String REGAL_IMG;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String IMG;


    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String SHOP;

    /**
     * POCET is a String in this model, like the quantity fields of the NZ_O and OBJ_O models.
     */
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String POCET;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int VEKOVY_LIMIT;
    @ContentValue
    public String NAHRADA;

    @ContentValue
    public int MASTER;

    @ContentValue
    public int ZNACKA_CNT;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String P_JEDNOTKA;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String KAT_S_NAZOV;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String AKCIA;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String EAN;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String REGAL;


    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String KAT_S;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String FILTER;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ZNACKA;
    @ContentValue
    public String ZNACKA_IMG;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ZNACKA_ID;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PORCIA;

    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String PRIVLASTOK;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String BAL;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String MVM;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ZLOZENIE;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String HMOTNOST;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String HMOTNOST_MJ;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String ALERGENY;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public String NUT_MJ;
    @ContentValue
    public String VYROBCA;
    @ContentValue
    public String PROD_ID;
    @ContentValue
    public String TYP_T;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int DRIVEIN_DOD_PODM;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int VAZENY_TOVAR;
    @ContentValue
    public int NUTRICNE_HODNOTY_SRC;
    @ContentValue
    public String KUSOVE_VYMAZAVANIE;
    @SuppressWarnings("HardCodedStringLiteral")
    @ContentValue
    public int VARIANTOV;



}
