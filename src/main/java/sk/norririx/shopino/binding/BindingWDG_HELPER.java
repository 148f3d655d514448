/*
 * Holds the PK_INNER keys a watchdog setting points at and derives an icon, a tint and on/enabled
 * flags for its switches from them. initBindings must be called with the product before the flags
 * are read; until then they are all false. The icon and tint read the keys directly, so they do
 * not need initBindings.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

import tk.velsato.android_help_library.provider.DbObjectV2;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class BindingWDG_HELPER extends DbObjectV2 {


    public String PK_INNER_PRODUCT;

    public String PK_INNER_PRODUCT_ALTERNATIVE;

    public String PK_INNER_CAT;

    public String PK_INNER_ZNACKA;

    public BindingPRODUCT product;


    // The *On flags record which keys are set and can later be changed by the setters; the
    // *Enabled flags record whether the product offers that option.
    public boolean
            isProductOn, isProductAltOn,
            isDevOn, isCatOn,
            isProductAltEnabled, isDevEnabled, isCatEnabled;


    public Drawable getImg(Context context) {
        return UtilRes.getDrawable(getImgRes(), context);
    }

    public int getImgRes() {
        // Three levels: a product or alternative key gives the on icon, otherwise a ZNACKA or CAT
        // key gives mid, otherwise off; e.g. only PK_INNER_CAT set gives mid.
        return
                TextUtils.isEmpty(PK_INNER_PRODUCT) && TextUtils.isEmpty(PK_INNER_PRODUCT_ALTERNATIVE) ?
                        TextUtils.isEmpty(PK_INNER_ZNACKA) && TextUtils.isEmpty(PK_INNER_CAT) ?
                                R.drawable.ic_watchdog_off :
                                R.drawable.ic_watchdog_mid
                        :
                        R.drawable.ic_watchdog_on;
    }


    public int getImgTint(Context context) {
        // Follows the same levels as getImgRes: icon_color only for the off state, colorAccent for
        // mid and on.
        return TextUtils.isEmpty(PK_INNER_PRODUCT) && TextUtils.isEmpty(PK_INNER_PRODUCT_ALTERNATIVE) ?
                TextUtils.isEmpty(PK_INNER_ZNACKA) && TextUtils.isEmpty(PK_INNER_CAT) ?
                        UtilRes.getColor(R.color.icon_color, context) :
                        UtilRes.getColor(R.color.colorAccent, context)
                :
                UtilRes.getColor(R.color.colorAccent, context);
    }

    public void initBindings(BindingPRODUCT product) {
        // Product is on when either product key is set, so isProductAltOn true implies isProductOn
        // true.
        isProductOn = !TextUtils.isEmpty(PK_INNER_PRODUCT) || !TextUtils.isEmpty(PK_INNER_PRODUCT_ALTERNATIVE);
        isProductAltOn = !TextUtils.isEmpty(PK_INNER_PRODUCT_ALTERNATIVE);
        isDevOn = !TextUtils.isEmpty(PK_INNER_ZNACKA);
        isCatOn = !TextUtils.isEmpty(PK_INNER_CAT);
        // product must not be null. The enabled flags come only from the product, and the
        // ZNACKA_ID "0000" and KAT_S "401000000" values count the same as empty.
        isProductAltEnabled = product.VARIANTOV > 0;
        isDevEnabled = !TextUtils.isEmpty(product.ZNACKA_ID) && !"0000".equals(product.ZNACKA_ID);
        isCatEnabled = !TextUtils.isEmpty(product.KAT_S) && !"401000000".equals(product.KAT_S);
        this.product = product;
    }

    public boolean isProductOn() {
        return isProductOn;
    }

    // The setters change only the stored flags, not the PK keys, so getImgRes and getImgTint are
    // unaffected.
    public void setProductOn(boolean isProductOn) {
        this.isProductOn = isProductOn;
    }

    public boolean isProductAltOn() {
        return isProductAltOn;
    }

    public void setIsProductAltOn(boolean isProductAltOn) {
        this.isProductAltOn = isProductAltOn;
    }

    public boolean isDevOn() {
        return isDevOn;
    }

    public void setDevOn(boolean isDevOn) {
        this.isDevOn = isDevOn;
    }

    public boolean isCatOn() {
        return isCatOn;
    }

    public void setCatOn(boolean isCatOn) {
        this.isCatOn = isCatOn;
    }
}
