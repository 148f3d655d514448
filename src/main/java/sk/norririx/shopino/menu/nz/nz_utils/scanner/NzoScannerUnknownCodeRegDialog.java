/*
 * Asks the user whether to register a scanned code that the product service did not find. OK opens
 * NzoItemEditActivity in camera mode for the list and EAN, with request code CAM_NZO. Back, or
 * destruction without dismissal, calls unknownCodeForceClosed on NzoScannerActivityV2, so scanning
 * restarts with a failure count of zero.
 */
package sk.norririx.shopino.menu.nz.nz_utils.scanner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.menu.nz.NzoFrameNZ;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class NzoScannerUnknownCodeRegDialog extends StateDialogV3<NzoScannerUnknownCodeRegDialog.SaveState> {



    public static final String TAG = NzoScannerUnknownCodeRegDialog.class.getSimpleName();


    /**
     * Shows nothing if a dialog with TAG is already attached, so repeated failures do not stack
     * dialogs.
     */
    public static void show(int fragmentType,
                            String nzlInner,
                            String ean,
                            String uid,
                            FragmentManager fm
    ) {

        NzoScannerUnknownCodeRegDialog dialog = (NzoScannerUnknownCodeRegDialog) fm.findFragmentByTag(TAG);

        if (dialog == null) {
            dialog = newInstance(
                    NzoScannerUnknownCodeRegDialog.class,
                    new SaveState(
                            fragmentType,
                            nzlInner,
                            ean,
                            uid
                    ));
            dialog.show(fm, TAG);
        }
    }

    protected static class SaveState extends StateObject {
        int fragmentType;
        String nzlInner;
        String ean;
        String uid;

        public SaveState() {
        }

        public SaveState(int sFragmentType,
                         String sNzlInner,
                         String sEan,
                         String sUid) {
            this();
            fragmentType = sFragmentType;
            nzlInner = sNzlInner;
            ean = sEan;
            uid = sUid;
        }
    }


    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {

        builder.setTitle(R.string.product_not_in_db)
                .setMessage(R.string.manual_product_reg)
                .setPositiveButton(R.string.ok, this)
                .setNegativeButton(R.string.d_back, this);


        return builder.create();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {

            case DialogInterface.BUTTON_POSITIVE: {

                // Started from the activity, so result CAM_NZO goes to NzoScannerActivityV2, which
                // finishes on RESULT_OK.
                NzoItemEditActivity.startCam(
                        getArgs().fragmentType == NzoFrameNZ.FrameTypeNzo.FAV,
                        getArgs().nzlInner,
                        getArgs().ean,
                        RequestCode.CAM_NZO,
                        getActivity());
                break;
            }

            case DialogInterface.BUTTON_NEGATIVE: {
                // Back hands control to the scanner; if the host is another activity, the cast
                // fails silently.
                try {
                    ((NzoScannerActivityV2) getActivity()).unknownCodeForceClosed();
                } catch (Exception e) {
                }
                break;
            }

        }
        // Runs after either button and sets the dismiss flag, so onDestroy does not reset the
        // scanner again. After OK, the reader stays paused while the editor is open.
        dismiss();
    }

    boolean dismiss = false;

    @Override
    public void onDestroy() {
        // When the dialog is destroyed without any dismissal, the scanner is still told to reset
        // and resume.
        if (!dismiss) {
            try {
                ((NzoScannerActivityV2) getActivity()).unknownCodeForceClosed();
            } catch (Exception e) {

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
