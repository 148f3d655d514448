/*
 * Adds a leaflet (LETAK) item to a list picked in the inherited scanner dialog's spinner, reusing
 * that dialog's form. On confirm it checks name and count, then either updates rows in the item's
 * own PARENT_INNER that share its LETAK, or inserts a new row under the picked list. Each write is
 * followed by a SyncService request, and the picked list's PK_INNER is then passed to an
 * OnNzPickCallback.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.menu.nz.nz_utils.scanner.NzoScannerDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class NzoLetakDialog extends NzoScannerDialog {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.positive_button: {
                // Takes the form's current state before validating it.
                getArgs().item = binding.getBItem();
                if (TextUtils.isEmpty(getArgs().item.getNAZOV())) {
                    binding.nameET.setError(getString(R.string.err_set_product_name));
                    return;
                }
                // A count that parses to zero or less, for example "0", blocks the save and keeps
                // the dialog open.
                if (UtilsBigDecimal.parseDouble(getArgs().item.POCET) <= 0) {
                    binding.counterET.setError(getString(R.string.err_set_count));
                    return;
                }

                // The list currently selected in the spinner is the target for the insert and the
                // callback.
                BindingNZ_L selectedNzl = ((NzlAdapter) binding.spinnerNzl.getAdapter())
                        .getItem(binding.spinnerNzl.getSelectedItemPosition());
                int updated = 0;
                // An update is tried only when the picked list counts fav or to-buy rows. For
                // example, count_fav "0" plus count_nakupit "3" gives 3, which is greater than 0.
                if ((UtilsBigDecimal.parseInt(selectedNzl.count_fav)
                        + UtilsBigDecimal.parseInt(selectedNzl.count_nakupit)) > 0) {
                    // Only these columns are overwritten on matching rows, and NAKUPIT is forced
                    // to 1.
                    ContentValues cv = new ContentValues();
                    cv.put("NAKUPIT", 1);
                    cv.put("URGENT",getArgs().item.URGENT);
                    cv.put("NAZOV",getArgs().item.NAZOV);
                    cv.put("CENA_DPH",getArgs().item.CENA_DPH);
                    cv.put("POCET",getArgs().item.POCET);
                    cv.put("LETAK_NAZOV",getArgs().item.LETAK_NAZOV);
                    cv.put("LETAK_DAT_OD",getArgs().item.LETAK_DAT_OD);
                    cv.put("LETAK_DAT_DO",getArgs().item.LETAK_DAT_DO);
                    cv.put("LETAK_SHOP_IMG",getArgs().item.LETAK_SHOP_IMG);
                    cv.put("LETAK_SHOP",getArgs().item.LETAK_SHOP);
                     // Rows are matched by the item's PARENT_INNER and LETAK; updated holds how
                     // many rows changed.
                     updated = getContext().getContentResolver().update(
                            Contract.NZ_O.buildMainUri(),
                            cv,
                            CursorUtil.buildSelectionQuery("PARENT_INNER = '?PARENT_INNER?' AND LETAK = '?LETAK?'",
                                    "PARENT_INNER", getArgs().item.PARENT_INNER,
                                    "LETAK", getArgs().item.LETAK),

                            null);

                    if (updated > 0) {
                        // Re-reads the stored row so that sync sends what was written; when
                        // several rows match, the first returned is used.
                        getArgs().item = UtilDb.buildQueryArr(Contract.NZ_O.buildMainUri(),
                                CursorUtil.buildSelectionQuery("PARENT_INNER = '?PARENT_INNER?' AND LETAK = '?LETAK?'",
                                        "PARENT_INNER", getArgs().item.PARENT_INNER,
                                        "LETAK", getArgs().item.LETAK), BindingNZ_O.class,getContext()).get(0);

                        SyncService.run(getActivity(),O_SetData.buildUpdateNZO(false, getArgs().item));
                    }
                }
                if (updated == 0) {
                    // Otherwise, or when no such row was updated, a new row is created under the picked list with a fresh PK_INNER.
                    getArgs().item.genNewPK_INNER();
                    getArgs().item.PARENT_INNER = selectedNzl.PK_INNER;
                    getArgs().item.NAKUPIT = 1;
                    // Counts the rows already in the list before the insert, so the new item goes
                    // last. With 4 non-deleted to-buy rows and 2 fav rows, it gets PORADIE 4 and
                    // PORADIE_PP 2.
                    Cursor cursor = getContext().getContentResolver().query(
                            Contract.DUAL.buildMainUri(),
                            CursorUtil.buildProjectionQuery(
                                    new String[]{
                                            "(SELECT COUNT(*) FROM NZ_O WHERE PARENT_INNER = '?PARENT_INNER?' AND NAKUPIT = 1 AND DELETED = 0)",
                                            "(SELECT COUNT(*) FROM NZ_O WHERE PARENT_INNER = '?PARENT_INNER?' AND FAV = 1 AND DELETED = 0)"},
                                    "PARENT_INNER", getArgs().item.PARENT_INNER),
                            null, null, null);

                    // With no result row, PORADIE and PORADIE_PP keep whatever the item already
                    // held.
                    if (cursor.moveToFirst()) {
                        getArgs().item.PORADIE = cursor.getInt(0);
                        getArgs().item.PORADIE_PP = cursor.getInt(1);
                    }
                    cursor.close();

                    ContentValues cv = getArgs().item.buildContentValues();
                    // PARENT and PK are left out of the inserted values.
                    cv.remove("PARENT");
                    cv.remove("PK");

                    LogLine.write(getArgs().item);

                    getContext().getContentResolver().insert(
                            Contract.NZ_O.buildMainUri(),
                            cv
                    );
                    SyncService.run(getActivity(),O_SetData.buildNewNZO(false,getArgs().item));
                }
                // The parent fragment is tried first; if it is null or does not implement the
                // callback, the exception sends the pick to the hosting activity instead.
                try {
                    ((NzlPickerLetakDialog.OnNzPickCallback) getParentFragment()).onNzPick(selectedNzl.PK_INNER);
                } catch (Exception e) {
                    ((NzlPickerLetakDialog.OnNzPickCallback) getActivity()).onNzPick(selectedNzl.PK_INNER);
                }
                dismiss();
                dismiss();
            }
            break;
            // Every other button keeps the scanner dialog's behaviour.
            default: {
                super.onClick(v);
            }
        }
    }
}
