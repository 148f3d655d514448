/*
 * Collects the text of a new group note and, when Send is pressed, stores it locally and queues it
 * for sync. show() creates the dialog from a SaveState holding the sender id, the two parent keys
 * and an urgency flag, and getArgs() later returns that state. onCreateDialog builds the form and
 * hides the urgent checkbox when urgency is forced. onClick checks the text, builds a ModelOZNAMY,
 * inserts it through the content resolver, starts SyncService with the same record and shows a
 * confirmation toast.
 */
package sk.norririx.shopino.menu.groups.notes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.OznamDialogBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelOZNAMY;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

public class MessageDialog extends StateDialogV3<MessageDialog.SaveState> {

    public static final String TAG = MessageDialog.class.getSimpleName();

    private final int LAYOUT_ID = R.layout.oznam_dialog;

    public static void show(String u_id, String pk, String pkInner, boolean urgentForce, FragmentManager fm) {
        // The lookup by TAG means a second call made while the dialog is still attached does
        // nothing, so repeated taps do not stack dialogs.
        MessageDialog existing = (MessageDialog) fm.findFragmentByTag(TAG);
        if (existing == null) {
            existing = MessageDialog.newInstance(MessageDialog.class, new SaveState(u_id, pk, pkInner, urgentForce));
            existing.show(fm, TAG);
        }

    }

    private OznamDialogBinding binding;

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, R.layout.oznam_dialog, null, false);
        if (getArgs().urgentForce) {
            binding.checkBox.setVisibility(View.GONE);
        }
        builder.setView(binding.getRoot());
        builder.setTitle(R.string.new_group_note);
        builder.setPositiveButton(R.string.send, this);
        builder.setNegativeButton(R.string.d_back, this);


        return builder.create();

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                String msg = binding.valET.getText().toString();
                // Empty text sets an error on the field, and the break skips the explicit
                // dismiss() below.
                if (TextUtils.isEmpty(msg)) {
                    binding.valET.setError(getString(R.string.err_set_message));
                    break;
                } else {
                    ModelOZNAMY oznam = new ModelOZNAMY();
                    oznam.setVLOZENE(System.currentTimeMillis());
                    oznam.VLOZIL = getArgs().uID;
                    oznam.RID_V = getArgs().pk;
                    oznam.RID_V_INNER = getArgs().pkInner;
                    oznam.TEXT = msg;
                    // The note is urgent (1) if the box is ticked or urgency is forced. When
                    // forced, the box is hidden, so the flag alone decides.
                    oznam.URGENT = ((binding.checkBox.isChecked()) || getArgs().urgentForce) ? 1 : 0;
                    // The local insert comes before the sync request, and both use the same oznam
                    // object, so the stored row and the sent data match.
                    getContext().getContentResolver().insert(Contract.OZNAMY.buildMainUri(), oznam.buildContentValues());
                    SyncService.run(getActivity(), O_SetData.buildOZNAM(oznam));
                    UtilsToast.showToast(getActivity(), R.string.message_send);
                }

            // The else branch has no break and falls through to here, so both a sent message and
            // Back reach dismiss().
            default:
                dismiss();
        }
    }

    /**
     * These are the dialog's arguments. uID becomes VLOZIL, pk becomes RID_V and pkInner becomes
     * RID_V_INNER of the new note.
     */
    protected static class SaveState extends StateObject {

        String uID;
        String pk;
        String pkInner;
        boolean urgentForce;

        public SaveState(String uID, String pk, String pkInner, boolean urgentForce) {
            this();
            this.uID = uID;
            this.pk = pk;
            this.pkInner = pkInner;
            this.urgentForce = urgentForce;
        }

        public SaveState() {

        }
    }
}
