/*
 * Represents one item row under the parent key PARENT. It can be filled from a list item
 * (BindingNZ_O), a product (BindingPRODUCT) or a shopping item (BindingShoppingItem). The
 * constructors set PARENT first and copy the source's fields. rebuildProduct then overwrites the
 * product fields, so product data wins while POCET, NZO and OBJO survive. Each filling constructor
 * ends with STATE 2, which is the state getFromDb(long, String, ...) filters on. LAST_CHANGE is
 * kept as a date string converted through UtilDate.
 */
package sk.norririx.shopino.provider.model;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;

public class ModelKOSIK_O extends DbObjectV2 {
    @ContentValue
    public String PROD_ID;
    @ContentValue
    public String NZO;
    @ContentValue
    public String OBJO;
    @ContentValue
    public long PARENT;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String EAN;
    @ContentValue
    public String CENA;
    @ContentValue
    public String IMG;
    @ContentValue
    public String POCET;
    @ContentValue
    public int KOD_ID;
    @ContentValue
    public String FILTER;
    @ContentValue
    public String LAST_CHANGE;
    @ContentValue
    public int STATE;
    @ContentValue
    public String ZNACKA;
    @ContentValue
    public String AKCIA;
    @ContentValue
    public int DRIVEIN_DOD_PODM;
    @ContentValue
    public int PRODUCT_TYPE;

    /**
     * Stamps LAST_CHANGE with the current time; every filling constructor reaches this through
     * this(...).
     */
    public ModelKOSIK_O() {
        setLAST_CHANGE(System.currentTimeMillis());
    }

    /**
     * Converts the BindingPRODUCT_DRIVE_IN to a BindingPRODUCT with Copy.hardCopy and hands it to
     * the next constructor, so both kinds of product take the same path.
     */
    public ModelKOSIK_O(long kosikL, Object pocet, BindingPRODUCT_DRIVE_IN bindingNZO, BindingNZ_O nzo) {
        this(kosikL, pocet, Copy.hardCopy(bindingNZO, BindingPRODUCT.class), nzo);
    }

    /**
     * Fills from the list item first, then rebuildProduct replaces the product fields. POCET comes
     * from the list item and falls back to pocet only when it parses to zero or less. Example:
     * list POCET "3" stays "3", while list POCET "0" with pocet 2 becomes "2".
     */
    public ModelKOSIK_O(long kosikL, Object pocet, BindingPRODUCT bindingPROD, BindingNZ_O zoznamO) {
        this(kosikL, zoznamO);
        rebuildProduct(bindingPROD);
        STATE = 2;
        if (UtilsBigDecimal.parseDouble(POCET) <= 0)
            POCET = String.valueOf(pocet);
    }

    /**
     * Copies the product's fields over this item, renaming CENA_S_DPH to CENA, VYROBCA to ZNACKA
     * and VAZENY_TOVAR to PRODUCT_TYPE. FILTER is rebuilt as NAZOV without diacritics. POCET, NZO,
     * OBJO, PARENT and STATE are left untouched, and product must not be null.
     */
    public void rebuildProduct(BindingPRODUCT product) {
        this.EAN = product.EAN;
        this.KOD_ID = product.KOD_ID;
        this.PROD_ID = product.PROD_ID;
        this.IMG = product.IMG;
        this.NAZOV = product.NAZOV;
        this.CENA = product.CENA_S_DPH;
        this.AKCIA = product.AKCIA;
        this.ZNACKA = product.VYROBCA;
        this.DRIVEIN_DOD_PODM = product.DRIVEIN_DOD_PODM;
        this.PRODUCT_TYPE = product.VAZENY_TOVAR;
        this.FILTER = UtilsText.removeDiacritic(product.NAZOV, true);


    }

    /**
     * With a null list item, only PARENT, LAST_CHANGE and STATE are set. KOD_ID is parsed from
     * text, with 0 as the fallback when it can't be read.
     */
    public ModelKOSIK_O(long kosikPK, BindingNZ_O nzo) {
        this();
        this.PARENT = kosikPK;
        if (nzo != null) {
            this.NZO = nzo.PK;
            this.KOD_ID = UtilsBigDecimal.parseInt(nzo.KOD_ID, 0);
            this.NAZOV = nzo.NAZOV;
            this.EAN = nzo.EAN;
            this.FILTER = UtilsText.removeDiacritic(nzo.NAZOV, true);
            this.POCET = nzo.POCET;
            this.IMG = nzo.IMG;
            this.CENA = nzo.CENA_DPH;
            this.ZNACKA = nzo.ZNACKA;
        }
        STATE = 2;
    }

