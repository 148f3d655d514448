/*
 * Shows a dialog that sends a text message to one group through the sync service. show() creates
 * it only when no fragment with TAG is already attached, passing the user ID and the group in a
 * SaveState. Both buttons route to onClick, which sends the group's NAZOV as header, the user's
 * name plus the typed text as body, and the group's PK_INNER.
 */
package sk.norririx.shopino.menu.groups;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.databinding.GroupMessageDialogBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class GroupMessageDialog extends StateDialogV3<GroupMessageDialog.SaveState> {
    /**
     * Carries the dialog's arguments; the group's NAZOV and PK_INNER are read from it when the
     * message is sent.
     */
    protected static class SaveState extends StateObject{
        String uID;
        BindingGROUPS_L group;

        public SaveState() {
        }

        public SaveState(String uID, BindingGROUPS_L group) {
            this.uID = uID;
            this.group = group;
        }
    }


    public static final String TAG = GroupMessageDialog.class.getSimpleName();
    public static void show(String uID,BindingGROUPS_L group,FragmentManager fm){
        // Looking up TAG first keeps repeated calls from stacking a second copy of the dialog.
        GroupMessageDialog f = (GroupMessageDialog) fm.findFragmentByTag(TAG);
        if (f == null) {
            GroupMessageDialog dialog=StateDialogV3.newInstance(GroupMessageDialog.class, new SaveState(uID,group));
            dialog.show(fm, TAG);
        }
    }

    private final int LAYOUT_ID = R.layout.group_message_dialog;
    private GroupMessageDialogBinding binding;

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding= DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        builder.setView(binding.getRoot());
        builder.setTitle(R.string.seng_group_message);
        builder.setPositiveButton(R.string.send, this);
        builder.setNegativeButton(R.string.d_back, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case AlertDialog.BUTTON_POSITIVE:
                String body=binding.bodyET.getText().toString();
                // Empty text shows an error and breaks out before the explicit dismiss() below.
                if (TextUtils.isEmpty(body)){
                    binding.bodyET.setError(getString(R.string.err_set_message));
                    break;
                }else{
                    String header=getArgs().group.NAZOV;
                    // The sender's name goes on the first line, so a name N and typed text T are
                    // sent as "N\nT".
                    body=SPref.getInstance(getActivity()).getUserHolder().getName()+"\n"+body;
                    SyncService.run(getActivity(), O_SetData.buildGroupMessage(header,body, getArgs().group.PK_INNER));
                }
            // A valid send has no break and falls through here, so both Send and Back end in
            // dismiss().
            default:
                dismiss();
        }
    }
}
