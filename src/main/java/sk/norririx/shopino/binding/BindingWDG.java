/*
 * Prepares display values for the WDG model: NAZOV rendered from HTML and V_LETAKOCH capped for a
 * counter.
 */
package sk.norririx.shopino.binding;

import android.text.Html;
import android.text.Spanned;

import sk.norririx.shopino.provider.model.ModelWDG;

public class BindingWDG extends ModelWDG {


    public Spanned getSpanName() {
        Spanned result = null;
        try {
            result = Html.fromHtml(NAZOV);
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing NAZOV fails, a dash is shown instead.
            result = Html.fromHtml("-");
        }
        return result;
    }

    public String getLetakItemsCounter() {
        // Above 99 shows "99" and zero or below gives null; e.g. 150 gives "99" and 7 gives "7".
        return V_LETAKOCH > 99 ? "99" : V_LETAKOCH > 0 ? String.valueOf(V_LETAKOCH) : null;
    }


}
