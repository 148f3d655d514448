/*
 * Shows a dialog with three text fields whose contents are sent as an invitation message through a
 * registration request. show adds the dialog only when the fragment manager holds none under TAG,
 * and it stores the user holder in the saved state args. On the positive button the fields are
 * joined and set on a copy of that holder. The result is posted with action type "register" and
 * the dialog is dismissed without waiting for the reply, which is reported only as a toast.
 */
package sk.norririx.shopino.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.DialogInviteBinding;
import sk.norririx.shopino.service.I_Registration;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.UtilsToast;

public class InviteDielog extends StateDialogV3<InviteDielog.SaveState> {


    public static final String TAG = InviteDielog.class.getSimpleName();


    public static void show(UserInfoHolder userHolder, FragmentManager fm){
        // Looking the fragment up by TAG first keeps a second dialog from being stacked when show
        // is called while one is already attached.
        InviteDielog invite = (InviteDielog) fm.findFragmentByTag(TAG);
        if (invite == null) {
            invite = newInstance(InviteDielog.class, new SaveState(userHolder));
            invite.show(fm, TAG);
        }
    }


    private final int LAYOUT_ID = R.layout.dialog_invite;
    private DialogInviteBinding binding;


    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        builder.setTitle(R.string.startup_invite_0);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.send_invite,this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String val0 = binding.et0.getText().toString();
        String val1 = binding.et1.getText().toString();
        String val2 = binding.et2.getText().toString();

        // When all three fields are empty no request is made, and error marks go on et1 and et2
        // only.
        if (TextUtils.isEmpty(val0)&&TextUtils.isEmpty(val1)&&TextUtils.isEmpty(val2)){
            binding.et1.setError("!");
            binding.et2.setError("!");
        }else{
            // Non-empty fields are trimmed and joined with newlines in order. For example, val0 "
            // a ", val1 "" and val2 "b " give "a\nb", while only val0 "x" gives "x\n" with a
            // trailing newline. A whitespace-only field still counts as non-empty and adds an
            // empty line.
            StringBuilder string = new StringBuilder();
            if (!TextUtils.isEmpty(val0)){
                string.append(val0.trim());
                string.append("\n");
            }
            if (!TextUtils.isEmpty(val1)){
                string.append(val1.trim());
                string.append("\n");
            }
            if (!TextUtils.isEmpty(val2)){
                string.append(val2.trim());
            }

            // The message is set on the result of Copy.hardCopy, not on the holder kept in the
            // args, and this same object supplies both the auth data and the JSON body.
            UserInfoHolder userInfoHolder = Copy.hardCopy(this.getArgs().userHolder);
            userInfoHolder.invitationMsg = string.toString();

            RequesterTaskGson<I_Registration> registration = RequesterTaskGson.get("https://service.shop-app.example/AppClient.ashx", I_Registration.class,getContext().getApplicationContext());
            registration.setActionType("register");
            registration.setAuth(new AuthHolder(userInfoHolder));
            registration.setJsonOutput(userInfoHolder.toString());
            registration.setShowLog(true);
            // Both callbacks take their context from the task, which was created with the
            // application context, and each swallows any exception thrown while showing the toast.
            Requester.get().fetch(registration, new RequesterTaskGson.Callback<I_Registration>() {
                @Override
                public void onErr(RequesterTaskGson<I_Registration> requesterTaskGson, String s) {
                    try {
                        UtilsToast.showToast(requesterTaskGson.getContext(),s);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onOK(final RequesterTaskGson<I_Registration> task) {
                    try {
                        UtilsToast.showToast(task.getContext(),task.getItem().Message);
                    }catch (Exception ignore){
                        // do nothing
                    }

                }
            });



            // Dismissal happens right after fetch is called, not from a callback.
            dismiss();
        }



    }



    protected static class SaveState extends StateObject {
        public UserInfoHolder userHolder;

        public SaveState() {
        }

        public SaveState(UserInfoHolder userHolder) {
            this.userHolder = userHolder;
        }
    }
}
