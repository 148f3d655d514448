/*
 * Holds one rating entry: value, note, date, and the rater's display name and photo URL. The
 * second constructor builds an entry from a BindingRating and stamps it with the current time, and
 * getNiceDate formats that stored date for display.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingRATING_O extends DbObjectV2 {

    public float HODN;
    public String POZN;
    public String DATUM;
    public String DISPLAYNAME;
    public String PHOTOURL;

    public BindingRATING_O() {
    }

    /**
     * Takes the user's own rating (RATING_MY) rather than the aggregate RATING, and dates the
     * entry at construction time, not at the time the rating was made.
     */
    public BindingRATING_O(String displayname, BindingRating rating) {
        this();
        this.HODN = rating.RATING_MY;
        this.DATUM = UtilDate.toDateString(System.currentTimeMillis());
        this.POZN = rating.NOTE;
    }

    public String getNiceDate() {
        return UtilDate.getNiceDate(DATUM);
    }
}
