/*
 * Extends the loyalty-card model with a shop name, a search filter string, bean accessors, a
 * barcode-format label and SniperCallback answers: the name as the title, no image and tinting
 * enabled.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android_help_library.utils.UtilsText;

public class BindingKlubKarta extends ModelKK implements SniperAdapter.SniperCallback {

    public String SHOP;

    public BindingKlubKarta() {
        super();
    }

    public BindingKlubKarta(BindingTypyKK other) {
        super(other);
    }

    /**
     * Empty parts become "", so a card named "Karta" with no EAN yields "Karta;;;" before
     * diacritics are removed. The ";;;" separator keeps the name and the code apart in one string.
     */
    public void makeFilter() {
        FILTER = UtilsText.removeDiacritic(
                (TextUtils.isEmpty(NAZOV) ? "" : NAZOV) + ";;;" +
                        (TextUtils.isEmpty(EAN) ? "" : EAN),
                true);
    }

    public String getNAZOV(){
        return NAZOV;
    }

    public void setNAZOV(String value) {
        this.NAZOV = value;
    }

    public String getEAN() {
        return EAN;
    }

    public void setEAN(String value) {
        this.EAN = value;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String value) {
        this.NOTE = value;
    }

    @Override
    public String getTitle() {
        return NAZOV;
    }

    @Override
    public Drawable getImg(Context context) {
        // Always null, because cards have no picture in the list.
        return null;
    }

    public String getCodeFormatText() {
        // With no format chosen, shows the Slovak prompt to pick a barcode type. Otherwise
        // underscores become spaces, so "EAN_13" reads "EAN 13".
        return TextUtils.isEmpty(CODE_FORMAT) ? "Vyberte typ čiarového kódu" : CODE_FORMAT.replace("_", " ");
    }

    @Override
    public boolean useImageTint() {
        return true;
    }
}
