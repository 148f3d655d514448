/*
 * Drives a camera barcode reader that either adds scanned products to a shopping basket list or
 * removes them from it, as chosen by the add flag in its saved state. Each scanned code goes
 * through newCodeFound: in add mode fetchSK asks the product service and hands the result to the
 * drive-in add flow, or falls back to a manual-entry dialog. In removal mode delete looks the code
 * up in the basket and shows a dialog to lower the count or mark the row removed. The reader
 * pauses after every scan, so each path either calls resumeReader or finishes the activity, and
 * isLoading plus the dialog flag stop onResume and onBackPressed from interfering while a request
 * or dialog is pending.
 */
package sk.norririx.shopino.shopping.reader;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.databinding.KosikRemoveItemDialogBinding;
import sk.norririx.shopino.databinding.SelphFakeFragmentKosikItemEditDialogBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_IGNORED;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.service.I_Product;
import sk.norririx.shopino.service.O_Product;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.shopping.drive_in.search.DriveInSearchFragment;
import sk.norririx.shopino.utils.OnDialogDismissCallback;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

public class KosikReaderActivity extends BarcodeBaseActivity<KosikReaderActivity.SaveState> implements OnDialogDismissCallback, View.OnClickListener {

    /**
     * State carried into the activity by buildIntent and read back through getArgs; kosikL is the
     * basket list all queries filter on, and nzo is an optional shopping item that scanned codes
     * are matched or linked to.
     */
    protected static class SaveState extends StateObject {
        /**
         * Cleared by onDialogDismiss; while set, onResume does not restart the reader and back
         * presses use the default handling.
         */
        boolean isDialogOppened = false;

        /**
         * True sends scans to fetchSK to add products; false sends them to delete to remove
         * products.
         */
        boolean add;
        ModelKOSIK_L kosikL;
        BindingShoppingItem nzo;
        /**
         * Last scanned code; nzoCommit reuses it as the EAN for the manual-add dialog.
         */
        public String lastData;

        public SaveState() {
            super();
        }

        public SaveState(boolean add, ModelKOSIK_L kosikL, BindingShoppingItem nzo) {
            this.add = add;
            this.kosikL = kosikL;
            this.nzo = nzo;
        }
    }


    /**
     * Opens the reader in add mode; a non-null nzo also makes fetchSK pass true as the first
     * argument of DriveInSearchFragment.addStuff.
     */
    public static void startAdd(ModelKOSIK_L kosikL, BindingShoppingItem nzo, Context context) {
        context.startActivity(buildIntent(true, kosikL, nzo, context));
    }

    /**
     * Opens the reader in removal mode with no shopping item, so the commit and trash buttons stay
     * hidden.
     */
    public static void startOdd(ModelKOSIK_L kosikL, Context con) {
        con.startActivity(buildIntent(false, kosikL, null, con));
    }

    public static void startOdd(ModelKOSIK_L kosikL, BindingShoppingItem nzo, FragmentActivity con) {
        con.startActivity(buildIntent(false, kosikL, nzo, con));
    }


    private BReaderActivityV2Binding binding;
    /**
     * Set when a scan is being handled and cleared when a dialog is cancelled or a request fails,
     * so onResume and onBackPressed know not to restart the reader or finish directly.
     */
    boolean isLoading = false;

    @Override
    protected boolean validate(Result barcode) {
        // Delegates to the base class check; no extra rules are applied to scanned codes here.
        return checkBasicValidation(barcode);
    }

    @Override
    public void onDialogDismiss() {
        // Resets the flag before resuming so a later onResume can restart scanning as usual.
        getArgs().isDialogOppened = false;
        resumeReader();

    }


    public static Intent buildIntent(boolean addOdd, ModelKOSIK_L kosikL, BindingShoppingItem nzo, Context context) {
        return newInstance(context, KosikReaderActivity.class, new SaveState(addOdd, kosikL, nzo));
    }


