/*
 * Shows the add-item dialog for a shopping list entry and returns the edited item to its host
 * activity. SaveState builds the item from a looked-up product, an unknown scanned code, an
 * existing item or a flyer entry, and records whether the item is new. onCreateDialog binds the
 * item to the layout and fills the shelf name from the REGAL provider. For flyer entries it also
 * fills a list spinner, whose choice writes PARENT_INNER into the bound item. The positive button
 * puts the item and the isNewNzo flag into a RESULT_OK intent and finishes the host activity; a
 * category change comes back through onActivityResult and redraws the shelf row.
 */
package sk.norririx.shopino.menu.nz.nz_utils.scanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.NzEditDialogBinding;
import sk.norririx.shopino.menu.nz.NzoFrameNZ;
import sk.norririx.shopino.menu.nz.cat_change.NZItemCatChangeActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlAdapter;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_Product;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.OnDialogDismissCallback;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Edits are made on the bound item from binding.getBItem(), which is copied back into SaveState on
 * save and on confirm.
 */
public class NzoScannerDialog extends StateDialogV3<NzoScannerDialog.SaveState> implements View.OnClickListener {

    public static final String TAG = NzoScannerDialog.class.getSimpleName();
    protected NzEditDialogBinding binding;
    private final int LAYOUT_ID = R.layout.nz_edit_dialog;


    /**
     * Creates the dialog only when none with TAG is already in the fragment manager, so a second
     * call while one is showing does nothing.
     */
    public static void show(String nzl, String ean, I_Product product, FragmentManager fm, Context context) {

        NzoScannerDialog dialog = (NzoScannerDialog) fm.findFragmentByTag(TAG);

        if (dialog == null) {
            dialog = newInstance(
                    NzoScannerDialog.class,
                    new SaveState(
                            nzl,
                            ean,
                            product,
                            context));
            dialog.show(fm, TAG);
        }
    }

    public static class SaveState extends StateObject {
        public boolean showNzlSpinner = false;
        /**
         * Choices for the list spinner. They are filled once in onCreateDialog and kept here, so a
         * recreated dialog reuses them.
         */
        public ArrayList<BindingNZ_L> nzlArr = new ArrayList<>();

        /**
         * The object being edited; isNewNzo tells the receiver whether the item existed before.
         */
        public BindingNZ_O item;
        public boolean takePicOnStartup;
        public boolean isNewNzo;

        public SaveState() {
        }

        /**
         * Looks for an existing item in list nzl with the product's KOD_ID. Only when none is
         * found does it build a new item from the user id, list, EAN and product info; isNewNzo
         * records which case applied.
         */
        public SaveState(String nzl, String ean, I_Product product, Context context) {
            this();
            item = BindingNZ_O.build(nzl, String.valueOf(product.ProductInfo.KOD_ID), context);
            isNewNzo = item == null;
            if (isNewNzo) {
                item =
                        new BindingNZ_O(
                                SPref.getInstance(context).getUserHolder().shopinoId,
                                nzl,
                                ean,
                                product.ProductInfo,
                                context);
            }
        }

        /**
         * Used for a code with no known product. The item is always new, with count "1".
         * fragmentType FAV gives FAV 1 and NAKUPIT 0; any other value gives FAV 0 and NAKUPIT 1.
         */
        public SaveState(boolean takePicOnStartup, String nzl, String shopinoId, String ean, int fragmentType) {
            this.isNewNzo = true;

            item = new BindingNZ_O(7, shopinoId);

            item.PARENT_INNER = nzl;
            item.TYP = "NZ";
            item.POCET = "1";
            item.VLOZIL = shopinoId;
            item.EAN = ean;

            item.NAKUPIT = fragmentType == NzoFrameNZ.FrameTypeNzo.FAV ? 0 : 1;
            item.FAV = fragmentType == NzoFrameNZ.FrameTypeNzo.FAV ? 1 : 0;

            this.takePicOnStartup = takePicOnStartup;
        }

        public SaveState(boolean isNew, BindingNZ_O nzo) {
            isNewNzo = isNew;
            item = nzo;
        }

