/*
 * Merges one shopping-list line from up to three sources: a basket row (KOSIKO_*), a shopping-list
 * row (NZO_*) and an order row (OBJO_*). build fills each group through its setup method, and a
 * null source leaves that group's fields at their defaults. The display getters then choose a
 * source by precedence: the basket when KOSIKO_ID is set, else NZO when NZO_PK is set, else OBJO.
 * PRODUCT_TYPE comes only from the basket and changes how quantity and price are computed.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.math.RoundingMode;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelOBJ_O;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.ProductCounterPickerView;

public class BindingShoppingItem extends DbObjectV2 {
    /**
     * The values held in NZO_DISCOUNT_STATE.
     */
    public interface NzoDiscountState {
        int NONE = 0;
        int NOT_STARTED = 1;
        int NOW = 2;
        int ENDED = 3;
    }

    public long SHOPPED_DATE_TIME;
    public long TRASH_DATE_TIME;
    public int MARKED_AS_SHOPPED;
    public int MARKED_AS_TRASH;

    public String NZO_PK;
    public String NZO_NAZOV;
    public String NZO_REGAL_PK;
    public String NZO_REGAL_IMG;
    public int NZO_KOD_ID;
    public String NZO_PARENT;
    public String NZO_IMG;
    public String NZO_ZNACKA;
    public String NZO_CENA;
    public String NZO_EAN;
    public String NZO_POCET;
    public String NZO_DISCOUNT_FROM_DIFFERENT_SHOP;

    public int IS_DISCOUNT_FROM_THIS_SHOP;
    public int NZO_DISCOUNT_STATE;
    public int NZO_URGENT;

    public String OBJO_PK;
    public String OBJO_NAZOV;
    public int OBJO_KOD_ID;
    public String OBJO_PARENT;
    public String OBJO_IMG;
    public String OBJO_ZNACKA;
    public String OBJO_CENA;
    public String OBJO_POCET;


    public String KOSIKO_ID;
    public String KOSIKO_NAZOV;
    public int KOSIKO_KOD_ID;
    public String KOSIKO_PARENT;
    public String KOSIKO_IMG;
    public String KOSIKO_ZNACKA;
    public String KOSIKO_CENA;
    public String KOSIKO_EAN;
    public String KOSIKO_POCET;
    public String KOSIKO_PROD_ID;
    public String KOSIKO_AKCIA;

    public String PRODUCT_PRICE;
    public int PRODUCT_EXISTS;
    public int PRODUCT_TYPE;

    /**
     * Shopped takes priority over trashed, so an item marked as both gets the teal background.
     */
    public int getBgColor(Context c) {
        if (MARKED_AS_SHOPPED == 1) {
            return UtilRes.getColor(R.color.teal_50, c);
        } else if (MARKED_AS_TRASH == 1) {
            return UtilRes.getColor(R.color.grey_300, c);
        } else return UtilRes.getColor(R.color.white, c);


    }


    public String getNazov() {
        return KOSIKO_ID != null ?//if id not null (so its from kosik)
                KOSIKO_NAZOV
                :
                NZO_PK != null ? //if is from NZO
                        NZO_NAZOV
                        : //is from OBJO
                        OBJO_NAZOV;
    }


    public String getZnacka() {
        return KOSIKO_ID != null ?//if id not null (so its from kosik)
                KOSIKO_ZNACKA
                :
                NZO_PK != null ? //if is from NZO
                        NZO_ZNACKA
                        : //is from OBJO
                        OBJO_ZNACKA;
    }

    /**
     * Builds the quantity label: PRODUCT_TYPE 1 appends "kg", and every other type gets an "x "
     * prefix.
     */
    public String getCounterString() {


        String out = KOSIKO_ID != null ?//if id not null (so its from kosik)
                PRODUCT_TYPE == 2 ?
                        //for this product type the count is always one
                        "1"
                        :
                        //count from kosik
                        KOSIKO_POCET
                :
                NZO_PK != null ? //if is from NZO
                        NZO_POCET
                        : //is from OBJO
                        OBJO_POCET;

        // Parses the count at scale 3 and then trims it with removeZeros before the unit is added.
        out = ProductCounterPickerView.removeZeros(UtilsBigDecimal.getNewBigDecimal(out, 3).toPlainString());
        if (PRODUCT_TYPE == 1)
            return out + "kg";
        return "x " + out;
    }

    /**
     * get price for PRODUCT_TYPE
     */
    public String getPrice() {


        return KOSIKO_ID != null ?//if id not null (so its from kosik)
                ((UtilsBigDecimal.parseDouble(
                        //price for count
                        (PRODUCT_TYPE == 1 || PRODUCT_TYPE == 2) ?
                                UtilsBigDecimal.getNewBigDecimal(KOSIKO_CENA, 3).multiply(UtilsBigDecimal.getNewBigDecimal(KOSIKO_POCET, 3)).setScale(2, RoundingMode.HALF_UP).toPlainString()
                                :
                                //same the value of price for type
                                KOSIKO_CENA, 0) == 0 && NZO_DISCOUNT_STATE != NzoDiscountState.NONE) ?
                        (UtilsBigDecimal.parseDouble(NZO_CENA) == 0 ? null : NZO_CENA)
                        :
                        ((UtilsBigDecimal.parseDouble(
                                //price for count
                                (PRODUCT_TYPE == 1 || PRODUCT_TYPE == 2) ?
                                        UtilsBigDecimal.getNewBigDecimal(KOSIKO_CENA, 3).multiply(UtilsBigDecimal.getNewBigDecimal(KOSIKO_POCET, 3)).setScale(2, RoundingMode.HALF_UP).toPlainString()
                                        :
                                        //same the value of price for type
                                        KOSIKO_CENA) == 0) ? null : (
                                (PRODUCT_TYPE == 1 || PRODUCT_TYPE == 2) ?
                                        UtilsBigDecimal.getNewBigDecimal(KOSIKO_CENA, 3).multiply(UtilsBigDecimal.getNewBigDecimal(KOSIKO_POCET, 3)).setScale(2, RoundingMode.HALF_UP).toPlainString()
                                        :
                                        //same the value of price for type
                                        KOSIKO_CENA)))
                :
                (UtilsBigDecimal.parseDouble(
                        NZO_CENA) == 0) ? null : NZO_CENA
                ;


    }

    /**
     * A basket item is accent-coloured when KOSIKO_AKCIA is non-empty and black otherwise. An
     * NZO/OBJO item is coloured by discount state: NONE gives black; NOT_STARTED gives black for
     * this shop's discount and orange_200 for another shop's. NOW gives the accent colour for this
     * shop and orange_200 for another shop; ENDED gives the secondary text colour, and any other
     * value gives black.
     */
    public int getPriceColor(Context c) {
        return KOSIKO_ID != null ?
                TextUtils.isEmpty(KOSIKO_AKCIA) ?
                        UtilRes.getColor(R.color.black, c)
                        : UtilRes.getColor(R.color.colorAccent, c)
                : //this item comes from nzo
                NZO_DISCOUNT_STATE == NzoDiscountState.NONE ?
                        UtilRes.getColor(R.color.black, c)
                        : NZO_DISCOUNT_STATE == NzoDiscountState.NOT_STARTED ?
                        (IS_DISCOUNT_FROM_THIS_SHOP == 1) ?
                                UtilRes.getColor(R.color.black, c)
                                : UtilRes.getColor(R.color.orange_200, c)
                        :
                        NZO_DISCOUNT_STATE == NzoDiscountState.NOW ?
                                (IS_DISCOUNT_FROM_THIS_SHOP == 1) ?
                                        UtilRes.getColor(R.color.colorAccent, c)
                                        : UtilRes.getColor(R.color.orange_200, c)
                                : NZO_DISCOUNT_STATE == NzoDiscountState.ENDED ?
                                UtilRes.getColor(R.color.TextBlackSecondary, c)
                                : UtilRes.getColor(R.color.black, c);

    }

    /**
     * A basket item without its own image falls back to the NZO image and then to the OBJO image,
     * so the NZO image is preferred over the OBJO image in both branches.
     */
    public String getImg() {
        return KOSIKO_ID != null ?//if id not null (so its from kosik)
                (KOSIKO_IMG != null ?
                        KOSIKO_IMG
                        : NZO_IMG != null ?
                        NZO_IMG
                        : OBJO_IMG)
                :
                NZO_IMG != null ? //if is from NZO
                        NZO_IMG
                        : //is from OBJO
                        OBJO_IMG;
    }


    public Drawable getRegalImg(Context c) {

        // Uses getIcon, so an unknown or null shelf image name shows the default category icon.
        return BindingREGAL.getIcon(NZO_REGAL_IMG, c);
    }

    public void setupObjO(ModelOBJ_O objo) {
        if (objo != null) {
            OBJO_CENA = objo.CENA;
            OBJO_POCET = objo.POCET;
            OBJO_IMG = objo.IMG;
            // The string KOD_ID is parsed to an int with UtilsBigDecimal.parseInt.
            OBJO_KOD_ID = UtilsBigDecimal.parseInt(objo.KOD_ID);
            OBJO_ZNACKA = objo.ZNACKA;
            OBJO_PARENT = objo.PARENT;
            OBJO_NAZOV = objo.NAZOV;
            OBJO_PK = objo.PK;
        }
    }

    public void setupKosikO(ModelKOSIK_O kosiko) {
        if (kosiko != null) {
            KOSIKO_AKCIA = kosiko.AKCIA;
            KOSIKO_CENA = kosiko.CENA;
            KOSIKO_POCET = kosiko.POCET;
            KOSIKO_IMG = kosiko.IMG;
            KOSIKO_KOD_ID = kosiko.KOD_ID;
            KOSIKO_PROD_ID = kosiko.PROD_ID;
            KOSIKO_ZNACKA = kosiko.ZNACKA;
            // String.valueOf turns the basket PARENT into text; a null object reference would
            // become "null".
            KOSIKO_PARENT = String.valueOf(kosiko.PARENT);
            KOSIKO_EAN = kosiko.EAN;
            KOSIKO_NAZOV = kosiko.NAZOV;
            // Setting KOSIKO_ID makes every getter treat this item as a basket item from then on.
            KOSIKO_ID = kosiko._id;
            PRODUCT_TYPE = kosiko.PRODUCT_TYPE;
        }
    }


    public void setupNzo(ModelNZ_O nzo) {
        if (nzo != null) {
            NZO_PK = nzo.PK;
            NZO_KOD_ID = UtilsBigDecimal.parseInt(nzo.KOD_ID);
            NZO_PARENT = nzo.PARENT_INNER;
            NZO_EAN = nzo.EAN;
            NZO_NAZOV = nzo.NAZOV;
            // The leaflet name is kept as the name of the shop whose discount applies.
            NZO_DISCOUNT_FROM_DIFFERENT_SHOP = nzo.LETAK_NAZOV;
            NZO_IMG = nzo.IMG;
            NZO_POCET = nzo.POCET;
            NZO_CENA = nzo.CENA_DPH;
            NZO_ZNACKA = nzo.ZNACKA;
            NZO_URGENT = nzo.URGENT;
            NZO_REGAL_PK = nzo.REGAL;
        }
    }

    /**
     * Each setup method writes only its own field group and skips a null argument, so passing only
     * nzo gives an NZO-backed item.
     */
    public static BindingShoppingItem build(ModelKOSIK_O kosiko, ModelNZ_O nzo, ModelOBJ_O objo) {
        BindingShoppingItem out = new BindingShoppingItem();
        out.setupNzo(nzo);
        out.setupObjO(objo);
        out.setupKosikO(kosiko);
        return out;
    }

    /**
     * Clears the basket identity and values and resets the shopped mark, so the getters fall back
     * to the NZO or OBJO data.
     */
    public void cleanKosikFields() {
        KOSIKO_ID = null;
        KOSIKO_NAZOV = null;
        KOSIKO_EAN = null;
        KOSIKO_PARENT = null;
        KOSIKO_ZNACKA = null;
        KOSIKO_IMG = null;
        KOSIKO_POCET = null;
        KOSIKO_CENA = null;
        KOSIKO_KOD_ID = 0;
        MARKED_AS_SHOPPED = 0;
    }


    /**
     * get nzo/objo item reference to product
     */
    public BindingPRODUCT buildProductByRef(FragmentActivity a) {
        return UtilDb.buildQueryArr(Contract.PRODUCT.buildMainUri(), CursorUtil.buildSelectionQuery("" +
                        " EXISTS (SELECT * " +
                        "                                   FROM PRODUCT_DRIVE_IN_REF r " +
                        "                                   WHERE r.REF = '?ref?' AND r.KOD_ID = PRODUCT.KOD_ID AND r.PROD_ID = PRODUCT.PROD_ID)"
                , "ref",
                TextUtils.isEmpty(OBJO_PK) ?
                        NZO_PK : OBJO_PK),
                BindingPRODUCT.class, a).get(0);
    }


}
