/*
 * Shows a confirmation dialog for a user returned by the web service, with the user's image and
 * name. When a group is given and has user types, it also shows a spinner of those types sorted by
 * PORADIE. The types are loaded once, on first creation, and kept in SaveState, so a recreated
 * dialog reuses them. The OK button passes the chosen type, or null, to the hosting activity
 * through OnCommitCallback.onDialogOK. Any dismissal sets a flag that makes onDestroy call
 * onDialogDismiss. The hosting activity must implement OnCommitCallback, or the casts throw
 * ClassCastException.
 */
package sk.norririx.shopino.add_user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingGROUP_O_TYPE;
import sk.norririx.shopino.databinding.AddUserReaderDialogBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_FindUser;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

public class AddUserReaderDialog extends StateDialogV3<AddUserReaderDialog.SaveState> {

    private static final String TAG = AddUserReaderDialog.class.getSimpleName();
    /**
     * Set by both dismiss paths. onDestroy notifies the host only when it is true.
     */
    boolean dismiss = false;
    private AddUserReaderDialogBinding binding;

    /**
     * Shows the dialog unless it is already shown.
     *
     * @param group           the actual group
     * @param fromWebService  webservice user details
     * @param fragmentManager fragment manager
     */
    public static void show(BindingGROUPS_L group, I_FindUser fromWebService, FragmentManager fragmentManager) {
        // Looking the dialog up by TAG means repeated calls while it is shown add no second copy.
        AddUserReaderDialog addUserDialog = (AddUserReaderDialog) fragmentManager.findFragmentByTag(TAG);
        if (addUserDialog == null) {
            AddUserReaderDialog dialog = AddUserReaderDialog.newInstance(AddUserReaderDialog.class, new SaveState(group, fromWebService));
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. On recreation, userTypes and showSpinner come back from the
        // saved arguments instead of being queried again.
        if (savedInstanceState == null) {
            // if group is not selected, spinner is not visible -> not necessary load data
            if (getArgs().group != null) {
                // Loads the GROUP_O_TYPE rows whose PARENT matches the group's TYP, with the
                // selection built from the template and that value.
                getArgs().userTypes = UtilDb.buildQueryArr(Contract.GROUP_O_TYPE.buildMainUri(), CursorUtil.buildSelectionQuery("PARENT = '?PARENT?'", "PARENT", getArgs().group.TYP), BindingGROUP_O_TYPE.class, getActivity());
                Collections.sort(getArgs().userTypes, new Comparator<BindingGROUP_O_TYPE>() {
                    @Override
                    public int compare(BindingGROUP_O_TYPE o1, BindingGROUP_O_TYPE o2) {
                        // Orders by ascending PORADIE, so a type with 3 comes before one with 5.
                        return (o1.PORADIE < o2.PORADIE) ? -1 : 1;
                    }
                });
            }
            // With no group, userTypes stays the empty list created with SaveState, and the
            // spinner is hidden. With a group that has no types, the spinner is also hidden.
            getArgs().showSpinner = getArgs().group != null && !getArgs().userTypes.isEmpty();
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_user_reader_dialog, null, false);
        // Reads the user's values directly, so the item passed to show must not be null.
        binding.newUserImg.setUrl(getArgs().item.getValues().IMG);
        binding.setNewUserNAME(getArgs().item.getValues().NAZOV);
        binding.setIsSpinnerVisible(getArgs().showSpinner);
        // The adapter is built over the same userTypes list, so a spinner position is also an
        // index into that list.
        binding.userTypesSpinner.setAdapter(buildSpinnerAdapter());
        builder.setTitle(R.string.add_user_title)
                .setPositiveButton(R.string.d_ok, this)
                .setView(binding.getRoot());
        return builder .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button has an action. Any other button value just falls through to
        // dismiss.
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                BindingGROUP_O_TYPE selection = null;
                // load selected user TYPE from spinner only if spinner is visible
                if (getArgs().showSpinner) {
                    // When the spinner is hidden, selection stays null and the host receives null.
                    selection = getArgs().userTypes.get(binding.userTypesSpinner.getSelectedItemPosition());
                }
                ((OnCommitCallback) getActivity()).onDialogOK(selection);
                break;
        }
        // Dismissing after every click sets the flag, so the host also gets onDialogDismiss when
        // the dialog is destroyed.
        dismiss();
    }

    private ArrayAdapter buildSpinnerAdapter() {
        return SniperAdapter.getTextInstance(getArgs().userTypes, getActivity());
    }

    @Override
    public void onDestroy() {
        // The host is told about dismissal only if one of the dismiss paths ran first.
        if (dismiss) {
            ((OnCommitCallback) getActivity()).onDialogDismiss();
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

    /**
     * Contract for the hosting activity. onDialogOK receives null when no type was offered, and
     * onDialogDismiss follows once the dialog is destroyed after dismissal.
     */
    interface OnCommitCallback {


        void onDialogOK(BindingGROUP_O_TYPE userType);

        void onDialogDismiss();
    }

    // SINGLE INSTANCE BUNDLE
    protected static class SaveState extends StateObject {

        /**
         * Computed once in onCreate and saved, so the spinner's visibility stays the same after
         * recreation.
         */
        boolean showSpinner;
        public ArrayList<BindingGROUP_O_TYPE> userTypes = new ArrayList<>();
        I_FindUser item;
        public BindingGROUPS_L group;

        public SaveState() {
        }

        public SaveState( BindingGROUPS_L group, I_FindUser item) {
            this.item = item;
            this.group = group;
        }
    }
}
