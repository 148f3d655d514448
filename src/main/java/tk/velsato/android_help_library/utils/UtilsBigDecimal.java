package tk.velsato.android_help_library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number parsing that never throws. A null, empty or unparseable string counts as 0, or as the
 * given default for the parse methods. Scaled values are rounded HALF_UP, so "1.005" with scale 2
 * gives 1.01.
 */
public class UtilsBigDecimal {

    public static BigDecimal getNewBigDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static BigDecimal getNewBigDecimal(String value, int scale) {
        return getNewBigDecimal(value).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * Goes through the double's shortest decimal text, so 0.1 gives 0.1 and not the binary
     * expansion.
     */
    public static BigDecimal getNewBigDecimal(double value) {
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal getNewBigDecimal(double value, int scale) {
        return getNewBigDecimal(value).setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal getNewBigDecimal(float value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal getNewBigDecimal(int value) {
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal getNewBigDecimal(int value, int scale) {
        return getNewBigDecimal(value).setScale(scale, RoundingMode.HALF_UP);
    }

    public static double parseDouble(String value) {
        return parseDouble(value, 0D);
    }

    public static double parseDouble(String value, double defaultValue) {
        try {
            return new BigDecimal(value.trim()).doubleValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    /**
     * Decimal text is cut to its whole part: "2.000" gives 2 and "1.5" gives 1.
     */
    public static int parseInt(String value, int defaultValue) {
        try {
            return new BigDecimal(value.trim()).intValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
