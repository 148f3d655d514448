/*
 * Lets the user pick a shopping type from buttons in a bound layout. The choice sets the basket
 * TYP. Delivery only shows a "soon" toast and leaves the dialog open. For the other types, it
 * looks for baskets of that TYP with DATE_START set. If none exist, leftover rows are cleared and
 * ShoppingGpsHandlerActivity starts with a new basket; otherwise ShoppingStartContinueDialog is
 * shown for the first one. The static helpers start drive-in shopping directly. Each first deletes
 * all drive-in baskets and their items, items first so the subquery still finds their parents.
 */
package sk.norririx.shopino.shopping.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.ShoppingStartupDialogBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.shopping.drive_in.prevadzky.commit.DriveInPrevadzkyCommitAnctivity;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

public class ShoppingStartNewDialog extends StateDialogV3<ShoppingStartNewDialog.SaveState> implements View.OnClickListener {

    protected static class SaveState extends StateObject {
        /**
         * Created with the state so onClick(View) can set TYP on it; being in saved state, the
         * basket survives recreation of the dialog.
         */
        public ModelKOSIK_L kosik = new ModelKOSIK_L();
        String nzlDefault;

        public SaveState() {
        }

        public SaveState(@NonNull String defaultNZL_INNER) {
            this();
            this.nzlDefault = defaultNZL_INNER;
        }
    }

    //***** util method *****

    public static final String TAG = ShoppingStartNewDialog.class.getSimpleName();

    /**
     * The new drive-in basket records objlPK as OBJL_PK and goes through the GPS step.
     */
    public static void startDriveInFromObj(String objlPK, Context context) {
        context.getContentResolver().delete(
                Contract.KOSIK_O.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        "PARENT IN (SELECT l.PK FROM KOSIK_L l WHERE l.TYP ='?TYP?' )",
                        "TYP",
                        "0001044"
                ),
                null
        );
        context.getContentResolver().delete(
                Contract.KOSIK_L.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        "TYP ='?TYP?'",
                        "TYP",
                        "0001044"
                ),
                null
        );
        ModelKOSIK_L kosikL = new ModelKOSIK_L();
        kosikL.TYP = "0001044";
        kosikL.OBJL_PK = objlPK;
        ShoppingGpsHandlerActivity.start(kosikL,context);
    }

    /**
     * Same cleanup, but the new basket takes MD and POI from the picked shop item. It goes
     * straight to the commit screen, with no permission or GPS step.
     */
    public static void startDriveInFromMd(BindingPREVADZKY item,Activity activity) {
        activity.getContentResolver().delete(
                Contract.KOSIK_O.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        "PARENT IN (SELECT l.PK FROM KOSIK_L l WHERE l.TYP ='?TYP?' )",
                        "TYP",
                        "0001044"
                ),
                null
        );
        activity.getContentResolver().delete(
                Contract.KOSIK_L.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        "TYP ='?TYP?'",
                        "TYP",
                        "0001044"
                ),
                null
        );
        ModelKOSIK_L kosikL = new ModelKOSIK_L();
        kosikL.TYP = "0001044";
        kosikL.MD  = item.PREVADZKA;
        kosikL.POI = item.PK;
        DriveInPrevadzkyCommitAnctivity.start(item,kosikL,activity);
    }

    /**
     * Passes a null objlPK, so the new basket has no OBJL_PK.
     */
    public static void startDriveIn(Context context) {
        startDriveInFromObj(null,context);
    }

    //***** logic *****


    private final int LAYOUT_ID = R.layout.shopping_startup_dialog;
    private ShoppingStartupDialogBinding binding;


    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        // The view is inflated without a parent and handed to the builder. setCallback hands this
        // dialog to the binding, and onClick(View) handles the driveIN, delivery and personal ids.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

        binding.setCallback(this);

        builder
                .setView(binding.getRoot())
                .setTitle(R.string.pick_shopping_type)
                .setNegativeButton(R.string.d_back, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the Back button is registered here, so any button click just closes the dialog.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.driveIN:
                getArgs().kosik.TYP = "0001044";
                break;
            case R.id.delivery:
                getArgs().kosik.TYP = "0001048";
                UtilsToast.showToast(getContext(), R.string.soon);
                // Returning early skips the basket lookup and dismiss, so the dialog stays open
                // after the toast.
                return;

            case R.id.personal:
                getArgs().kosik.TYP = "0001047";
                break;
        }

        // A basket counts as started when DATE_START is set. For example, a drive-in basket with a
        // DATE_START sends the user to the continue dialog instead of starting over.
        ArrayList<ModelKOSIK_L> kosikLItems=
                UtilDb.buildQueryArr(
                        Contract.KOSIK_L.buildMainUri(),
                        CursorUtil.buildSelectionQuery(
                                "DATE_START IS NOT NULL AND TYP = '?TYP?'",
                                "TYP",
                                getArgs().kosik.TYP
                        ),
                        ModelKOSIK_L.class,
                        getActivity()
                );

        // No started basket exists, so unstarted leftovers of this TYP are removed (items first,
        // then baskets) before the new basket enters the GPS step.
        if(kosikLItems.isEmpty()) {
            getActivity().getContentResolver().delete(
                    Contract.KOSIK_O.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            "PARENT IN (SELECT l.PK FROM KOSIK_L l WHERE l.TYP ='?TYP?' )",
                            "TYP",
                            getArgs().kosik.TYP
                    ),
                    null
            );
            getActivity().getContentResolver().delete(
                    Contract.KOSIK_L.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            "TYP ='?TYP?'",
                            "TYP",
                            getArgs().kosik.TYP
                    ),
                    null
            );

            getArgs().kosik.NZL_PODM = getArgs().nzlDefault;
            ShoppingGpsHandlerActivity.start(getArgs().kosik,getContext());

        }else{
            // Only the first started basket returned is offered for continuing.
            ShoppingStartContinueDialog.show(getArgs().nzlDefault, kosikLItems.get(0),getActivity().getSupportFragmentManager());
        }

        // Dismissed after either branch; only the delivery case above keeps the dialog open.
        dismiss();
    }
}
