/*
 * Shopping-list item binding on ModelNZ_O with extra display fields. Its constructors create new
 * items from a flyer page, typed text, a product row, a flyer item or a fulltext result. Each one
 * passes its own number to the parent constructor and sets TYP to "NZ". The two flyer-based
 * constructors also query the SHOP table for the shop image. Helpers split the price, format the
 * quantity, compose the flyer discount text and detect duplicates through isEqualsTo. Static build
 * methods load one item through the content provider or raw SQL resources and return null when
 * nothing is found or the query throws.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.provider.model.ModelLETAKY_O;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.singleton.FulltextNzo;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;

public class BindingNZ_O extends ModelNZ_O {


    public int ITEMS;
    public int PORADIE_R = 0;
    public String CONTROLL_SUM;
    public String CAT_IMG;
    public String DISCOUNT_NAME;
    public String DISCOUNT_PRCE;
    public String DISCOUNT_PK;
    public int IS_DISCOUNT_NZO_VALID;
    public int IS_DISCOUNT_FROM_THIS_SHOP = 1;
    public int PRODUCT_EXISTS = 0;
    public String KOSIK_ID;

    @Deprecated
    public BindingNZ_O() {
    }

    /**
     * vytvorenie položky zoznamu
     *
     * @param TYPE        typ položky
     * @param ACTUAL_USER momentalny pouzivatel
     */
    public BindingNZ_O(int TYPE, String ACTUAL_USER) {
        // Items made this way start with quantity 1.
        super(TYPE, ACTUAL_USER);
        POCET = "1";
    }


    /**
     * generovanie produktu zo strany letáka
     *
     * @param this_user aktualny uzivatel
     */
    public BindingNZ_O(int pos, String this_user, String PK_INNER_NZL, ModelLETAKY_L LETAKY, Context context) {
        super(4, this_user);
        PARENT_INNER = PK_INNER_NZL;
        VLOZIL = this_user;
        TYP = "NZ";
        POCET = "1";
        // LETAK joins the flyer PK, "!" and the page position plus 10001, so position 0 gives
        // "PK!10001" and position 5 gives "PK!10006".
        LETAK = LETAKY.PK + "!" + (pos + 10001);


        LETAK_NAZOV = LETAKY.NAZOV;
        LETAK_DAT_OD = LETAKY.DAT_OD;
        LETAK_DAT_DO = LETAKY.DAT_DO;
        LETAK_SHOP = LETAKY.SHOP;
        // Reads the IMG column of the flyer's shop; when no row matches, LETAK_SHOP_IMG stays
        // unset, and the cursor is closed after the check.
        Cursor curs = context.getContentResolver().query(Contract.SHOP.buildMainUri(), new String[]{"IMG"}, CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP", LETAKY.SHOP), null, null);
        if (curs.moveToFirst()) {
            LETAK_SHOP_IMG = curs.getString(0);
        }
        curs.close();
    }

    /**
     * generovanie produktu z textoveho vstupu
     *
     * @param SORT          poradie produktu v zozname
     * @param ACTUAL_USER   aktualny uzivatel
     * @param BindingNZ_L     zoznam s tymto produktom
     * @param tiItem        textovy vstup
     */
    public BindingNZ_O(int SORT, String ACTUAL_USER, BindingNZ_L BindingNZ_L, BindingTextInputItem tiItem) {

        super(6, ACTUAL_USER);

        // Stores both PK_INNER and PK of the list as this item's parents.
        PARENT_INNER = BindingNZ_L.PK_INNER;
        PARENT = BindingNZ_L.PK;
        // FILTER is the typed name passed through UtilsText.removeDiacritic, as in each
        // constructor here that sets NAZOV.
        FILTER = UtilsText.removeDiacritic(tiItem.getName(), true);

        TYP = "NZ";

        NAZOV = tiItem.getName();
        POCET = tiItem.getCounter();
        // When the input has no selected keyword, the exception from the null chain is swallowed
        // and REGAL, KAT_S and KOD_ID keep their defaults.
        try {
            REGAL = tiItem.selection.keyword.REGAL;
            KAT_S = tiItem.selection.keyword.KAT_S;
            KOD_ID = tiItem.selection.keyword.KOD_ID;
        } catch (Exception e) {
        }
        // Typed items are marked NAKUPIT = 1 and placed at the given SORT position.
        NAKUPIT = 1;
        PORADIE = SORT;

    }

    /**
     * generovanie produktu z databazy produktov
     *
     * @param ACTUAL_USER   aktualny uzivatel
     * @param nzlInnerPK     zoznam s tymto produktom
     * @param ean           ean
     * @param bindingPRODUCT  databazový produkt
     */
    public BindingNZ_O(String ACTUAL_USER, String nzlInnerPK, String ean, BindingPRODUCT bindingPRODUCT, Context context) {

        super(5, ACTUAL_USER);

        PARENT_INNER = nzlInnerPK;
        VLOZIL = ACTUAL_USER;
        TYP = "NZ";

        NAZOV = bindingPRODUCT.NAZOV;
        POCET = "1";
        REGAL = bindingPRODUCT.REGAL;
        KAT_S = bindingPRODUCT.KAT_S;
        // The product's KOD_ID is stored as text through String.valueOf, and EAN comes from the
        // ean argument, not the product.
        KOD_ID = String.valueOf(bindingPRODUCT.KOD_ID);
        CENA_DPH = bindingPRODUCT.CENA_S_DPH;
        IMG = bindingPRODUCT.IMG;
        ZNACKA = bindingPRODUCT.ZNACKA;
        EAN = ean;
        FILTER = UtilsText.removeDiacritic(bindingPRODUCT.NAZOV, true);
    }

    public BindingNZ_O(String ACTUAL_USER, String nzlInnerPK, ModelLETAKY_O bindingLETAKY_o, ModelLETAKY_L LETAKY, Context context) {

        super(4, ACTUAL_USER);

        PARENT_INNER = nzlInnerPK;
        VLOZIL = ACTUAL_USER;
        TYP = "NZ";

        NAZOV = bindingLETAKY_o.NAZOV;
        POCET = "1";
        REGAL = bindingLETAKY_o.REGAL;
        KAT_S = bindingLETAKY_o.KAT_S;
        KOD_ID = bindingLETAKY_o.KOD_ID;
        CENA_DPH = bindingLETAKY_o.CENA_S_DPH;
        IMG = bindingLETAKY_o.IMG;
        ZNACKA = bindingLETAKY_o.ZNACKA;


        FILTER = UtilsText.removeDiacritic(bindingLETAKY_o.NAZOV, true);

        // Unlike the flyer-page constructor, LETAK here is the flyer item's own PK with no
        // position suffix.
        LETAK = bindingLETAKY_o.PK;


        LETAK_NAZOV = LETAKY.NAZOV;
        LETAK_DAT_OD = LETAKY.DAT_OD;
        LETAK_DAT_DO = LETAKY.DAT_DO;
        LETAK_SHOP = LETAKY.SHOP;
        // Same shop image lookup as the flyer-page constructor.
        Cursor curs = context.getContentResolver().query(Contract.SHOP.buildMainUri(), new String[]{"IMG"}, CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP", LETAKY.SHOP), null, null);
        if (curs.moveToFirst()) {
            LETAK_SHOP_IMG = curs.getString(0);
        }
        curs.close();
    }


    public BindingNZ_O(String ACTUAL_USER, String nzlInnerPK, FulltextNzo FULLTEXT_PRODUCT, Context context) {

        // Built from a fulltext result; neither a price nor VYLOZIL is copied here.
        super(8, ACTUAL_USER);

        PARENT_INNER = nzlInnerPK;
        TYP = "NZ";

        NAZOV = FULLTEXT_PRODUCT.NAZOV;
        POCET = "1";
        REGAL = FULLTEXT_PRODUCT.REGAL;
        KAT_S = FULLTEXT_PRODUCT.KAT_S;
        KOD_ID = FULLTEXT_PRODUCT.KOD_ID;
        IMG = FULLTEXT_PRODUCT.IMG;
        ZNACKA = FULLTEXT_PRODUCT.ZNACKA;
        EAN = FULLTEXT_PRODUCT.EAN;
        FILTER = UtilsText.removeDiacritic(FULLTEXT_PRODUCT.NAZOV, true);

    }

    /**
     * timestap vybavenia položky
     *
     * @return timestamp
     */
    public long getVYBAVENE() {
        return UtilDate.parseDate(VYBAVENE);
    }

    public String getPriceMainPart() {
        try {
            // Builds a BigDecimal from CENA_DPH with scale argument 2 and returns the text before
            // the point, so a plain form of 12.50 gives "12". If anything throws, the raw CENA_DPH
            // text is returned.
            BigDecimal plain = UtilsBigDecimal.getNewBigDecimal(CENA_DPH, 2);
            return plain.toPlainString().split("\\.")[0];
        } catch (Exception e) {
        }
        return CENA_DPH;
    }

    public String getPriceSecondaryPart() {
        try {
            BigDecimal plain = UtilsBigDecimal.getNewBigDecimal(CENA_DPH, 2);
            // Returns the text after the point. With no point, index 1 is out of range and "00" is
            // returned, as it also is when parsing throws.
            return plain.toPlainString().split("\\.")[1];
        } catch (Exception e) {
        }
        return "00";
    }

    public String getCounterString(boolean favItem) {

        // Favourite items show MINIMUM and others POCET. A plain form ending in .00 is shown as a
        // whole number, so 2.00 gives "x 2" while 1.50 gives "x 1.50".
        BigDecimal plain = UtilsBigDecimal.getNewBigDecimal(favItem ? MINIMUM : POCET, 2);

        if (plain.toPlainString().endsWith(".00")) {
            return "x " + plain.intValue();
        } else {
            return "x " + plain.toPlainString();
        }
    }

    @SuppressWarnings("deprecation")
    public Spanned getDiscountFullName() {
        // Only items with a flyer name get discount text: an HTML string with the word akcia in
        // bold, followed by the flyer date range when buildTimeText returns one. Otherwise null is
        // returned. The one-argument Html.fromHtml is deprecated, hence the suppression.
        if (!TextUtils.isEmpty(LETAK_NAZOV)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Leták ");
            sb.append(LETAK_NAZOV);
            sb.append(" <b>akcia</b> ");

            String timeText = BindingLETAKY_L.buildTimeText(UtilDate.parseDate(LETAK_DAT_OD), UtilDate.parseDate(LETAK_DAT_DO), false);
            if (!TextUtils.isEmpty(timeText)) {
                sb.append(timeText);
            }
            return Html.fromHtml(sb.toString());
        }
        return null;
    }


    public String getCONTROLL_SUM() {
        return CONTROLL_SUM;
    }

    public void setCONTROLL_SUM(String CONTROLL_SUM) {
        this.CONTROLL_SUM = CONTROLL_SUM;
    }

    public Drawable getIcon(Context context) {
        return BindingREGAL.getIcon(CAT_IMG, context);
    }

    /**
     * Porovnanie položiek zoznamu
     * (Zachytenie duplicity)
     *
     * @param BindingNZ_O položka pre porovnanie
     * @return vysledok porovnania
     */
    public boolean isEqualsTo(BindingNZ_O BindingNZ_O) {
        // Reports a duplicate only when all of these hold: both names are non-empty and equal, and
        // this item's VYBAVENE is null. The quantities must also be equal after
        // UtilsBigDecimal.parseDouble, and REGAL and KAT_S must agree. Finally, URGENT must match,
        // and this item's IMG must be null or equal to the other's. An item that already has
        // VYBAVENE set never matches.
        if (!TextUtils.isEmpty(getNAZOV()) && !TextUtils.isEmpty(BindingNZ_O.getNAZOV()) && getNAZOV().equals(BindingNZ_O.getNAZOV()))
            if (VYBAVENE == null) {
                try {
                    if (!getNAZOV().equals(BindingNZ_O.getNAZOV())) {
                        return false;
                    }
                } catch (Exception ignore) {
                }
                if (UtilsBigDecimal.parseDouble(getPOCET()) == UtilsBigDecimal.parseDouble(BindingNZ_O.getPOCET())) {
                    // chybajuci REGAL / KAT_S porovnanie nezastavi
                    try {
                        if (!BindingNZ_O.REGAL.equals(REGAL)) {
                            return false;
                        }
                    } catch (Exception ignore) {
                    }
                    try {
                        if (!BindingNZ_O.KAT_S.equals(KAT_S)) {
                            return false;
                        }
                    } catch (Exception ignore) {
                    }
                    // A null IMG on this item accepts any image on the other item, but not the
                    // reverse.
                    return URGENT == BindingNZ_O.URGENT && (IMG == null || IMG.equals(BindingNZ_O.IMG));
                }

            }

        return false;
    }

    /**
     * viditeľnosť hviezdičky
     *
     * @param starRegal zobrazenie v regáli (podľa NAKUPIT), inak podľa FAV
     * @return View.VISIBLE alebo View.INVISIBLE
     */
    public int getStarVisibility(boolean starRegal) {
        return starRegal ? NAKUPIT == 1 ? View.VISIBLE : View.INVISIBLE : FAV == 1 ? View.VISIBLE : View.INVISIBLE;
    }

    public static BindingNZ_O build(String pk_inner, Context context) {
        if (!TextUtils.isEmpty(pk_inner))
            try {
                // Fills the ?PK_INNER? placeholder and keeps only rows where DELETED is 0. Returns
                // the first row, or null for an empty key, no match or a failed query.
                return UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?' AND DELETED = 0", "PK_INNER", pk_inner), BindingNZ_O.class, context).get(0);
            } catch (Exception e) {
            }
        return null;
    }

    public static BindingNZ_O buildByServerPK(String pk, Context context) {
        if (!TextUtils.isEmpty(pk))
            try {
                // Same lookup as build(pk_inner), but by the PK column.
                return UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(), CursorUtil.buildSelectionQuery("PK = '?PK?' AND DELETED = 0", "PK", pk), BindingNZ_O.class, context).get(0);
            } catch (Exception e) {
            }
        return null;
    }

    @SuppressWarnings("ConstantConditions")
    public static BindingNZ_O build(String kategPK, String kod_id, Context context) {
        BindingNZ_O lst = null;
        // The query gets kategPK as PARENT_INNER, and PODM carries an extra AND condition on
        // o.KOD_ID. String.valueOf turns a null kod_id into the text "null". The first row or null
        // is returned.
        try {
            // apostrofy v kode sa zdvojuju, aby neukoncili SQL retazec
            lst = CursorRunner.get(R.raw.nz_o_by_nz_l, "sk.norririx.shopino.provider", BindingNZ_O.class, context).put("PARENT_INNER", kategPK).put("PODM", " AND o.KOD_ID='" + String.valueOf(kod_id).replace("'", "''") + "'").runObject(R.raw.nz_o_by_nz_l).get(0);
        } catch (Exception e) {
        }
        return lst;
    }


    public double getPriceDouble() {
        return UtilsBigDecimal.parseDouble(CENA_DPH);
    }

    public static BindingNZ_O build(BindingLETAKY_O letakyO, Context context) {
        BindingNZ_O lst = null;
        try {
            // Runs nz_o_by_letak with the flyer item's PK as LETAK and an empty PODM, so no extra
            // condition applies. Returns the first row, or null if none.
            lst = CursorRunner.get(R.raw.nz_o_by_letak, "sk.norririx.shopino.provider", BindingNZ_O.class, context).put("LETAK", letakyO.PK).put("PODM", "").runObject(R.raw.nz_o_by_letak).get(0);
        } catch (Exception e) {
        }
        return lst;
    }
}
