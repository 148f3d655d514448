/*
 * Holds one row of product search results, and its TYP value tells products, shelves and brands
 * apart. An instance comes either from the empty constructor, which a database mapping then fills,
 * or from a BindingPRODUCT, which builds a brand entry. transferIntoFulltextNzo copies the
 * searchable fields into a FulltextNzo.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.singleton.FulltextNzo;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingProductSearch extends DbObjectV2 {

    /**
     * The values stored in TYP.
     */
    public static interface Type {
        String PRODUCT = "P";
        String REGAL = "R";
        String ZNACKA = "Z";
    }

    public boolean isHeader = false;

    public int PK;
    public String NAZOV;
    public String MASTER_NAZOV;
    public String PRIVLASTOK;
    public String VYROBCA;
    public String KAT_S;
    public String EAN;
    public String REGAL;
    public String REGAL_NAZOV;
    public String REGAL_IMG;
    public String ZNACKA;
    public String parentName;
    public int VARIANTS;
    public int KOD_ID;
    public String IMG;
    public String TYP;


    public BindingProductSearch() {
    }

    /**
     * Builds a brand (ZNACKA) row, using the product's brand name as both NAZOV and parentName and
     * the brand's product count as VARIANTS.
     */
    public BindingProductSearch(BindingPRODUCT p) {
        NAZOV = parentName = p.ZNACKA;
        ZNACKA = p.ZNACKA_ID;
        VARIANTS = p.ZNACKA_CNT;
        IMG = p.ZNACKA_IMG;
        TYP = Type.ZNACKA;
    }

    /**
     * Caps the displayed count at two digits, so VARIANTS 150 gives "99" and 7 gives "7".
     */
    public String getVariantsCounter() {
        return VARIANTS > 99 ? "99" : String.valueOf(VARIANTS);
    }

    public FulltextNzo transferIntoFulltextNzo() {
        FulltextNzo o = new FulltextNzo();
        o.NAZOV = NAZOV;
        o.EAN = EAN;
        o.IMG = IMG;
        o.REGAL = REGAL;
        o.KAT_S = KAT_S;
        o.ZNACKA = ZNACKA;
        // The int PK becomes the string KOD_ID, so PK 42 is stored as "42".
        o.KOD_ID = String.valueOf(PK);
        o.REFAL_IMG = REGAL_IMG;

        return o;

    }
}
