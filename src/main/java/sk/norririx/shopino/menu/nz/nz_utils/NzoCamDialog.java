/*
 * Lets the user photograph a new item, enter its name and count, and save it. show() adds the
 * dialog at most once per fragment manager. onResume and picAction start the picture flow through
 * CropActivity, checking the camera permission first, and onActivityResult stores the cropped file
 * path in the item. The positive button validates the item, computes its next ordering values from
 * NZ_O, inserts it and queues a data sync and a photo upload through SyncService. Every step reads
 * and updates the item held in getArgs().
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;

import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.nz.nz_utils.scanner.NzoScannerDialog;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils_gui.CropActivity;
import sk.norririx.shopino.utils_gui.UtilKeyboard;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

public class NzoCamDialog extends NzoScannerDialog {

    /**
     * Looks for a dialog already under TAG, so a repeated call while one is showing does nothing;
     * note the SaveState constructor takes uID before ean, unlike this method's parameters.
     */
    public static void show(boolean takePicOnStartup, String nzlInnerPK, String ean, int fragmentType, FragmentManager fm, String uID) {
        NzoCamDialog dialog = (NzoCamDialog) fm.findFragmentByTag(TAG);
        if (dialog == null) {
            dialog = newInstance(NzoCamDialog.class, new SaveState(takePicOnStartup, nzlInnerPK, uID, ean, fragmentType));
            dialog.show(fm, TAG);
        }
    }

    /**
     * onCreate sets this false when the dialog is rebuilt from saved state, so a restored dialog
     * takes onResume's else branch instead of the first-start one.
     */
    boolean isFirsStartup = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFirsStartup = savedInstanceState == null;
    }


    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        Dialog result = super.onCreateDialog(savedInstanceState, inflater, builder);
        // The count field does not open the keyboard at start; onActivityResult opens it once a
        // picture has arrived.
        binding.counterET.setOpenKeyboardOnStart(false);
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a fresh start in take-picture mode the picture flow starts once. On later resumes in
        // that mode, an item whose image file is gone closes the dialog, and an item still without
        // an image restarts the picture flow, for example after a crop that did not return
        // RESULT_CROP_OK.
        if (isFirsStartup && getArgs().takePicOnStartup) {
            isFirsStartup = false;
            picAction();
        } else if (getArgs().takePicOnStartup) {
            if (getArgs().item.IMG != null) {
                if (!(new File(getArgs().item.IMG)).exists()) dismiss();
            } else picAction();
        }
    }

    @Override
    protected void picAction() {

        // A new picture is needed when the item has no path, the file is missing, or it holds 10
        // bytes or fewer; only then is the camera permission requested (code 60) or CropActivity
        // started, otherwise the superclass handles the action.
        if ((getArgs().item.IMG == null || !(new File(getArgs().item.IMG)).exists() || (new File(getArgs().item.IMG)).length() <= 10))
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 60);
            } else CropActivity.startPickFile(this);
        else super.picAction();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_button:
                // Checks stop at the first failure: the image is checked on the item passed in,
                // then the item is replaced by the copy edited in the binding, whose name must be
                // non-empty and whose count must parse above zero.
                if (getArgs().item.IMG == null) {
                    UtilsToast.showToast(getActivity(), getString(R.string.take_product_pic_plz));
                    break;
                }
                getArgs().item = binding.getBItem();
                if (TextUtils.isEmpty(getArgs().item.getNAZOV())) {
                    binding.nameET.setError(getString(R.string.err_set_product_name));
                    break;
                }
                if (UtilsBigDecimal.parseDouble(getArgs().item.POCET) <= 0) {
                    binding.counterET.setError(getString(R.string.err_set_count));
                    break;
                }
                getArgs().item.FILTER = UtilsText.removeDiacritic(getArgs().item.NAZOV, true);

                // Asks NZ_O for the next ordering slots under the same PARENT_INNER: one past the
                // highest PORADIE_PP among non-deleted rows with FAV = 1, and one past the highest
                // PORADIE among non-deleted rows with NAKUPIT = 1. IfNull(MAX, -1)+1 gives 0 when
                // no such row exists, e.g. maxima of 4 and none give 5 and 0.
                Cursor c = getActivity().getContentResolver().query(Contract.NZ_O.buildMainUri(),
                        CursorUtil.buildProjectionQuery(new String[]{
                                "(SELECT IfNull(MAX(PORADIE_PP), -1)+1 FROM NZ_O WHERE PARENT_INNER = '?PARENT_INNER?' AND FAV = 1 AND DELETED = 0)"
                                , "(SELECT IfNull(MAX(PORADIE), -1)+1 FROM NZ_O WHERE PARENT_INNER = '?PARENT_INNER?' AND NAKUPIT = 1 AND DELETED = 0)"
                        }, "PARENT_INNER", getArgs().item.PARENT_INNER),
                        null,
                        null,
                        null
                );
                if (c.moveToFirst()) {
                    getArgs().item.PORADIE_PP = c.getInt(0);
                    getArgs().item.PORADIE = c.getInt(1);
                }
                c.close();


                // The row is inserted locally first, then the sync of the new item and the upload
                // of its photo, keyed by PK_INNER, are queued.
                getContext().getContentResolver().insert(Contract.NZ_O.buildMainUri(), getArgs().item.buildContentValues());
                SyncService.run(getActivity(), O_SetData.buildNewNZO(true, getArgs().item));
                SyncService.run(getActivity(),
                                new RequesterTaskFileUpload.FileUploadConfig(
                                        getArgs().item.PK_INNER,
                                        "SHOPINO-PROD-PHOTO-CLIENT",
                                        new File(getArgs().item.IMG)));
                if (!getArgs().takePicOnStartup) getActivity().finish();
                dismiss();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case CropActivity.REQUEST_CODE:
                // Only result code RESULT_CROP_OK takes the picture. Any other code leaves the item
                // unchanged.
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    getArgs().item.IMG = CropActivity.getOriginFile(data).getAbsolutePath();


                    binding.image.setImageDrawable(getArgs().item.getIcon(getActivity()));
                    binding.setBItem(getArgs().item);

                    binding.counterET.requestFocus();
                    UtilKeyboard.open(binding.counterET, isFirsStartup);

                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    } //onActivityResult

}
