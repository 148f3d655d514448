/*
 * List binding on ModelNZ_L that adds counters, a group type, an urgency flag, list-type flags
 * defaulting to 0 and a checked state read through isChecked and setChecked. It serves as a
 * SniperAdapter row titled by NAZOV with image tint on, and getByPK loads one list through the
 * content provider.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

public class BindingNZ_L extends ModelNZ_L implements SniperAdapter.SniperCallback {


    public String count_fav;
    public String count_nakupit;
    public String groupType;
    boolean isChecked = false;
    public int ITEMS = 0;

    public int has_urgent = 0;

    public int typePrivate = 0;
    public int typeWork = 0;
    public int typeGroup = 0;
    public int typeOneTime = 0;


    public BindingNZ_L() {
    }

    public BindingNZ_L(String NAZOV, String TYP, int ITEMS, String VLOZIL, long VYTVORENY, String PK) {
        super(NAZOV, TYP, ITEMS, VLOZIL, VYTVORENY, PK);
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public String getTitle() {
        return NAZOV;
    }

    @Override
    public Drawable getImg(Context context) {
        return null;
    }

    @Override
    public boolean useImageTint() {
        return true;
    }

    /**
     * CursorUtil.buildSelectionQuery fills the ?PK? placeholder with pk, and the first row is
     * returned. When no row matches, get(0) on the empty list throws, which is caught, and null
     * comes back.
     */
    public static BindingNZ_L getByPK(String pk, Context context) {
        try {
            return UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), CursorUtil.buildSelectionQuery("PK='?PK?'", "PK", pk), BindingNZ_L.class, context).get(0);
        } catch (Exception e) {
        }
        return null;
    }
}
