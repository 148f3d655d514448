/*
 * Asks the user whether to continue a basket of the chosen TYP that has already been started, or
 * to replace it. Continue opens the matching shopping screen with the existing basket. New
 * shopping deletes every basket of that TYP together with its items, then starts
 * ShoppingGpsHandlerActivity with a fresh basket. Back only closes the dialog.
 */
package sk.norririx.shopino.shopping.startup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.DriveInNzoActivity;
import sk.norririx.shopino.shopping.selph.fake.SelphFakeActivity;
import sk.norririx.shopino.shopping.selph.real.SelphRealActivity;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

public class ShoppingStartContinueDialog extends StateDialogV3<ShoppingStartContinueDialog.SaveState> {

    /**
     * Keeps the existing basket and the default NZL_PODM value across recreation of the dialog
     * fragment.
     */
    protected static class SaveState extends StateObject {
        ModelKOSIK_L kosikL;
        String nzlDefault;

        public SaveState() {
        }

        public SaveState(@NonNull String nzlDefault, @NonNull ModelKOSIK_L kosikL) {
            this();
            this.kosikL = kosikL;
            this.nzlDefault = nzlDefault;
        }
    }

    //***** util method *****

    public static final String TAG = ShoppingStartContinueDialog.class.getSimpleName();

    public static void show(String nzlDefault,ModelKOSIK_L kosikL, FragmentManager fm) {

        // If a dialog with this TAG is already attached, for example after a double tap, no second
        // one is shown.
        ShoppingStartContinueDialog f = (ShoppingStartContinueDialog) fm.findFragmentByTag(TAG);

        if (f == null) {
            ShoppingStartContinueDialog f1 = newInstance(ShoppingStartContinueDialog.class,new SaveState(nzlDefault,kosikL));
            f1.show(fm, TAG);
        }
    }

    //***** logic *****

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {

        // All three buttons report to onClick(DialogInterface, int) in this class.
        builder.setTitle(R.string.continue_shopping)
                .setPositiveButton(R.string._continue, this)
                .setNeutralButton(R.string.d_back, this)
                .setNegativeButton(R.string.new_shopping, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // Item rows in KOSIK_O are deleted first. Their selection uses a subquery on
                // KOSIK_L, which would match nothing once the parent rows were gone, so the items
                // would be left behind.
                getActivity().getContentResolver().delete(
                        Contract.KOSIK_O.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "PARENT IN (SELECT l.PK FROM KOSIK_L l WHERE l.TYP ='?TYP?' )",
                                "TYP",
                                getArgs().kosikL.TYP
                        ),
                        null
                );
                getActivity().getContentResolver().delete(
                        Contract.KOSIK_L.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "TYP ='?TYP?'",
                                "TYP",
                                getArgs().kosikL.TYP
                        ),
                        null
                );



                // The fresh basket carries only TYP and NZL_PODM into the GPS step.
                ModelKOSIK_L kl = new ModelKOSIK_L();
                kl.TYP = getArgs().kosikL.TYP;
                kl.NZL_PODM = getArgs().nzlDefault;
                ShoppingGpsHandlerActivity.start(kl,getContext());
                break;
            case DialogInterface.BUTTON_POSITIVE:
                // For TYP 0001047, IS_FAKE_NAKUP equal to 1 opens the fake self-shopping screen
                // and any other value opens the real one. Every other TYP resumes in the drive-in
                // NZO screen.
                if("0001047".equals(getArgs().kosikL.TYP)){
                    if(getArgs().kosikL.IS_FAKE_NAKUP==1){
                        SelphFakeActivity.start(getArgs().kosikL,getActivity());
                    }else{
                        SelphRealActivity.start(getArgs().kosikL,getActivity());
                    }
                }else{
                    DriveInNzoActivity.start(false,getArgs().kosikL,getActivity());
                }

                break;
        }
        // Runs for every button, including Back, which has no other effect.
        dismiss();
    }
}
