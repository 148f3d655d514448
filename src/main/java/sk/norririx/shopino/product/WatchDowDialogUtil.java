/*
 * Shows a multi-choice dialog of watch targets for one product (the product itself, its
 * alternatives, its brand and its category) and applies the user's toggles. A row starts checked
 * when the matching PK_INNER_* field of wdgHelper is non-empty. The lists names, checksOrigin and
 * helper are filled together, so index i means the same row in each, and checks is the array the
 * dialog edits. On OK, each row whose state changed is passed to its *Change method. That method
 * either inserts a ModelWDG row through the content resolver and queues it for sync, or flags the
 * existing row DELETED=1 and queues its removal. The resulting helper then goes to the callback.
 */
package sk.norririx.shopino.product;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingWDG_HELPER;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelWDG;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android_help_library.utils.Copy;

public class WatchDowDialogUtil {

    /**
     * Callback is invoked only from the positive button; the negative button has no listener, so
     * cancelling leaves wdgHelper and storage untouched.
     */
    public static void show(final Context context, final BindingWDG_HELPER wdgHelper, final BindingPRODUCT product, final Callback callback) {
        ArrayList<String> names = new ArrayList<>();
        final ArrayList<Boolean> checksOrigin = new ArrayList<>();
        final ArrayList<TYPES> helper = new ArrayList<>();

        names.add("Sledovat cenu vyrobku");
        // The product row is always the first row; rows below it are optional, so later indices
        // shift.
        checksOrigin.add(!TextUtils.isEmpty(wdgHelper.PK_INNER_PRODUCT));
        helper.add(TYPES.PRODUCT);

        // Rows are added only when they apply. With VARIANTOV 0 and both brand and category
        // present, brand sits at index 1 and category at 2, and helper keeps that mapping for the
        // OK handler.
        if (product.VARIANTOV > 0) {
            names.add("Sledovat alternatyvy vyrobku");
            checksOrigin.add(!TextUtils.isEmpty(wdgHelper.PK_INNER_PRODUCT_ALTERNATIVE));
            helper.add(TYPES.PRODUCT_ALT);
        }

        if (!"0000".equals(product.ZNACKA)) {
            names.add("Sledovat znacku vyrobku (" + product.ZNACKA + ")");
            checksOrigin.add(!TextUtils.isEmpty(wdgHelper.PK_INNER_ZNACKA));
            helper.add(TYPES.MAN);
        }

        if (!"401000000".equals(product.KAT_S)) {
            names.add("Sledovat kategoriu produktov (" + product.KAT_S_NAZOV + ")");
            checksOrigin.add(!TextUtils.isEmpty(wdgHelper.PK_INNER_CAT));
            helper.add(TYPES.CAT);
        }
        // setMultiChoiceItems needs a boolean[], so the initial states are copied here;
        // checksOrigin stays unchanged for the comparison on OK.
        final boolean checks[] = new boolean[checksOrigin.size()];

        for (int i = 0; i < checksOrigin.size(); i++) {
            checks[i] = checksOrigin.get(i);
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.warch_dog)
                .setMultiChoiceItems(names.toArray(new String[names.size()]), checks, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Records every toggle so the OK handler sees the final state of each row.
                        checks[which] = isChecked;
                    }
                })
                .setNegativeButton(R.string.d_back, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Changes are applied to the object returned by Copy.hardCopy, and that
                        // object is what the callback receives.
                        BindingWDG_HELPER wdgOut = Copy.hardCopy(wdgHelper);
                        for (int i = 0; i < checks.length; i++) {
                            // Only rows whose final state differs from the initial one do work. A
                            // row checked and then unchecked again does nothing; an initially
                            // checked row that ends unchecked (true vs false) goes to its *Change
                            // method and is removed.
                            if (checks[i] != checksOrigin.get(i)) {
                                // helper.get(i) picks the handler for row i, because row positions
                                // vary with which optional rows were added.
                                if (helper.get(i) == TYPES.PRODUCT) {
                                    wdgOut = productChange(context, wdgOut, product);
                                } else if (helper.get(i) == TYPES.PRODUCT_ALT) {
                                    wdgOut = productAltChange(context, wdgOut, product);
                                } else if (helper.get(i) == TYPES.MAN) {
                                    wdgOut = manufactChange(context, wdgOut, product);
                                } else if (helper.get(i) == TYPES.CAT) {
                                    wdgOut = catChange(context, wdgOut, product);
                                }
                            }
                        }
                        // Called even when nothing changed, with an unchanged copy.
                        callback.onWdgChange(wdgOut);
                    }
                })
                .show();
    }

    /**
     * Toggles by the current PK_INNER_PRODUCT, not by the checkbox: empty means insert, otherwise
     * remove. This only agrees with the user's choice because the field matches checksOrigin.
     * Returns the same object it received.
     */
    private static BindingWDG_HELPER productChange(final Context context, BindingWDG_HELPER wdgOut, final BindingPRODUCT product) {
        if (TextUtils.isEmpty(wdgOut.PK_INNER_PRODUCT)) {
            final ModelWDG item = new ModelWDG();
            item.KOD_ID = product.KOD_ID;
            item.PROD_ID = product.PROD_ID;
            item.NAZOV = product.NAZOV;
            item.IMG = product.IMG;
            context.getContentResolver().insert(Contract.WDG.buildMainUri(), item.buildContentValues());
            // Stores the key held in item.PK_INNER after insert; the Uri returned by insert is not
            // used.
            wdgOut.PK_INNER_PRODUCT = item.PK_INNER;

            // The local row is written first, then the same item is queued for sync.
            SyncService.run(context, O_SetData.buildNewWDG(item));
        } else {
            // Soft delete: the row matching PK_INNER is flagged DELETED=1 rather than removed.
            ContentValues cv = new ContentValues();
            cv.put("DELETED", 1);

            context.getContentResolver().update(Contract.WDG.buildMainUri(),
                    cv,
                    "PK_INNER=?",
                    new String[]{wdgOut.PK_INNER_PRODUCT});
            SyncService.run(context, O_SetData.removeWDG(wdgOut.PK_INNER_PRODUCT));
            // Clearing the key makes the next toggle of this row insert again.
            wdgOut.PK_INNER_PRODUCT = null;
        }
        return wdgOut;
    }

    /**
     * Same toggle as productChange, but the row is marked ALTERNATIVY=1 and named with an " ALT"
     * suffix.
     */
    private static BindingWDG_HELPER productAltChange(final Context context, BindingWDG_HELPER wdgOut, final BindingPRODUCT product) {
        if (TextUtils.isEmpty(wdgOut.PK_INNER_PRODUCT_ALTERNATIVE)) {
            final ModelWDG item = new ModelWDG();
            item.KOD_ID = product.KOD_ID;
            item.PROD_ID = product.PROD_ID;
            item.ALTERNATIVY = 1;
            item.NAZOV = product.NAZOV + " ALT";
            item.IMG = product.IMG;
            context.getContentResolver().insert(Contract.WDG.buildMainUri(), item.buildContentValues());
            wdgOut.PK_INNER_PRODUCT_ALTERNATIVE = item.PK_INNER;

            SyncService.run(context, O_SetData.buildNewWDG(item));
        } else {
            ContentValues cv = new ContentValues();
            cv.put("DELETED", 1);

            context.getContentResolver().update(Contract.WDG.buildMainUri(),
                    cv,
                    "PK_INNER=?",
                    new String[]{wdgOut.PK_INNER_PRODUCT_ALTERNATIVE});
            SyncService.run(context, O_SetData.removeWDG(wdgOut.PK_INNER_PRODUCT_ALTERNATIVE));
            wdgOut.PK_INNER_PRODUCT_ALTERNATIVE = null;
        }
        return wdgOut;
    }

    /**
     * The brand watch is keyed by ZNACKA_ID in OBCH_ZNACKA and carries no KOD_ID or PROD_ID.
     */
    private static BindingWDG_HELPER manufactChange(final Context context, BindingWDG_HELPER wdgOut, final BindingPRODUCT product) {
        if (TextUtils.isEmpty(wdgOut.PK_INNER_ZNACKA)) {
            ModelWDG item = new ModelWDG();
            item.OBCH_ZNACKA = product.ZNACKA_ID;
            item.NAZOV = product.ZNACKA;
            item.IMG = product.ZNACKA_IMG;
            context.getContentResolver().insert(Contract.WDG.buildMainUri(), item.buildContentValues());
            wdgOut.PK_INNER_ZNACKA = item.PK_INNER;

            SyncService.run(context, O_SetData.buildNewWDG(item));
        } else {
            ContentValues cv = new ContentValues();
            cv.put("DELETED", 1);

            context.getContentResolver().update(Contract.WDG.buildMainUri(),
                    cv,
                    "PK_INNER=?",
                    new String[]{wdgOut.PK_INNER_ZNACKA});
            SyncService.run(context, O_SetData.removeWDG(wdgOut.PK_INNER_ZNACKA));
            wdgOut.PK_INNER_ZNACKA = null;
        }
        return wdgOut;
    }

    /**
     * The category watch stores only KAT_S and its name, with no image.
     */
    private static BindingWDG_HELPER catChange(final Context context, BindingWDG_HELPER wdgOut, final BindingPRODUCT product) {
        if (TextUtils.isEmpty(wdgOut.PK_INNER_CAT)) {
            final ModelWDG item = new ModelWDG();
            item.KAT_S = product.KAT_S;
            item.NAZOV = product.KAT_S_NAZOV;
            context.getContentResolver().insert(Contract.WDG.buildMainUri(), item.buildContentValues());
            wdgOut.PK_INNER_CAT = item.PK_INNER;

            SyncService.run(context, O_SetData.buildNewWDG(item));
        } else {
            ContentValues cv = new ContentValues();
            cv.put("DELETED", 1);

            context.getContentResolver().update(Contract.WDG.buildMainUri(),
                    cv,
                    "PK_INNER=?",
                    new String[]{wdgOut.PK_INNER_CAT});
            SyncService.run(context, O_SetData.removeWDG(wdgOut.PK_INNER_CAT));
            wdgOut.PK_INNER_CAT = null;
        }
        return wdgOut;
    }

    /**
     * Tags each dialog row with the change method that handles it.
     */
    enum TYPES {
        PRODUCT,
        PRODUCT_ALT,
        MAN,
        CAT
    }

    /**
     * Receives the helper state after OK.
     */
    public interface Callback {
        void onWdgChange(BindingWDG_HELPER wdg);
    }
}
