/*
 * Adds view state to the voucher model and maps its validity date and state to display strings.
 */
package sk.norririx.shopino.binding;

import android.content.Context;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelVOUCHER;
import sk.norririx.shopino.utils.UtilDate;

public class BindingVOUCHER extends ModelVOUCHER {

    public boolean useInBuy;

    public int COUNTER = 0;

    public int IS_NEW = 0;

    public String getNiceValidityDate(Context context) {
        // PLATNOST_DO, formatted by UtilDate.getNiceDate, fills the valid_until format argument.
        return context.getString(R.string.valid_until, UtilDate.getNiceDate(PLATNOST_DO));
    }

    public int getStateName() {
        int stateNameResId;
        // IS_NEW == 1 takes precedence over STAV; otherwise each of the three listed STAV codes
        // has its own string, and any other code maps to R.string.other.
        if (IS_NEW == 1) {
            stateNameResId = R.string._new;
        } else {
            switch (STAV) {
                case ("00075"): {
                    stateNameResId = R.string.valid;
                }
                break;
                case ("00076"): {
                    stateNameResId = R.string.used;
                }
                break;
                case ("00077"): {
                    stateNameResId = R.string.expired;
                }
                break;
                default: {
                    stateNameResId = R.string.other;
                }
            }
        }
        return stateNameResId;
    }

    public boolean isUseInBuy() {
        return useInBuy;
    }

    public void setUseInBuy(boolean useInBuy) {
        this.useInBuy = useInBuy;
    }
}