    @Override
    protected void init(Bundle saveState) {
        binding = (sk.norririx.shopino.databinding.BReaderActivityV2Binding) DataBindingUtil.setContentView(this, R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.reed_bar_code);
        // Exceptions from toggling the flash are printed and swallowed, so the button cannot crash
        // the activity.
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    binding.preview.toggleFlash();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The commit and trash buttons appear only when a shopping item was passed in and the
        // basket list TYP matches this one code; nzoCommit and nzoTrash dereference nzo, which
        // this guard keeps non-null.
        if (getArgs().nzo != null && getArgs().kosikL.TYP.equals("0001047")) {
            binding.commitB.setVisibility(View.VISIBLE);
            binding.commitB.setOnClickListener(this);
            binding.trashB.setVisibility(View.VISIBLE);
            binding.trashB.setOnClickListener(this);
        }
    }

    @Override
    protected BarcodeHelper buildHlper() {
        // The builder pauses the reader when a code is handled, which is why every branch after a
        // scan resumes the reader or finishes.
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }

    @Override
    protected void newCodeFound(BarcodeFormat format, final String data) {
        // Stored before the length check so even a short code becomes the value nzoCommit later
        // uses.
        getArgs().lastData = data;
        // Codes shorter than four characters after trimming are ignored and scanning continues;
        // for example " 12 " trims to "12" and is skipped.
        if (data.trim().length() < 4) {
            resumeReader();
            return;
        }
        isLoading = true;
        // Removal mode runs delete on the UI thread because it queries the basket and builds
        // dialogs; a false result means the product was not in the basket, so scanning resumes at
        // once.
        if (!getArgs().add) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!delete(getArgs().lastData)) {
                        resumeReader();
                    }
                }
            });
        } else {
            // Add mode goes to the product service; isLoading stays true until the callback or a
            // dialog clears it.
            fetchSK(data);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commitB:
                nzoCommit();
                break;
            case R.id.trashB:
                nzoTrash();
                break;

        }

    }

    /**
     * Asks for confirmation, then records the shopping item as ignored for this basket list, once
     * by its NZO key when present and once by its OBJO key when non-empty, before closing the
     * reader.
     */
    private void nzoTrash() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.shopping_trash_nzo)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.remove_2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (getArgs().nzo.NZO_PK != null)
                            getContentResolver().insert(
                                    Contract.KOSIK_IGNORED.buildMainUri(),
                                    ModelKOSIK_IGNORED.buildNZO(getArgs().nzo.NZO_PK, getArgs().kosikL).buildContentValues());
                        if (!TextUtils.isEmpty(getArgs().nzo.OBJO_PK))
                            getContentResolver().insert(
                                    Contract.KOSIK_IGNORED.buildUpdateUri(),
                                    ModelKOSIK_IGNORED.buildOBJ_O(getArgs().nzo.OBJO_PK, getArgs().kosikL).buildContentValues());
                        finish();
                    }
                })
                .show();
    }

    /**
     * Links the current shopping item to an existing basket row, or, for a fake basket, opens the
     * manual-add dialog for the last scanned code.
     */
    private void nzoCommit() {
        if (getArgs().kosikL.IS_FAKE_NAKUP == 1) {
            fakeShoppingAddItem(getArgs().lastData);
        } else {

            // Loads basket rows in STATE 2 that are not yet linked to any shopping item; only
            // these can be picked.
            final ArrayList<BindingKOSIK_O> items = CursorRunner
                    .get(R.raw.kosik_items, "sk.norririx.shopino.provider", BindingKOSIK_O.class, this)
                    .put("KOSIK_L", getArgs().kosikL.PK)
                    .put("PODM", " AND STATE = 2 AND NZO IS NULL")
                    .runObject(R.raw.kosik_items);

            // Sorts by numeric _id, largest first: comparing ids 3 and 5 returns 1, so 5 is listed
            // before 3.
            Collections.sort(items, new Comparator<BindingKOSIK_O>() {
                @Override
                public int compare(BindingKOSIK_O bindingKOSIK_o, BindingKOSIK_O t1) {
                    return UtilsBigDecimal.parseDouble(bindingKOSIK_o._id) == UtilsBigDecimal.parseDouble(t1._id) ? 0 : UtilsBigDecimal.parseDouble(bindingKOSIK_o._id) <= UtilsBigDecimal.parseDouble(t1._id) ? 1 : -1;
                }
            });

            // With no unlinked rows there is nothing to match, so only a toast is shown and the
            // reader stays as it is.
            if (items.isEmpty()) {
                UtilsToast.showToast(this, R.string.err_kosik_empty_function_is_for_match);
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.pick_kosik_item)
                        .setNegativeButton(R.string.d_back, null)
                        .setAdapter(SniperAdapter.getImgInstance(items, this), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BindingKOSIK_O item = items.get(which);
                                // Setting NZO on the picked model matters beyond the update: the
                                // delete below reads item.NZO, so it removes the ignore record for
                                // this shopping item.
                                item.NZO = getArgs().nzo.NZO_PK;

                                ContentValues cv = new ContentValues();
                                cv.put("NZO", getArgs().nzo.NZO_PK);
                                // Links every STATE 2 row of the same list (PARENT) with the
                                // picked KOD_ID, not only the one shown in the list.
                                getContentResolver().update(
                                        Contract.KOSIK_O.buildMainUri(),
                                        cv,
                                        CursorUtil.buildSelectionQuery("KOD_ID='?KOD_ID?' AND STATE = 2 AND PARENT = '?PARENT?'", "KOD_ID", item.KOD_ID, "PARENT", item.PARENT),
                                        null
                                );
                                // Drops any earlier ignore record for this list and shopping item
                                // so it is no longer treated as trashed after being matched.
                                getContentResolver().delete(
                                        Contract.KOSIK_IGNORED.buildUpdateUri(),
                                        CursorUtil.buildSelectionQuery("KOSIK_L = '?kl?' AND NZ_O = '?nzo?'", "kl", item.PARENT, "nzo", item.NZO),
                                        null
                                );
                                finish();
                            }
                        });
                builder.show();

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restart scanning only when no request or dialog is in progress; otherwise the reader
        // would run under an open dialog.
        if (!isLoading && !getArgs().isDialogOppened)
            resumeReader();
    }


    /**
     * Returns false only when the code is not an active row of this basket list; otherwise it
     * shows a removal dialog and returns true, leaving the caller to do nothing more.
     */
    private boolean delete(String target) {

        boolean result;
        final ModelKOSIK_O kItem = findKosikO(getArgs().kosikL.PK, target, KosikReaderActivity.this);

        boolean kusoveVymazavanie = false;
        if (kItem == null) {
            UtilsToast.showToast(KosikReaderActivity.this, getString(R.string.product_not_in_kosik));
            result = false;
        } else {
            // The product table's KUSOVE_VYMAZAVANIE flag for this EAN decides the dialog; with no
            // matching product row the flag stays false and the quantity dialog is used.
            Cursor cursor = getContentResolver().query(
                    Contract.PRODUCT.buildMainUri(),
                    new String[]{"KUSOVE_VYMAZAVANIE"},
                    CursorUtil.buildSelectionQuery("EAN='?EAN?'", "EAN", target), null, null);

            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 1) {
                    kusoveVymazavanie = true;
                } else {
                    kusoveVymazavanie = false;
                }
            }
            cursor.close();

            // Single-piece removal is used only when the product flag is set and the list has the
            // same TYP code checked in init.
            if (kusoveVymazavanie && "0001047".equals(getArgs().kosikL.TYP)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.remove_one_ks)
                        .setMessage(kItem.NAZOV)
                        .setNegativeButton(R.string.d_back, null)
                        .setPositiveButton(R.string.odd, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ContentValues cv = new ContentValues();
                                // Removes one piece: with POCET 5 the row is updated to 4 and a
                                // copy with POCET 1 and STATE 3 is inserted to record the removed
                                // piece; with POCET 1 the whole row is set to STATE 3 instead.
                                if (UtilsText.getIntValue(kItem.POCET) - 1 > 0) {
                                    cv.put("POCET", UtilsText.getIntValue(kItem.POCET) - 1);
                                    getContentResolver().update(
                                            Contract.KOSIK_O.buildMainUri(),
                                            cv,
                                            CursorUtil.buildSelectionQuery("EAN='?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'", "EAN", kItem.EAN, "PARENT", kItem.PARENT),
                                            null);
                                    // The in-memory model is reused as the removed record, so its
                                    // count and state are overwritten only after the update above
                                    // has used its EAN and PARENT.
                                    kItem.POCET = "1";
                                    kItem.STATE = 3;
                                    getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), kItem.buildContentValues());
                                    // After a single-piece removal the activity stays open and the
                                    // dismiss listener below resumes the reader so further pieces
                                    // can be scanned.
                                    UtilsToast.showToast(getApplicationContext(), R.string.one_item_remove);

                                } else {
                                    cv.put("STATE", 3);
                                    getContentResolver().update(
                                            Contract.KOSIK_O.buildMainUri(),
                                            cv,
                                            CursorUtil.buildSelectionQuery("EAN='?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'", "EAN", kItem.EAN, "PARENT", kItem.PARENT),
                                            null);
                                    UtilsToast.showToast(getApplicationContext(), R.string.product_remove);
                                    finish();

                                }
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                resumeReader();
                            }
                        });
                builder.show();

            } else {


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final KosikRemoveItemDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(KosikReaderActivity.this), R.layout.kosik_remove_item_dialog, null, false);
                // The picker's upper bound is the current count, so no more pieces than the row
                // holds can be chosen.
                binding.np.setMaxValue(UtilsBigDecimal.parseInt(kItem.POCET));
                binding.setName(kItem.NAZOV);
                binding.executePendingBindings();
                builder.setTitle(R.string.remove_item_from_kosik)
                        .setView(binding.getRoot())
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling clears the loading flag as well as resuming, so
                                // onResume and back presses behave normally again.
                                isLoading = false;
                                resumeReader();
                            }
                        })
                        .setPositiveButton(R.string.d_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int oddVal = binding.np.getValue();
                                ContentValues cv = new ContentValues();
                                // Same split as single-piece removal but for the picked amount:
                                // with POCET 5 and 2 picked, the row becomes 3 and a STATE 3 copy
                                // with POCET 2 is inserted; picking 5 leaves 0, so the whole row
                                // becomes STATE 3.
                                if (UtilsText.getIntValue(kItem.POCET) - oddVal > 0) {
                                    cv.put("POCET", UtilsText.getIntValue(kItem.POCET) - oddVal);
                                    getContentResolver().update(
                                            Contract.KOSIK_O.buildMainUri(),
                                            cv,
                                            CursorUtil.buildSelectionQuery("EAN='?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'", "EAN", kItem.EAN, "PARENT", kItem.PARENT),
                                            null);
                                    kItem.POCET = String.valueOf(oddVal);
                                    kItem.STATE = 3;
                                    getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), kItem.buildContentValues());
                                } else {
                                    cv.put("STATE", 3);

                                    getContentResolver().update(
                                            Contract.KOSIK_O.buildMainUri(),
                                            cv,
                                            CursorUtil.buildSelectionQuery("EAN='?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'", "EAN", kItem.EAN, "PARENT", kItem.PARENT),
                                            null);
                                }
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.remove_all, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ContentValues cv = new ContentValues();
                                cv.put("STATE", 3);
                                getContentResolver().update(
                                        Contract.KOSIK_O.buildMainUri(),
                                        cv,
                                        CursorUtil.buildSelectionQuery("EAN='?EAN?' AND STATE = 2 AND PARENT = '?PARENT?'", "EAN", kItem.EAN, "PARENT", kItem.PARENT),
                                        null);
                                finish();
                            }
                        });
                builder.show();
            }
            result = true;
        }
        return result;
    }

    private void fetchSK(final String ean) {


        // The application context is captured for the content-provider insert in the callback.
        final Context ctx = getApplicationContext();

        RequesterTaskGson<I_Product> request = RequesterTaskGson.<I_Product>get("https://service.example/Client.ashx", I_Product.class, getApplicationContext());
        request.setActionType("product");
        request.setAuth(SPref.getInstance(this).getAuthHolder());
        // The request carries the basket list's MD value and the scanned EAN as the product query.
        request.setJsonOutput(O_Product.build(getArgs().kosikL.MD, null, null, ean));
        request.setShowLog(true);

        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_Product>() {
            @Override
            public void onErr(RequesterTaskGson<I_Product> task, String err) {
                try {
                    // When the product service fails, fake baskets that are not QR shopping let
                    // the user enter the item by hand; every other case shows the error and
                    // resumes scanning.
                    if (getArgs().kosikL.IS_FAKE_NAKUP == 1 && getArgs().kosikL.IS_QR_SHOPPING != 1) {
                        fakeShoppingAddItem(ean);
                    } else {
                        isLoading = false;
                        UtilsToast.showToast(KosikReaderActivity.this, err);
                        resumeReader();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskGson<I_Product> task) {
                try {
                    // The returned product is stored in the local product table first, so later
                    // removal scans can read its flags.
                    ctx.getContentResolver().insert(Contract.PRODUCT.buildMainUri(), task.getItem().ProductInfo.buildContentValues());
                    // QR shopping refuses products whose price with VAT parses to zero or less and
                    // keeps scanning.
                    if (getArgs().kosikL.IS_QR_SHOPPING == 1 && UtilsBigDecimal.parseDouble(task.getItem().ProductInfo.CENA_S_DPH) <= 0) {
                        UtilsToast.showToast(KosikReaderActivity.this, R.string.err_product_price);
                        resumeReader();
                    } else {
                        // Passes true as the first argument only when a shopping item was given;
                        // this call handles the rest of the add flow.
                        DriveInSearchFragment.addStuff(getArgs().nzo != null, getArgs().kosikL, getArgs().nzo, task.getItem().ProductInfo, getSupportFragmentManager(), KosikReaderActivity.this);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    isLoading = false;
                    resumeReader();
                }
            }
        });

    }


    /**
     * Finds kosik item from given kosik list
     *
     * @param kosikLPK primary key of kosiklist model
     * @param target   ean of product
     * @return ModelKosikO object
     */
    private static ModelKOSIK_O findKosikO(long kosikLPK, String target, Context context) {
        // Finds the single active (STATE 2) row with this EAN in the given list; single quotes in
        // the EAN are doubled so it stays inside the quoted SQL literal.
        return CursorRunner.get(
                R.raw.kosik_items,
                "sk.norririx.shopino.provider",
                BindingKOSIK_O.class,
                context)
                .put("KOSIK_L", kosikLPK)
                .put("PODM", " AND STATE = 2 AND EAN='" + target.replace("'", "''") + "'")
                .runObjectSingle(R.raw.kosik_items);
    }

    @Override
    public void onBackPressed() {
        // When idle the reader is paused before finishing; during a request or dialog the default
        // back handling runs instead.
        if (!isLoading && !getArgs().isDialogOppened) {
            pauseReader();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets the user enter an unknown product by hand as a new basket row prefilled from the list,
     * the shopping item and the scanned EAN.
     */
    private void fakeShoppingAddItem(final String ean) {

        final BindingKOSIK_O origin = new BindingKOSIK_O(
                getArgs().kosikL,
                getArgs().nzo,
                ean);

        final SelphFakeFragmentKosikItemEditDialogBinding bItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.selph_fake_fragment_kosik_item_edit_dialog, null, false);
        bItem.setBItem(origin);
        bItem.executePendingBindings();

        new AlertDialog.Builder(this)
                .setTitle(R.string.add_unknown_item)
                .setView(bItem.getRoot())
                .setNegativeButton(R.string.d_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isLoading = false;
                        resumeReader();
                    }
                })
                .setPositiveButton(R.string.d_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BindingKOSIK_O newItem = bItem.getBItem();
                        // A count that parses to zero is stored as 1, so the new row always has at
                        // least one piece.
                        if (UtilsBigDecimal.parseDouble(newItem.POCET) == 0) {
                            newItem.POCET = "1";
                        }
                        // An empty name falls back to the EAN so the row still has a visible
                        // label.
                        if (TextUtils.isEmpty(newItem.NAZOV)) {
                            newItem.NAZOV = ean;
                        }


                        getContentResolver().insert(Contract.KOSIK_O.buildMainUri(), newItem.buildContentValues());
                        finish();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Runs for every way the dialog closes, so the keyboard opened below is always
                    // hidden and the loading flag cleared.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        UtilKeyboard.hide(KosikReaderActivity.this);
                        isLoading = false;
                    }
                })
                .show();
        // Opens the keyboard on the count field after show so the user can type the quantity
        // straight away.
        UtilKeyboard.open(bItem.count, true);


    }


}
