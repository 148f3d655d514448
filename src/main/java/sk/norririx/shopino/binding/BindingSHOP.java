/*
 * Holds a shop row, adds the shop's current leaflet (LETAK_*) and counters, and supplies
 * SniperAdapter with a title but no image. The static builders query the SHOP content URI and
 * return the first matching row, or null when the query fails or finds nothing.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

public class BindingSHOP extends ModelSHOP implements SniperAdapter.SniperCallback {


    /**
     * Returns no image for SniperAdapter, and useImageTint returns false as well.
     */
    @Override
    public Drawable getImg(Context context) {
        return null;
    }

    @Override
    public boolean useImageTint() {
        return false;
    }

    public String getNiceDiscountDateText() {
        // Both leaflet date strings are parsed with UtilDate and then formatted by the leaflet
        // class's shared range builder, with its flag set to false.
        return BindingLETAKY_L.buildTimeText(UtilDate.parseDate(LETAK_DAT_OD), UtilDate.parseDate(LETAK_DAT_DO), false);
    }

    @Override
    public String getTitle() {
        return NAZOV;
    }

    public String md;
    public int NEWS_COUNT;

    public String LETAK_NAZOV;
    public String LETAK_PK;
    public String LETAK_DAT_OD;
    public String LETAK_DAT_DO;
    public String LETAK_PDF;

    public String LETAK_IMG;

    /**
     * These three counters are only read by the getCount_* methods, which insert them into the
     * matching string resources.
     */
    public int COUNT_PREVADZKA = -1;
    public int COUNT_DRIVEIN = -11;
    public int COUNT_NAKUP = -111;

    public String getCount_prevadzka(Context c) {
        return c.getResources().getString(R.string.get_md_count, String.valueOf(COUNT_PREVADZKA));
    }

    public String getCount_dive_in(Context c) {
        return c.getResources().getString(R.string.get_drive_in_count, String.valueOf(COUNT_DRIVEIN));
    }

    public String getCount_nakup(Context c) {
        return c.getResources().getString(R.string.get_nakup_count, String.valueOf(COUNT_NAKUP));
    }

    /**
     * Finds the shop that owns the PREVADZKY row with key mdPK, through an EXISTS subquery whose
     * ?PREVADZKA? placeholder is filled with mdPK.
     */
    public static BindingSHOP buildByMdPK(String mdPK, Context c) {
        try {
            return UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), CursorUtil.buildSelectionQuery(
                    "EXISTS (SELECT  * FROM PREVADZKY p WHERE p.SHOP =SHOP.PK AND p.PK = '?PREVADZKA?')",
                    "PREVADZKA", mdPK), BindingSHOP.class, c).get(0);

        } catch (Exception ex) {
            // If no row matches, get(0) throws and that exception lands here too, so callers get
            // null for both a missing shop and a failed query.
            ex.printStackTrace();
            return null;
        }
    }

    public static BindingSHOP buildByPK(String shopPK, Context c) {
        try {
            // A null or empty key returns null without running a query.
            if (TextUtils.isEmpty(shopPK)) {
                return null;
            }
            return UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), CursorUtil.buildSelectionQuery(
                    "PK = '?shopPK?'",
                    "shopPK", shopPK), BindingSHOP.class, c).get(0);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


}
