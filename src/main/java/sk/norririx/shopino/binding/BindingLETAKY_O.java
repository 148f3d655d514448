/*
 * Extends the leaflet-item model with helpers that split CENA_S_DPH into whole and fractional
 * display parts, a choice of display name for products with variants, and extra count fields for
 * the list.
 */
package sk.norririx.shopino.binding;

import java.math.BigDecimal;

import sk.norririx.shopino.provider.model.ModelLETAKY_O;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class BindingLETAKY_O extends ModelLETAKY_O {
    /**
     * Gives the digits before the point of CENA_S_DPH, or the raw string if conversion fails.
     */
    public String getPriceMainPart() {
        try {
            BigDecimal d = UtilsBigDecimal.getNewBigDecimal(CENA_S_DPH, 2);
            String[] parts = d.toPlainString().split("\\.");
            return parts[0];
        } catch (Exception ignored) {
        }
        return CENA_S_DPH;
    }

    /**
     * Gives the digits after the point, or "00" when there are none or conversion throws.
     */
    public String getPriceSecondaryPart() {
        try {
            BigDecimal d = UtilsBigDecimal.getNewBigDecimal(CENA_S_DPH, 2);
            String[] parts = d.toPlainString().split("\\.");
            return parts[1];
        } catch (Exception ignored) {
        }
        return "00";
    }

    /**
     * Products with more than one variant show MASTER_NAZOV when it is set. Otherwise, or if
     * evaluating the condition throws, NAZOV is used.
     */
    public String getNAZOV_UTILIZED() {
        try {
            if (VARIANTS > 1) {
                if (MASTER_NAZOV != null)
                    return MASTER_NAZOV;
            }
        } catch (Exception e) {
            return NAZOV;
        }
        return NAZOV;
    }


    public int COUNT_FAV;
    public int COUNT_NZ;
    public String REGAL_NAME;
    public int ITEMS;

    public int SHOW_VARIANTS_COUNTER;

}
