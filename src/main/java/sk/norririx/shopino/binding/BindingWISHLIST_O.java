/*
 * Wraps a wishlist item model with counter formatting, a state icon and accessors, some of which
 * use other names (OBCHOD_NAZOV and OBCHOD_ADRESA for KDE_*, WWW_URL for URL). The NOTE column
 * stores two values joined by '¤', a note and a price info. getNOTE, setNOTE, getCENA_INFO and
 * setCENA_INFO each split it through preparenoteParts and rebuild it, so changing one half keeps
 * the other, except that setting an empty note clears the whole column.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.math.BigDecimal;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelWISHLIST_O;

import tk.velsato.android_help_library.utils.UtilsBigDecimal;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BindingWISHLIST_O extends ModelWISHLIST_O {


    public BindingWISHLIST_O() {
    }

    public BindingWISHLIST_O(String wllPK) {
        // Creates an item attached to the list whose key is wllPK.
        PARENT_INNER = wllPK;
    }

    public boolean isCounterMoreThanOne() {
        // True only above 1; e.g. "1.5" gives true and "1" gives false.
        return UtilsBigDecimal.getNewBigDecimal(POCET).doubleValue() > 1;
    }

    public String getCounterString() {
        BigDecimal itemCounter = UtilsBigDecimal.getNewBigDecimal(POCET, 2);
        String result = null;
        // Counts of 0 and 1 give null; with two decimals, 3.00 gives "3ks" and 2.50 gives
        // "2.50ks".
        if ((itemCounter.doubleValue() != 0) && (itemCounter.doubleValue() != 1)) {
            result = itemCounter.toPlainString().endsWith(".00") ? itemCounter.intValue() + "ks" : itemCounter.toPlainString() + "ks";
        }
        return result;
    }

    public Drawable getStateImg(Context context) {
        Drawable result = null;
        // NAKUPIT 1 shows a lock, 2 the wishlist icon, and any other value no icon.
        switch (NAKUPIT) {
            case (1): {
                result = UtilRes.getDrawable(R.drawable.ic_lock, context);
            }
            break;
            case (2): {
                result = UtilRes.getDrawable(R.drawable.ic_wishlist, context);
            }
            break;
            default:
                result = null;

        }
        return result;

    }


    public double getPriceDouble() {
        return UtilsBigDecimal.parseDouble(CENA_DPH);
    }

    public String getNAZOV() {
        return NAZOV;
    }

    public void setNAZOV(String NAZOV) {
        this.NAZOV = NAZOV;
    }

    public String getOBCHOD_NAZOV() {
        return KDE_NAZOV;
    }

    public void setOBCHOD_NAZOV(String OBCHOD_NAZOV) {
        this.KDE_NAZOV = OBCHOD_NAZOV;
    }

    public String getOBCHOD_ADRESA() {
        return KDE_ADRESA;
    }

    public void setOBCHOD_ADRESA(String OBCHOD_ADRESA) {
        this.KDE_ADRESA = OBCHOD_ADRESA;
    }

    public String getCENA_DPH() {
        return CENA_DPH;
    }

    public void setCENA_DPH(String CENA_DPH) {
        this.CENA_DPH = CENA_DPH;
    }

    public String getWWW_URL() {
        return URL;
    }

    public void setWWW_URL(String WWW_URL) {
        this.URL = WWW_URL;
    }

    public String getPOCET() {
        return POCET;
    }

    public void setPOCET(String POCET) {
        this.POCET = POCET;
    }

    public String getNOTE() {
        return preparenoteParts()[0];
    }

    public void setNOTE(String NOTE) {
        String[] cenaInfo = preparenoteParts();
        // An empty note writes "" and drops the price half; otherwise the current price half is
        // appended after the separator.
        this.NOTE = TextUtils.isEmpty(NOTE) ? "" : NOTE + "¤" + cenaInfo[1];
    }

    public String getCENA_INFO() {
        return preparenoteParts()[1];
    }

    public void setCENA_INFO(String CENA_INFO) {
        String[] noteParts = preparenoteParts();
        // Always writes the separator, so clearing the price on note "abc" stores "abc¤".
        this.NOTE = noteParts[0] + "¤" + (TextUtils.isEmpty(CENA_INFO) ? "" : CENA_INFO);
    }

    /**
     * NOTE holds the note and the price info separated by '¤'; always returns two non-null parts.
     */
    private String[] preparenoteParts() {
        String[] result = null;
        try {
            // A null NOTE throws here and is caught, leaving result null.
            result = NOTE.split("¤");
        } catch (Exception ignore) {

        }
        if (result == null || result.length == 0) {
            result = new String[2];
        }
        // split drops trailing empty strings, so "abc¤" and "abc" both give one element, which is
        // widened to two with an empty price half; "¤9" gives ["", "9"], and any parts after a
        // second '¤' are ignored.
        if (result.length == 1) {
            String temp = result[0];
            result = new String[2];
            result[0] = TextUtils.isEmpty(temp) ? "" : temp;

        }
        result[0] = TextUtils.isEmpty(result[0]) ? "" : result[0];
        result[1] = TextUtils.isEmpty(result[1]) ? "" : result[1];
        return result;
    }

}