    /**
     * NZO_PK takes priority over OBJO_PK when both are set, and the OBJO branch sets no EAN.
     * rebuildProduct runs afterwards and replaces EAN, KOD_ID, NAZOV, FILTER, IMG, ZNACKA and
     * PRODUCT_TYPE, so only the NZO or OBJO key and POCET remain from itemBS. bindingPROD must not
     * be null.
     */
    public ModelKOSIK_O(long kosikL, BindingPRODUCT bindingPROD, BindingShoppingItem itemBS) {
        this();
        this.PARENT = kosikL;
        if (itemBS != null) {
            if (itemBS.NZO_PK != null) {
                this.NZO = itemBS.NZO_PK;
                this.KOD_ID = itemBS.NZO_KOD_ID;
                this.NAZOV = itemBS.NZO_NAZOV;
                this.EAN = itemBS.NZO_EAN;
                this.FILTER = UtilsText.removeDiacritic(itemBS.NZO_NAZOV, true);
                this.POCET = itemBS.NZO_POCET;
                this.IMG = itemBS.NZO_IMG;
                this.ZNACKA = itemBS.NZO_ZNACKA;
                this.PRODUCT_TYPE = itemBS.PRODUCT_TYPE;
            } else if (itemBS.OBJO_PK != null) {
                this.OBJO = itemBS.OBJO_PK;
                this.KOD_ID = itemBS.OBJO_KOD_ID;
                this.NAZOV = itemBS.OBJO_NAZOV;
                this.FILTER = UtilsText.removeDiacritic(itemBS.OBJO_NAZOV, true);
                this.POCET = itemBS.OBJO_POCET;
                this.IMG = itemBS.OBJO_IMG;
                this.ZNACKA = itemBS.OBJO_ZNACKA;
                this.PRODUCT_TYPE = itemBS.PRODUCT_TYPE;
            }
        }
        rebuildProduct(bindingPROD);
        STATE = 2;

    }

    /**
     * Parses the stored date string back to milliseconds with UtilDate.
     */
    public long getLAST_CHANGE() {
        return UtilDate.parseDate(LAST_CHANGE);
    }

    public void setLAST_CHANGE(long LAST_CHANGE) {
        this.LAST_CHANGE = UtilDate.toDateString(LAST_CHANGE);
    }

    /**
     * Looks up the row with STATE 2 under parent kosilL_PK whose KOD_ID equals skPK, filling the
     * ?PARENT? and ?KOD_ID? placeholders through CursorUtil. Returns the first match. Returns null
     * when nothing matches, since get(0) on an empty list throws and is caught, or when the query
     * fails.
     */
    public static ModelKOSIK_O getFromDb(long kosilL_PK, String skPK, FragmentActivity context) {
        ModelKOSIK_O kosik_o;
        try {
            kosik_o = UtilDb.buildQueryArr(
                    Contract.KOSIK_O.buildMainUri(),
                    CursorUtil.buildSelectionQuery("PARENT= '?PARENT?' AND KOD_ID = '?KOD_ID?' AND STATE = 2", "PARENT", kosilL_PK, "KOD_ID", skPK),
                    ModelKOSIK_O.class, context).get(0);
        } catch (Exception e) {
            e.printStackTrace();
            kosik_o = null;
        }
        return kosik_o;
    }


    /**
     * Same pattern as above but by row _id, whose placeholder is not quoted in the selection.
     * Returns null on no match or on any exception.
     */
    public static ModelKOSIK_O getFromDb(String kosikO_PK, FragmentActivity context) {
        ModelKOSIK_O kosik_o;
        try {
            kosik_o = UtilDb.buildQueryArr(
                    Contract.KOSIK_O.buildMainUri(),
                    CursorUtil.buildSelectionQuery("_id = ?_id?", "_id", kosikO_PK),
                    ModelKOSIK_O.class, context).get(0);
        } catch (Exception e) {
            e.printStackTrace();
            kosik_o = null;
        }
        return kosik_o;
    }


    /**
     * True when the inherited _id is null or empty.
     */
    public boolean isNew() {
        return TextUtils.isEmpty(_id);
    }

    /**
     * Builds a list item for userID from this item's fields, turning KOD_ID into text and setting
     * NAKUPIT to 1. PROD_ID, AKCIA, OBJO and the other remaining fields are not carried over.
     */
    public BindingNZ_O buildNZO(String userID) {
        BindingNZ_O nzo = new BindingNZ_O(9, userID);
        nzo.IMG = IMG;
        nzo.KOD_ID = String.valueOf(KOD_ID);
        nzo.CENA_DPH = CENA;
        nzo.EAN = EAN;
        nzo.NAZOV = NAZOV;
        nzo.POCET = POCET;
        nzo.FILTER = FILTER;
        nzo.ZNACKA = ZNACKA;
        nzo.NAKUPIT = 1;
        return nzo;
    }

}
