/*
 * Bottom sheet that shows one store, passed in through SaveState, and offers three actions. show
 * creates it only when no dialog with TAG is already attached. onCreateDialog binds the store,
 * makes the sheet peek at its full content height, and loads the store image. When the store has
 * no image of its own, the image comes from its shop's row in the SHOP table. Every click handled
 * in onClick runs its action and then dismisses the sheet.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky.closest;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.ClosestPrevadzkaDialogBinding;
import sk.norririx.shopino.menu.my_shops.prevadzky.PrevadzkaActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.shopping.startup.ShoppingStartNewDialog;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ClosestPrevadzkaDialog extends StateBottomSheetDialogV3<ClosestPrevadzkaDialog.SaveState>
        implements View.OnClickListener {
    static final String TAG = ClosestPrevadzkaDialog.class.getSimpleName();
    private static final int LAYOUT = R.layout.closest_prevadzka_dialog;

    ClosestPrevadzkaDialogBinding binding;

    // Dismisses the dialog once the sheet is swiped fully hidden, so no empty dialog stays behind.
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public static void show(BindingPREVADZKY item, FragmentManager fragmentManager) {
        // Looking up by TAG keeps at most one such dialog; if one is already showing, the new item
        // is dropped.
        ClosestPrevadzkaDialog dialog = (ClosestPrevadzkaDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog == null) {
            ClosestPrevadzkaDialog newDialog = newInstance(ClosestPrevadzkaDialog.class, new ClosestPrevadzkaDialog.SaveState(item));
            newDialog.show(fragmentManager, TAG);
        }
    }

    @Override
    protected BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog dialog) {

        binding = DataBindingUtil.inflate(inflater, LAYOUT, null, false);
        binding.setBItem(getArgs().prevadzka);
        binding.setCallback(this);
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());

        // The content's parent is the sheet container only after setContentView, so this lookup
        // must come after it.
        BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            // Measure and lay out the root manually so its height is known before the dialog is shown.
            binding.getRoot().measure(0, 0);

            // Laying out at the measured height makes getHeight return that height, which is then
            // used as the peek height.
            binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredHeight(), binding.getRoot().getMeasuredHeight());

            // Peek at the full content height.
            mBottomSheetBehavior.setPeekHeight(binding.getRoot().getHeight());

            // Requests a normal layout pass after the manual one.
            binding.getRoot().requestLayout();
        }

        // The image loads after the binding is applied, because it is drawn into binding.image.
        loadImage();
        return dialog;
    }

    private void loadImage() {
        try {
            String iconKey;
            // With no image key of its own, the store's SHOP key selects the shop row and that
            // row's IMG is used. If no row matches, get(0) throws, the exception is printed and no
            // image is loaded.
            if (TextUtils.isEmpty(getArgs().prevadzka.IMG)) {
                iconKey = UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "PK = '?SHOP?'",
                                "SHOP", getArgs().prevadzka.SHOP),
                        ModelSHOP.class,
                        getActivity()).get(0).IMG;
            } else {
                iconKey = getArgs().prevadzka.IMG;
            }

            // Loads at full screen width and 150 dp high, converted to pixels; at a density of 2.0
            // that is 300 px.
            binding.image.loadImage(
                    getResources().getDisplayMetrics().widthPixels,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics()),
                    iconKey,
                    ImageLoader.get(getActivity()));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        // Unmatched ids fall through to the dismiss below.
        switch (v.getId()) {
            case R.id.driveIN: {
                ShoppingStartNewDialog.startDriveInFromMd(getArgs().prevadzka, getActivity());
                break;
            }
            case R.id.infoB: {
                PrevadzkaActivity.start(getArgs().prevadzka,getActivity());
                break;
            }
            case R.id.navB: {
                try {
                    // Builds a navigation query by replacing spaces in the address with '+' and
                    // adding avoid=tf. Any failure, such as no app handling the intent, is
                    // ignored.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + getArgs().prevadzka.getAddr().replace(" ","+") + "&avoid=tf");

                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (Exception e) {

                }
                break;
            }

        }
        // Dismisses after every click, whether or not the action started.
        dismiss();
    }



    public interface OnDialogDismissCallback {
        void onDialogDismiss();
    }

    protected static class SaveState extends StateObject {
        BindingPREVADZKY prevadzka;
        public int imageSize;

        public SaveState() {
        }

        /**
         * Holds the store that the sheet shows.
         */
        public SaveState(BindingPREVADZKY prevadzka) {
            this();
            this.prevadzka = prevadzka;
        }

    }

}
