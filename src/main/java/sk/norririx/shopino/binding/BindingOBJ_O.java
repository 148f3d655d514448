/*
 * Adds quantity checks to an order line. They compare the ordered count POCET with the confirmed
 * count POCET_POTVRD and the unavailable count NEDOSTUPNE as BigDecimal values.
 */
package sk.norririx.shopino.binding;

import java.math.MathContext;
import java.math.RoundingMode;

import sk.norririx.shopino.provider.model.ModelOBJ_O;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class BindingOBJ_O extends ModelOBJ_O {

    public String getCanceledCounter(){
        String out;
        // Quantity not confirmed, POCET minus POCET_POTVRD, e.g. 5 minus 2 gives "3". The
        // difference is computed exactly before the scale is set.
        out = UtilsBigDecimal.getNewBigDecimal(POCET).subtract(UtilsBigDecimal.getNewBigDecimal(POCET_POTVRD)).setScale(2, RoundingMode.HALF_DOWN).toPlainString();

        // Only the text ".00" is stripped, so 1.50 stays as "1.50".
        if (out.endsWith(".00")) {
            out = out.replace(".00", "");
        }

        return out;
    }

    public boolean isCounterSame(){
        // compareTo ignores scale, so 2 and 2.00 count as the same, where equals would not.
        return UtilsBigDecimal.getNewBigDecimal(POCET).compareTo(UtilsBigDecimal.getNewBigDecimal(POCET_POTVRD))==0;
    }

    public boolean isCanceled(){
        // A line counts as canceled when the whole ordered quantity is unavailable.
        return UtilsBigDecimal.getNewBigDecimal(POCET).compareTo(UtilsBigDecimal.getNewBigDecimal(NEDOSTUPNE))==0;
    }
}
