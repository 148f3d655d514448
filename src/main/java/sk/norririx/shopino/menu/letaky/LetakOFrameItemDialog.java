/*
 * Shows one flyer item in a bottom sheet with a square image and buttons to add it to a list,
 * share it, open product details or open a 3D preview. show creates the dialog from the user id,
 * item and flyer, and SaveState carries them along with the computed image size. onCreateDialog
 * binds the item, sizes the image to the screen width and sets the peek height to the content
 * height; onResume then loads the image at that size. Every button press runs its action and then
 * dismisses the dialog.
 */
package sk.norririx.shopino.menu.letaky;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.LetakoFrameItemDialogBinding;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.product.ProductActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.ImagePreviewJokeActivity;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateObject;

public class LetakOFrameItemDialog extends StateBottomSheetDialogV3<LetakOFrameItemDialog.SaveState> implements View.OnClickListener {
    static final String TAG = LetakOFrameItemDialog.class.getSimpleName();
    private final static int LAYOUT = R.layout.letako_frame_item_dialog;
    LetakoFrameItemDialogBinding binding;


    /**
     * Does nothing when a dialog with the same tag is already in this manager, so repeated taps do
     * not stack sheets.
     */
    public static void show(final String uID, BindingLETAKY_O letakO, BindingLETAKY_L letakL, FragmentManager fm) {
        final LetakOFrameItemDialog dialog = (LetakOFrameItemDialog) fm.findFragmentByTag(TAG);
        if (dialog == null) {
            final LetakOFrameItemDialog dialog1 = LetakOFrameItemDialog.newInstance(LetakOFrameItemDialog.class, new SaveState(uID, letakO, letakL));

            dialog1.show(fm, TAG);
        }
    }

    /**
     * Splits the image key on '@' and checks that the fourth field is "1", e.g. "a@b@c@1" gives
     * true. A shorter key or a null key throws and yields false.
     */
    private boolean showButtonPreview3D(String imageKey) {
        try {
            if (imageKey.split("@")[3].equals("1"))return  true;
        } catch (Exception e) {
        }
        return false;
    }


    @Override
    protected BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog dialog) {
        binding = DataBindingUtil.inflate(inflater, R.layout.letako_frame_item_dialog, null, false);
        binding.setBItem(getArgs().letakO);
        binding.setCallback(this);
        binding.setShowButton3D(showButtonPreview3D(getArgs().letakO.IMG));
        binding.executePendingBindings();

        ViewGroup.LayoutParams lp;
        lp = binding.imageHolderView.getLayoutParams();
        // The image holder is made square, with its side equal to the screen width in pixels, and
        // the size is stored for the image load in onResume.
        lp.height = lp.width = getArgs().imageSize = getResources().getDisplayMetrics().widthPixels;
        binding.imageHolderView.setLayoutParams(lp);

        dialog.setContentView(binding.getRoot());

        BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());

        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            // Measuring with zero specs gives the content's natural height, which then becomes the
            // peek height so the sheet opens showing the whole layout.
            binding.getRoot().measure(0, 0);
            binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredHeight(), binding.getRoot().getMeasuredHeight());
            mBottomSheetBehavior.setPeekHeight(binding.getRoot().getHeight());
            binding.getRoot().requestLayout();
        }
        return dialog;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            // Hiding the sheet by swiping also dismisses the dialog fragment.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Set by both dismiss paths.
     */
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
    public void dismiss() {
        dismiss = true;
        super.dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loaded on each resume at the size computed in onCreateDialog.
        binding.image.loadImage(getArgs().imageSize, getArgs().imageSize, getArgs().letakO.IMG, ImageLoader.get(getActivity()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addB:
            case R.id.editB:
                // Add and edit do the same thing. The dialog's parent fragment is the one whose
                // child manager show was given, so that manager is passed on.
                addIntoNzo(getArgs().uID, getArgs().letakL, getArgs().letakO, getParentFragment().getChildFragmentManager(), getActivity());
                break;
            case R.id.shareB: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_SUBJECT, getArgs().letakO.NAZOV);
                // Without a share URL, the text is the flyer name and the item name on two lines.
                if (TextUtils.isEmpty(getArgs().letakO.SHARE_URL)) {
                    intent.putExtra(Intent.EXTRA_TEXT, getArgs().letakL.NAZOV + "\n"  + getArgs().letakO.NAZOV);
                } else {
                    intent.putExtra(Intent.EXTRA_TEXT, getArgs().letakO.SHARE_URL);
                }
                startActivity(Intent.createChooser(intent, getString(R.string.pick_share_app_letaku_o)));
                break;
            }
            case R.id.infoB: {
                // Looks up the flyer's shop by PK and passes the shop image, item price and code
                // id to the product screen; the cursor is closed on both branches.
                final Cursor cursor = getContext().getContentResolver().query(Contract.SHOP.buildMainUri(), null, "PK='" + getArgs().letakL.SHOP + "'", null, null);
                if (cursor.moveToFirst()) {
                    final BindingSHOP shop = new BindingSHOP();
                    shop.initObj(cursor);
                    cursor.close();
                    ProductActivity.start(null, shop.IMG, 0, null, getArgs().letakO.CENA_S_DPH, getArgs().letakO.KOD_ID, getContext());
                } else {
                    cursor.close();
                }
                break;
            }
            case R.id.button3D: {
                ImagePreviewJokeActivity.start(getArgs().letakO.IMG, getActivity());
                break;
            }
        }
        // Runs after every button, so the sheet closes once an action has been started.
        dismiss();
    }

    /**
     * The activity must implement LetakOActivityCallback; its default list PK is the target for
     * the item.
     */
    public static void addIntoNzo(String uID, BindingLETAKY_L letakL, BindingLETAKY_O letakO, FragmentManager parrentFragmentManager, FragmentActivity activity) {
        NzoItemEditActivity.startDiscount(((LetakOActivityCallback) activity).getDefaultNzPkInner(), letakO, letakL, parrentFragmentManager, activity);
    }


    /**
     * imageSize is filled in onCreateDialog, not by the constructor.
     */
    protected static class SaveState extends StateObject {
        String uID;
        BindingLETAKY_O letakO;
        BindingLETAKY_L letakL;
        public int imageSize;

        public SaveState() {
        }

        public SaveState(String uID, BindingLETAKY_O letakO, BindingLETAKY_L letakL) {
            this();
            this.uID = uID;
            this.letakO = letakO;
            this.letakL = letakL;
        }
    }

    public interface OnDialogDismissCallback {
        void onDialogDismiss();
    }
}
