/*
 * Extends the basket-item model with the values a list row shows. Each constructor ties the item
 * to a parent list through its PK, sets STATE to 2 and stamps LAST_CHANGE with the current time.
 * It then copies product data from one of two source item types when one is given. The price
 * helpers read CENA and POCET as BigDecimal and turn them into display strings. buildByProductPK
 * loads a stored item from the content provider. The SniperCallback methods give the adapter a
 * title and an image, and use the category icon when the item's own image file fails to load.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class BindingKOSIK_O extends ModelKOSIK_O implements SniperAdapter.SniperCallback {

    public String CAT_IMG;
    public String DISCOUNT_ITEM_PK;

    /**
     * Starts POCET at "1", so a new item counts as one unit before anything else is set.
     */
    public BindingKOSIK_O() {
        super();
        POCET = "1";
    }

    /**
     * When nzo is null, only PARENT, STATE and LAST_CHANGE get values, and every product field
     * keeps its default.
     */
    public BindingKOSIK_O(ModelKOSIK_L kosikL, BindingNZ_O nzo) {
        PARENT = kosikL.PK;
        STATE = 2;
        LAST_CHANGE = UtilDate.toDateString(System.currentTimeMillis());
        if (nzo != null) {
            NZO = nzo.PK_INNER;
            EAN = nzo.EAN;
            NAZOV = nzo.NAZOV;
            POCET = nzo.POCET;
            // The source keeps KOD_ID as a string, so it is converted through
            // UtilsBigDecimal.parseInt with 0 passed as the second argument.
            KOD_ID = UtilsBigDecimal.parseInt(nzo.KOD_ID, 0);
            FILTER = nzo.FILTER;
            // An empty item image falls back to the category image, so the row still has a picture
            // to load.
            if (TextUtils.isEmpty(nzo.IMG))
                IMG = nzo.CAT_IMG;
            else IMG = nzo.IMG;
            ZNACKA = nzo.ZNACKA;

        }
    }

    /**
     * EAN is overwritten with the ean argument even when nzo supplies one. With no nzo, the
     * scanned code is used as the name and the count is one.
     */
    public BindingKOSIK_O(ModelKOSIK_L kosikL, BindingNZ_O nzo, String ean) {
        this(kosikL, nzo);
        if (nzo == null) {
            NAZOV = ean;
            POCET = "1";
        }
        EAN = ean;
    }

    /**
     * Unlike the BindingNZ_O constructor, this one copies KOD_ID as it is, sets no FILTER and has
     * no category-image fallback. EAN comes from the argument whether or not nzo is null.
     */
    public BindingKOSIK_O(ModelKOSIK_L kosikL, BindingShoppingItem nzo, String ean) {
        PARENT = kosikL.PK;
        STATE = 2;
        LAST_CHANGE = UtilDate.toDateString(System.currentTimeMillis());
        EAN = ean;
        if (nzo != null) {
            NZO = nzo.NZO_PK;
            NAZOV = nzo.NZO_NAZOV;
            POCET = nzo.NZO_POCET;
            KOD_ID = nzo.NZO_KOD_ID;
            IMG = nzo.NZO_IMG;
            ZNACKA = nzo.NZO_ZNACKA;
        }
    }

    /**
     * Gives the digits before the decimal point, so "12.99" gives "12". If the conversion or split
     * throws, the raw CENA string is returned.
     */
    public String getPriceMainPart() {
        try {
            BigDecimal d = UtilsBigDecimal.getNewBigDecimal(CENA, 2);
            String[] parts = d.toPlainString().split("\\.");
            return parts[0];
        } catch (Exception ignored) {
        }
        return CENA;
    }

    /**
     * Gives the digits after the point, for example "99" from "12.99". When the plain string has
     * no point, parts[1] throws and "00" is returned.
     */
    public String getPriceSecondaryPart() {
        try {
            BigDecimal d = UtilsBigDecimal.getNewBigDecimal(CENA, 2);
            String[] parts = d.toPlainString().split("\\.");
            return parts[1];
        } catch (Exception ignored) {
        }
        return "00";
    }

    /**
     * The exact product is scaled to 2 decimals. For example, 12.99 × 3 gives "38.97", and
     * 1234.56 × 1 gives "1234.56". Any failure returns "00.00".
     */
    public String getPriceSum() {
        try {
            BigDecimal price = UtilsBigDecimal.getNewBigDecimal(CENA, 4);
            BigDecimal counter = UtilsBigDecimal.getNewBigDecimal(POCET, 4);
            BigDecimal result = price.multiply(counter);

            // HALF_UP rounds a half up, so 0.125 × 1 gives "0.13" and 0.3333 × 3 = 0.9999 gives
            // "1.00".
            return result.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception ignored) {
        }
        return "00.00";
    }


    /**
     * Drops a trailing ".00", so "2.00" becomes "2x" while "1.50" stays "1.50x". There is no catch
     * here, so a failed conversion reaches the caller.
     */
    public String getPOCET_NICE() {
        BigDecimal d = UtilsBigDecimal.getNewBigDecimal(POCET, 2);
        String result = d.toPlainString();
        if (d.toPlainString().endsWith(".00"))
            result = result.replace(".00", "");
        return result + "x";
    }

    public String getPRICE_NICE() {
        BigDecimal price = UtilsBigDecimal.getNewBigDecimal(CENA, 4);
        BigDecimal counter = UtilsBigDecimal.getNewBigDecimal(POCET, 4);
        // compareTo == 1 means only a price above zero gets text. A zero or negative price returns
        // null. For example, price 2.5 with count 3 gives "2.50€" and "7.50Σ".
        if (price.compareTo(BigDecimal.ZERO) == 1) {
            BigDecimal result = price.multiply(counter);
            // The unit price and the total go on two lines, the total exact as in getPriceSum.
            return price.setScale(2, RoundingMode.HALF_UP) + "€\n" + result.setScale(2, RoundingMode.HALF_UP) + "Σ";
        }
        return null;
    }

    /**
     * Looks up an item whose KOD_ID matches the PK argument through a CursorUtil selection
     * template. It fills the object from the first matching row, or returns null when no row
     * matches. The cursor is closed on both paths.
     */
    public static BindingKOSIK_O buildByProductPK(String PK, Context context) {
        Cursor c = context.getContentResolver().query(Contract.KOSIK_O.buildMainUri(),
                null,
                CursorUtil.buildSelectionQuery("KOD_ID='?KOD_ID?'",
                        "KOD_ID",
                        PK),
                null,
                null);
        BindingKOSIK_O d = new BindingKOSIK_O();
        if (c.moveToFirst()) {
            d.initObj(c);
        } else d = null;
        c.close();
        return d;
    }

    public String getPOCET() {
        return POCET;
    }

    public void setPOCET(String POCET) {
        this.POCET = POCET;
    }

    public String getNAZOV() {
        return NAZOV;
    }

    public void setNAZOV(String NAZOV) {
        this.NAZOV = NAZOV;
    }

    @Override
    public String getTitle() {
        return NAZOV;
    }

    @Override
    public Drawable getImg(Context c) {
        Drawable icon;
        try {
            icon = new BitmapDrawable(c.getResources(), BitmapFactory.decodeFile(ImageLoader.getImageFile(IMG, c).getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
            icon = BindingREGAL.getIcon(CAT_IMG, c);
        }
        return icon;
    }

    @Override
    public boolean useImageTint() {
        return false;
    }
}
