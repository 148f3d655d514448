/*
 * Shows a non-cancelable dialog for editing one list item (a BindingNZ_O) through data binding,
 * with its REGAL shown as an icon and a name. show() builds a SaveState that holds the item being
 * edited and a copy taken at creation. onResume looks up the REGAL row when none is cached yet.
 * The positive button compares the item with that copy and, when they differ, writes the row
 * through updateItem and queues SyncService requests. The REGAL button and the camera/preview
 * button start other screens, and onActivityResult writes their results back into the same
 * SaveState item, which onSaveInstanceState keeps current across recreation.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.NzEditDialogBinding;
import sk.norririx.shopino.menu.nz.cat_change.NZItemCatChangeActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.CropActivity;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class NzoEditDialog
        extends StateDialogV3<NzoEditDialog.SaveState>
        implements View.OnClickListener {


    /**
     * Also used as the fragment tag, which lets show() find an instance that is already attached.
     */
    public static final String TAG =
            NzoEditDialog.class.getSimpleName();

    private final int LAYOUT_ID = R.layout.nz_edit_dialog;
    private NzEditDialogBinding binding;
    /**
     * Edge of the square thumbnail in pixels, set once in onCreate.
     */
    private int imgSize;

    /**
     * A new dialog is created only when no fragment with TAG is attached, so repeated calls never
     * stack two dialogs. The passed object itself becomes the edited item.
     */
    public static void show(boolean fromFav, BindingNZ_O itemToEdit, FragmentManager fm) {
        NzoEditDialog f = (NzoEditDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance(
                    NzoEditDialog.class,
                    new SaveState(fromFav, itemToEdit));
            f.show(fm, TAG);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 60dp to pixels for the current density, truncated by the cast; at density 2.0
        // this gives 120.
        imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        // Inflated without a parent because the AlertDialog hosts the root view.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setBItem(getArgs().item);
        binding.setIsFromFav(getArgs().isFromFav);
        binding.setCallback(this);
        binding.image.loadImage(imgSize, imgSize, getArgs().item.IMG, ImageLoader.get(getActivity()));
        binding.setCallback(this);
        builder.setView(binding.getRoot());
        // Back and outside taps do nothing, so the dialog closes only through the dismiss() at the
        // end of onClick.
        builder.setCancelable(false);
        // Only on first creation, so a restored dialog keeps the selection it had; posted so that
        // it runs after the field is laid out.
        if (savedInstanceState == null) {
            binding.counterET.post(new Runnable() {
                @Override
                public void run() {
                    binding.counterET.selectAll();
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The REGAL row is cached in SaveState, so it is queried once per dialog state; a pick
        // from NZ_ITEM_CAT_CHANGE sets it directly and skips this lookup.
        if (getArgs().regal == null) {
            try {
                // The item's REGAL, or an empty string when it is null, fills the ?REGAL?
                // placeholder; get(0) throws when no row matches, which drops into the fallback
                // below.
                getArgs().regal = UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "PK=isEmpty('?REGAL?', '0000')",
                                "REGAL",
                                getArgs().item.REGAL == null ? "" : getArgs().item.REGAL
                        ),
                        BindingREGAL.class, getContext()).get(0);
            } catch (Exception e1) {
                LogLine.write(getArgs().item);
                try {
                    // Fallback lookup by PK '0000'; if it also fails, the exception is swallowed
                    // and regal stays null.
                    getArgs().regal = UtilDb.buildQueryArr(Contract.REGAL.buildMainUri(),
                            CursorUtil.buildSelectionQuery(
                                    "PK='0000'",
                                    "REGAL",
                                    getArgs().item.REGAL == null ? "" : getArgs().item.REGAL
                            ),
                            BindingREGAL.class, getContext()).get(0);
                } catch (Exception e) {
                }
            }
            // Guarded because regal can still be null here, and setupRegal dereferences it.
            try {
                setupRegal();
            } catch (Exception e) {
            }
        } else {
            setupRegal();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the binding's current item into SaveState before the base class saves it, so
        // edits made in the form survive recreation.
        getArgs().item = binding.getBItem();
        super.onSaveInstanceState(outState);
    }

    /**
     * Request code 60 is the one matched in onRequestPermissionsResult, which calls back here once
     * the permission is granted.
     */
    private void takePic() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 60);
        } else {
            CropActivity.startCapturePhoto(this);
        }
    }

    /**
     * Stamps the change with the user's shopinoId, updates the local row matched by _id, then
     * queues sync. A path starting with "/" is a local file from the crop flow, so it is sent with
     * the update flag true plus a file upload keyed by PK_INNER; any other IMG value gets only the
     * update with flag false.
     */
    private void updateItem() {
        getArgs().item.makeItemChange(SPref.getInstance(getActivity()).getUserHolder().shopinoId);
        getContext().getContentResolver().update(Contract.NZ_O.buildMainUri(),
                getArgs().item.buildContentValues(),
                CursorUtil.buildSelectionQuery("_id=?_id?", "_id", getArgs().item._id), null);

        if (getArgs().item.IMG != null && getArgs().item.IMG.startsWith("/")) {
            SyncService.run(getActivity(), O_SetData.buildUpdateNZO(true, getArgs().item));
            SyncService.run(getActivity(), new RequesterTaskFileUpload.FileUploadConfig(
                    getArgs().item.PK_INNER,
                    "SHOPINO-PROD-PHOTO-CLIENT",
                    new File(getArgs().item.IMG)));
        } else {
            SyncService.run(getActivity(), O_SetData.buildUpdateNZO(false, getArgs().item));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_button:
                // Compared against the copy made when the dialog opened; with no change nothing is
                // written, but the break still reaches dismiss().
                if (getArgs().item.isEqualsTo(getArgs().itemOrigin)) {
                    LogLine.write("NON CHANGE");
                } else {
                    // Every saved edit clears VYBAVENE and VYBAVIL before the write.
                    getArgs().item.VYBAVENE = null;
                    getArgs().item.VYBAVIL = null;
                    updateItem();
                }
                break;

            // Request code NZ_ITEM_CAT_CHANGE is matched in onActivityResult. These branches return so that the
            // dialog stays open.
            case R.id.regalB:
                startActivityForResult(
                        NZItemCatChangeActivity.buildIntent(getActivity()),
                        RequestCode.NZ_ITEM_CAT_CHANGE
                );
                return;
            // Tapping the image does nothing and keeps the dialog open.
            case R.id.image: return;

            case R.id.neutral_button:
                // With no image yet this captures one; otherwise it previews the existing image.
                if (TextUtils.isEmpty(getArgs().item.IMG))
                    takePic();
                else
                    previewPic();
                return;
        }
        // Reached only by the positive button and by ids not handled above.
        dismiss();
    }



    private void previewPic() {
        ImagePreviewActivity.start(
                getArgs().item.IMG,
                binding.neutralButton,
                getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.NZ_ITEM_CAT_CHANGE: {
                if (resultCode == Activity.RESULT_OK) {
                    // The picked REGAL sets both REGAL and KAT_S on the item and replaces the
                    // cached row, so onResume won't query it again.
                    BindingREGAL regal = NZItemCatChangeActivity.getResultRegal(data);
                    LogLine.write(regal);
                    getArgs().item.REGAL = regal.PK;
                    getArgs().item.KAT_S = regal.KAT_S;
                    getArgs().regal = regal;
                    setupRegal();
                }
            }
            return;
            case CropActivity.REQUEST_CODE: {
                // CropActivity reports success with result code RESULT_CROP_OK, not RESULT_OK.
                // getAbsolutePath yields a path starting with "/", which is what makes updateItem
                // upload the file.
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    getArgs().item.IMG = CropActivity.getOriginFile(data).getAbsolutePath();
                    binding.setBItem(getArgs().item);
                }
            }
            return;

        }
        // Request codes other than NZ_ITEM_CAT_CHANGE and CropActivity.REQUEST_CODE go to the
        // default handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setupRegal() {
        binding.regalImg.setImageDrawable(BindingREGAL.getIcon(getArgs().regal.IMG, getContext()));
        binding.regalName.setText(getArgs().regal.NAZOV);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 60) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                UtilsToast.showToast(getActivity(), getString(R.string.err_permission_storage_cam));
                // IMG is cleared, so the next neutral tap goes to capture again rather than
                // preview.
                getArgs().item.IMG = null;
            } else {
                // The permission check in takePic now passes, so capture starts.
                takePic();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Kept by StateDialogV3 across recreation. item is the object being edited, itemOrigin is the
     * baseline for change detection, and regal caches the looked-up REGAL row.
     */
    protected static class SaveState extends StateObject {

        boolean isFromFav;
        BindingNZ_O item;
        public BindingREGAL regal;
        BindingNZ_O itemOrigin;

        public SaveState() {
        }

        /**
         * item refers to the very object the caller passed, while itemOrigin is a separate copy
         * made by Copy.hardCopy.
         */
        public SaveState(boolean isFromFav, BindingNZ_O itemOrigin) {
            this.item = itemOrigin;
            this.isFromFav = isFromFav;
            this.itemOrigin = Copy.hardCopy(itemOrigin);
        }
    }
}
