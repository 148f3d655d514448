/*
 * Runs a dialog where the user types an e-mail, looks that address up on the server, and then
 * offers either to add the found user or to send an app invitation. All screen state lives in the
 * `SaveState` args: the target lists, the user being filled in, and the two flags choosing which
 * panel shows. The search button validates the text, sets `isInProgress`, re-renders and calls
 * `findUser`. The request callbacks rewrite the args and call `setupBindings` again. The `dismiss`
 * flag, set by either dismiss path, decides whether `onDestroy` notifies the host activity or
 * parent fragment.
 */
package sk.norririx.shopino.add_user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingUSER;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.AddUserDialogEmailBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_FindUser;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.OnDialogDismissCallback;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class AddUserDialogEmail extends StateDialogV3<AddUserDialogEmail.SaveState> implements View.OnClickListener, TextWatcher {

    public static final String TAG = AddUserDialogEmail.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.add_user_dialog_email;
    private AddUserDialogEmailBinding binding;
    /**
     * True from the start of a lookup until its callback runs. It blocks a second search and is
     * passed to the binding on each refresh.
     */
    boolean isInProgress = false;
    /**
     * Set only by `dismiss()` and `onDismiss`, so a destroy that no dismiss came before does not
     * notify the host.
     */
    boolean dismiss = false;


    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.setCallback(this);
        binding.progress.setIndeterminate(true);
        setupBindings();
        builder.setView(binding.getRoot());
        return builder.create();

    }

    /**
     * Pushes the current args and `isInProgress` into the binding and is called again after every
     * state change. `executePendingBindings` applies the values at once instead of on the next
     * frame.
     */
    private void setupBindings() {
        binding.setBItem(getArgs().user);
        binding.setShowLayoutForUserAdd(getArgs().showLayoutForUserAdd);
        binding.setShowLayoutForUserInvite(getArgs().showLayoutForUserInvite);
        binding.setIsInProgress(isInProgress);
        binding.executePendingBindings();
        binding.emailET.addTextChangedListener(this);

        // Both sides are 60dp converted to pixels and truncated by the cast; at density 2.0 that
        // gives 120 px. The loaded image is round and falls back to the dark user icon.
        binding.newUserImg.loadImage(
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        60,
                        binding.newUserImg.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        60,
                        binding.newUserImg.getResources().getDisplayMetrics()),
                getArgs().user.getImgUrl(),
                ImageLoader.get(getContext()))
                .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_user_dark, getContext()))
                .setRound(true);
    }


    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Holds the dialog's own lock for the whole switch, so handling of the three buttons does
        // not overlap.
        synchronized (AddUserDialogEmail.this) {
            switch (v.getId()) {
                case R.id.addUserB:
                    // Passes this dialog in the last argument slot; the activity counterpart
                    // passes itself in the tenth slot instead.
                    AddUserDialog.addUser(
                            getArgs().type,
                            getArgs().uID,
                            getArgs().nzl,
                            getArgs().group,
                            getArgs().objL,
                            getArgs().wll,
                            getArgs().user,
                            false,
                            null,
                            null,
                            AddUserDialogEmail.this);
                    break;
                case R.id.searchB:
                    // Taps during a pending lookup are ignored.
                    if (!isInProgress) {
                        String email = binding.emailET.getText().toString();
                        if (TextUtils.isEmpty(email)) {
                            binding.emailET.setError("Zadajte e-mail");
                        } else {
                            if (email.trim().length() < 5 || !email.contains("@") || !email.contains(".")) {
                                binding.emailET.setError("Nespravny e-mail");
                            } else {
                                // The flag is set and rendered before the request, so a second tap
                                // is blocked while the call is outstanding.
                                isInProgress = true;
                                setupBindings();
                                findUser(email.trim());
                            }
                        }

                    }
                    break;
                case R.id.sendUserInvitationB:
                    // Uses the untrimmed field text, queues the invitation through `SyncService`,
                    // confirms with a toast and closes.
                    SyncService.run(getActivity(), O_SetData.buidUserAppInvitation(
                            getArgs().group,
                            getArgs().nzl,
                            getArgs().objL,
                            binding.emailET.getText().toString()));
                    UtilsToast.showToast(getActivity(), R.string.invite_sended);
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Sends a "set_data" request carrying the stored auth holder and the JSON from
     * `buildFindUser`. The result arrives only through the two callbacks below.
     */
    private void findUser(final String email) {
        RequesterTaskGson<I_FindUser> r = RequesterTaskGson.get("https://service.store-app.example/Client.ashx", I_FindUser.class, getContext().getApplicationContext());
        r.setActionType("set_data");
        r.setAuth(SPref.getInstance(getActivity()).getAuthHolder());
        r.setJsonOutput(O_SetData.buildFindUser(email, null).toString());
        r.setShowLog(true);
        Requester.get().fetch(r, new RequesterTaskGson.Callback<I_FindUser>() {
            @Override
            public void onErr(RequesterTaskGson<I_FindUser> task, String err) {
                // Any exception thrown while updating the state here is printed and swallowed.
                try {
                    isInProgress = false;
                    getArgs().showLayoutForUserAdd = false;
                    // state 5: no account for this e-mail, offer an app invitation
                    if (task.getItem() != null && task.getItem().StateCode == 5) {
                        getArgs().showLayoutForUserInvite = true;

                    } else {
                        getArgs().showLayoutForUserInvite = false;
                        // For any other failure the server's message is shown on the e-mail field.
                        binding.emailET.setError(err);
                    }
                    setupBindings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskGson<I_FindUser> task) {
                isInProgress = false;
                // Copies name, image and remote id into the args user; the remote `RID` is stored
                // as `RID_V`.
                getArgs().user.NAZOV = task.getItem().getValues().NAZOV;
                getArgs().user.IMG = task.getItem().getValues().IMG;
                getArgs().user.RID_V = task.getItem().getValues().RID;
                LogLine.write(task.getItem());
                // Saves the found user through the content resolver before showing the add panel.
                getContext().getContentResolver().insert(Contract.USER.buildUpdateUri(), getArgs().user.buildContentValues());
                getArgs().showLayoutForUserAdd = true;
                getArgs().showLayoutForUserInvite = false;
                setupBindings();
            }
        });


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit after a result hides both panels, so a result is never acted on for a different
        // address. Only the two flags are rebound here, not the whole view.
        if (getArgs().showLayoutForUserInvite || getArgs().showLayoutForUserAdd) {
            getArgs().showLayoutForUserInvite = false;
            getArgs().showLayoutForUserAdd = false;
            binding.setShowLayoutForUserInvite(getArgs().showLayoutForUserInvite);
            binding.setShowLayoutForUserAdd(getArgs().showLayoutForUserAdd);
        }
    }

    @Override
    public void onDestroy() {
        // Tries the activity first and then the parent fragment. A failed cast or a null host is
        // caught, and if neither implements the callback nothing happens.
        if (dismiss) {
            try {
                ((OnDialogDismissCallback) getActivity()).onDialogDismiss();
            } catch (Exception ee) {
                try {
                    ((OnDialogDismissCallback) getParentFragment()).onDialogDismiss();
                } catch (Exception ew) {

                }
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

    /**
     * The dialog's arguments, holding the target lists and the user being built.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {

        }

        public SaveState(
                int type,
                String uID,
                BindingNZ_L nzl,
                BindingGROUPS_L group,
                BindingOBJ_L objL,
                BindingWISHLIST_L wll) {
            this.type = type;
            this.uID = uID;
            this.nzl = nzl;
            this.group = group;
            this.objL = objL;
            this.wll = wll;
            // Starts with an empty user so `onOK` can fill in its fields.
            this.user = new BindingUSER();
        }

        boolean showLayoutForUserAdd;
        boolean showLayoutForUserInvite;
        int type;
        BindingUSER user;
        String uID;
        BindingNZ_L nzl;
        BindingGROUPS_L group;
        BindingOBJ_L objL;
        BindingWISHLIST_L wll;

    }

}
