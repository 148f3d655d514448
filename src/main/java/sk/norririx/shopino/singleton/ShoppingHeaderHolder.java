/*
 * Holds summary values for a shopping list header and formats the price and item count for
 * display.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;

import sk.norririx.shopino.R;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class ShoppingHeaderHolder extends DbObjectV2  {


    public String MENA;
    public int SHOW_PRICE;
    public float PRICE;

    public int COUNTER;

    public String getNicePrice(){
        // toPlainString keeps the text free of exponent notation, and the euro sign is fixed
        // whatever MENA holds.
        return  UtilsBigDecimal.getNewBigDecimal(PRICE,2).toPlainString()+" €";
    }

    public String getNiceCounter() {
        return COUNTER +" x";
    }
    /**
     * Localized label form; e.g. COUNTER 4 gives the items_2 string followed by ": 4".
     */
    public String getNiceCounter(Context context) {
        return context.getString(R.string.items_2)+": "+COUNTER;
    }
}