        /**
         * For a flyer entry, reuses a matching existing item if BindingNZ_O.build finds one.
         * Otherwise it copies the name, price, brand, image, shelf and flyer details into a new
         * item. The list spinner is enabled in both cases.
         */
        public SaveState(BindingLETAKY_L sLetak, BindingLETAKY_O sItem, String shopinoId, String nzlInner, Context context) {
            item = BindingNZ_O.build(sItem, context);
            isNewNzo = item == null;
            showNzlSpinner = true;
            if (isNewNzo) {
                item = new BindingNZ_O(4, shopinoId);
                item.TYP = "NZ";
                // A flyer count of 0 becomes "1", and any other count is kept: for example, 3
                // gives "3".
                item.POCET = sItem.POCET == 0 ? "1" : String.valueOf(sItem.POCET);
                item.VLOZIL = shopinoId;
                item.IMG = sItem.IMG;
                item.KOD_ID = sItem.KOD_ID;
                item.ZNACKA = sItem.ZNACKA;
                item.CENA_DPH = sItem.CENA_S_DPH;
                item.NAZOV = sItem.NAZOV;
                item.REGAL = sItem.REGAL;
                item.KAT_S = sItem.KAT_S;
                item.PARENT_INNER = nzlInner;
                item.LETAK = sItem.PK;
                item.LETAK_NAZOV = sLetak.NAZOV;
                item.LETAK_DAT_OD = sLetak.DAT_OD;
                item.LETAK_DAT_DO = sLetak.DAT_DO;
                item.LETAK_SHOP = sLetak.SHOP;
                // The shop logo comes from the SHOP row whose PK equals the flyer's shop; with no
                // such row, LETAK_SHOP_IMG stays unset.
                Cursor cShop = context.getContentResolver().query(
                        Contract.SHOP.buildMainUri(),
                        new String[]{"IMG"},
                        CursorUtil.buildSelectionQuery("PK='?SHOP?'", "SHOP", sLetak.SHOP),
                        null,
                        null);
                if (cShop.moveToFirst()) {
                    item.LETAK_SHOP_IMG = cShop.getString(0);
                }
                cShop.close();
            }
        }

    }

