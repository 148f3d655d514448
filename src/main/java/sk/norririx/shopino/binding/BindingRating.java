/*
 * Holds an overall rating, the user's own rating, a total, a note, and optional MD and SHOP keys.
 * isVariantMD tells whether the rating is tied to a specific MD.
 */
package sk.norririx.shopino.binding;

import android.text.TextUtils;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingRating extends DbObjectV2 {
    public float RATING;
    public float RATING_MY;
    public float RATING_TOTAL;

    public String NOTE;
    public String MD;
    public String SHOP;

    /**
     * True when MD holds a non-empty value; null and "" both count as absent.
     */
    public boolean isVariantMD() {
        return !TextUtils.isEmpty(MD);
    }

    public float getRATING() {
        return RATING;
    }

    public void setRATING(float RATING) {
        this.RATING = RATING;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }
}
