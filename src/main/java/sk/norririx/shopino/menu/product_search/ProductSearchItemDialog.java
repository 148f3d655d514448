/*
 * Shows one product-search result in a bottom sheet and lets the user add it to a shopping list,
 * edit it, open product details or open a 3D preview. A static show() builds the dialog and stores
 * its arguments in a SaveState, and skips the call if a fragment with the same tag is already
 * attached. onCreateDialog binds the item and makes the image square at screen width. onResume
 * loads the image at the size onCreateDialog stored. Clicks go through onClick; if no list key is
 * known yet, pickNZL asks the user for one first.
 */
package sk.norririx.shopino.menu.product_search;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingProductSearch;
import sk.norririx.shopino.databinding.ProductSearchItemDialogBinding;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.singleton.FulltextNzo;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils_gui.ImagePreviewJokeActivity;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ProductSearchItemDialog extends StateBottomSheetDialogV3<ProductSearchItemDialog.SaveState> implements View.OnClickListener {

    /**
     * Converts the search row into a FulltextNzo so both overloads pass the same SaveState; a
     * second call while the dialog is still attached under TAG does nothing.
     */
    public static void show(boolean isFromFav, String nzlPkInner, BindingProductSearch item, FragmentManager fm) {
        ProductSearchItemDialog dialog = (ProductSearchItemDialog) fm.findFragmentByTag(TAG);
        if (dialog == null) {
            dialog = newInstance(ProductSearchItemDialog.class, new ProductSearchItemDialog.SaveState(isFromFav, nzlPkInner, item.transferIntoFulltextNzo()));
            dialog.show(fm, TAG);
        }
    }

    public static void show(boolean isFromFav, String nzlPkInner, FulltextNzo item, FragmentManager fm) {
        ProductSearchItemDialog dialog = (ProductSearchItemDialog) fm.findFragmentByTag(TAG);
        if (dialog == null) {
            dialog = newInstance(ProductSearchItemDialog.class, new ProductSearchItemDialog.SaveState(isFromFav, nzlPkInner, item));
            dialog.show(fm, TAG);
        }
    }

    private static final int LAYOUT = R.layout.product_search_item_dialog;
    /**
     * Fragment tag that both show() overloads use to find an existing instance.
     */
    static final String TAG = ProductSearchItemDialog.class.getSimpleName();
    ProductSearchItemDialogBinding binding;

    // The fourth '@'-separated part of the image key flags an available 3D preview.
    private boolean showButtonPreview3D(String imageKey) {
        // Splits the key on '@' and reads the fourth part, so "a@b@c@1" gives true. "a@b@c" throws
        // an index exception and a null key throws a null-pointer exception; both are caught and
        // give false.
        try {
            if (imageKey.split("@")[3].equals("1")) {
                return true;
            }
        } catch (Exception u) {
        }
        return false;
    }

    @Override
    protected BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog dialog) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, null, false);
        binding.setBItem(getArgs().item);
        // The add button shows only while the item's nzo map has no entry for the current list
        // key; otherwise the item is already on that list.
        binding.setShowAddButton(!getArgs().item.nzo.containsKey(getArgs().nzlPkInner));
        binding.setCallback(this);
        binding.setShowButton3D(showButtonPreview3D(getArgs().item.IMG));
        binding.executePendingBindings();

        ViewGroup.LayoutParams lp = binding.imageHolderView.getLayoutParams();
        // Image side equals the screen width in pixels (1080 px wide gives 1080x1080). It is also
        // stored in the arguments so onResume loads the bitmap at the same size.
        getArgs().imageSize =lp.height = lp.width = getResources().getDisplayMetrics().widthPixels;
        binding.imageHolderView.setLayoutParams(lp);


        dialog.setContentView(binding.getRoot());
        // The root's parent exists only after setContentView, so this lookup must come after it.
        BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            // measure(0,0) uses unspecified specs, so after layout the root's height is its full
            // content height. Using that as the peek height opens the sheet showing all of its
            // content.
            binding.getRoot().measure(0,0);
            binding.getRoot().layout(0,0,binding.getRoot().getMeasuredWidth(),binding.getRoot().getMeasuredHeight());
            mBottomSheetBehavior.setPeekHeight(binding.getRoot().getHeight());
            binding.getRoot().requestLayout();
        }
        return dialog;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Dragging the sheet hidden only hides it, so dismiss() also removes the fragment. A
            // later show() then finds nothing under TAG.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    boolean dismiss = false;

    @Override
    public void onDestroy() {
        if (dismiss) {
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the image on every resume, using the square size computed in onCreateDialog.
        binding.image.loadImage(getArgs().imageSize,getArgs().imageSize,getArgs().item.IMG, ImageLoader.get(getActivity()));
    }

    @Override
    public void dismiss() {
        dismiss = true;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Add and edit share one path; the edit screen gets the list key, the favourites flag
            // and the item.
            case R.id.addB:
            case R.id.editB: {

                if (TextUtils.isEmpty(getArgs().nzlPkInner)) {
                    pickNZL();
                } else {
                    NzoItemEditActivity.startSearch(getArgs().isFromFav, getArgs().nzlPkInner, getArgs().item, getActivity());
                    dismiss();
                }
                break;
            }
            case R.id.infoB: {
                // Opens product details with the item's purchase count turned into text and its
                // KOD_ID.
                ProductActivity.start(null, null, 2, String.valueOf(getArgs().item.nakupCount), null, getArgs().item.KOD_ID, getContext());
                break;
            }
            case R.id.button3D:{
                ImagePreviewJokeActivity.start(getArgs().item.IMG, getActivity());
            }
        }
    }

    private void pickNZL() {

        // Only list rows with DELETED = 0 are offered. With none, the user only gets a toast and
        // the dialog stays open.
        ArrayList<BindingNZ_L> items = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "DELETED = 0", BindingNZ_L.class, getContext());
        if (items.isEmpty()) {
            UtilsToast.showToast(getContext(), R.string.err_no_nz_create_one);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.pick_nz)
                    .setAdapter(SniperAdapter.getTextInstance(items, getContext()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chosen key is written into the arguments before the edit screen
                            // starts, so it is the key that screen receives.
                            getArgs().nzlPkInner = items.get(which).PK_INNER;
                            NzoItemEditActivity.startSearch(getArgs().isFromFav, getArgs().nzlPkInner, getArgs().item, getActivity());
                            dismiss();
                        }
                    }).show();

        }

    }

    public static interface OnDialogDismissCallback {
        void onDialogDismiss();
    }

    /**
     * Arguments kept through the StateObject base. imageSize is not set by the constructor; it is
     * filled in onCreateDialog.
     */
    protected static class SaveState extends StateObject {

        FulltextNzo item;
        String nzlPkInner;
        boolean isFromFav;
        public int imageSize;

        public SaveState() {
        }

        public SaveState(boolean isFromFav, String nzlPkInner, FulltextNzo item) {
            this();
            this.isFromFav = isFromFav;
            this.nzlPkInner = nzlPkInner;
            this.item = item;
        }
    }
}