    /**
     * Sets the shelf icon from the item and the shelf name from the REGAL row whose PK matches
     * item.REGAL. With no matching row, the name view keeps its previous text. Runs on creation
     * and after each category change.
     */
    private void setupRegal() {
        Cursor cRegal = getContext().getContentResolver().query(
                Contract.REGAL.buildMainUri(),
                new String[]{
                        "NAZOV"
                },
                CursorUtil.buildSelectionQuery(
                        "PK='?REGAL?'",
                        "REGAL",
                        getArgs().item.REGAL),
                null,
                null
        );
        binding.regalImg.setImageDrawable(getArgs().item.getIcon(getActivity()));
        if (cRegal.moveToFirst()) {
            binding.regalName.setText(cRegal.getString(0));
        }
        cRegal.close();
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setBItem(getArgs().item);
        binding.setCallback(this);
        binding.setShowNzlSpinner(getArgs().showNzlSpinner);
        // Applies the bound values immediately, before the views are adjusted by hand below.
        binding.executePendingBindings();
        binding.title.setText(R.string.add_item);
        setupRegal();

        // The picture button is hidden when the item has no image but has a product code or a
        // flyer link. It stays visible when an image exists, or when there is neither a code nor a
        // flyer link, as for an unknown scanned code.
        if (TextUtils.isEmpty(getArgs().item.IMG)
                &&
                (
                        !TextUtils.isEmpty(getArgs().item.KOD_ID)
                                ||
                                !TextUtils.isEmpty(getArgs().item.LETAK)
                )
                ) {
            binding.neutralButton.setVisibility(View.GONE);
        }


        builder.setView(binding.getRoot());
        builder.setCancelable(false);

        // The count field is preselected only on first creation, so typing replaces the count. The
        // post delays selectAll until the view is laid out.
        if (savedInstanceState == null) {
            binding.counterET.post(new Runnable() {
                @Override
                public void run() {
                    binding.counterET.selectAll();
                }
            });
        }

        if (getArgs().showNzlSpinner) {
            // The list array is built from the flyer link once; after recreation it is reused from
            // state.
            if (getArgs().nzlArr.isEmpty()) {
                getArgs().nzlArr = NzlAdapter.buildNzlByLetakO(getArgs().item.LETAK, getContext());
            }
            binding.spinnerNzl.setAdapter(new NzlAdapter(getArgs().nzlArr, getContext()));


            BindingNZ_L tmpObj;
            // Preselects the list whose PK_INNER equals the item's parent; with no match, the
            // spinner keeps its default position.
            for (int i = 0; i < getArgs().nzlArr.size(); i++) {
                tmpObj = getArgs().nzlArr.get(i);
                if (tmpObj.PK_INNER.equals(getArgs().item.PARENT_INNER)) {
                    binding.spinnerNzl.setSelection(i, false);
                    break;
                }
            }
            binding.spinnerNzl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The user's choice moves the bound item to that list, which the positive
                    // button then returns.
                    binding.getBItem().PARENT_INNER = getArgs().nzlArr.get(position).PK_INNER;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // 60dp converted to pixels for the thumbnail, for example 120 px at a density of 2.0.
        int imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        binding.image.loadImage(
                imgSize,
                imgSize,
                getArgs().item.IMG,
                ImageLoader.get(getContext()));


        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the bound item, possibly edited, into state so the edits survive recreation.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_button:
                // The result uses the "data" and "isNewNzo" keys that NzoScannerActivityV2.getNZO
                // and isNewNZO read. The host activity finishes with RESULT_OK, so the result goes
                // to whatever started that activity.
                getArgs().item = binding.getBItem();
                Intent intent = new Intent();
                intent.putExtra("data", getArgs().item);
                intent.putExtra("isNewNzo", getArgs().isNewNzo);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                dismiss();
                break;
            case R.id.image:
                // Opens the full image, passing the thumbnail view along.
                ImagePreviewActivity.start(getArgs().item.IMG, binding.image, getActivity());
                break;

            case R.id.neutral_button:
                picAction();
                break;

            case R.id.regalB:
                // The category can be changed only for items without a product code. The result
                // comes back as NZ_ITEM_CAT_CHANGE.
                if (TextUtils.isEmpty(getArgs().item.KOD_ID)) {
                    startActivityForResult(NZItemCatChangeActivity.buildIntent(getActivity()), RequestCode.NZ_ITEM_CAT_CHANGE);
                } else {
                    UtilsToast.showToast(getActivity(), R.string.err_cat_change_disabled);
                }
                break;
            // Any other view id dismisses without setting a result.
            default:
                dismiss();
                break;
        }
    }

    protected void picAction() {
        ImagePreviewActivity.start(getArgs().item.IMG, null, getActivity());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.NZ_ITEM_CAT_CHANGE:
                if (resultCode == Activity.RESULT_OK) {
                    // Copies the chosen shelf's image, key and category into the item, then
                    // redraws the shelf row. A failure while redrawing is ignored and leaves the
                    // dialog open.
                    BindingREGAL regal = NZItemCatChangeActivity.getResultRegal(data);

                    LogLine.write(regal);
                    getArgs().item.CAT_IMG = regal.IMG;
                    getArgs().item.REGAL = regal.PK;
                    getArgs().item.KAT_S = regal.KAT_S;
                    try {
                        setupRegal();
                    } catch (Exception e) {

                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Set by either dismiss path. It tells a real close apart from a destroy without dismissal,
     * which does not trigger the callback.
     */
    boolean dismiss = false;

    @Override
    public void onDestroy() {
        // Notifies the activity if it implements OnDialogDismissCallback, otherwise the parent
        // fragment. If neither does, both cast failures are swallowed and nothing is notified.
        if (dismiss) {
            try {
                ((OnDialogDismissCallback) getActivity()).onDialogDismiss();
            } catch (Exception e) {
                try {
                    ((OnDialogDismissCallback) getParentFragment()).onDialogDismiss();
                } catch (Exception e1) {

                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss = true;
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        dismiss = true;
        super.dismiss();
    }
}
