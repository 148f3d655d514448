/*
 * Runs the same e-mail lookup as a full activity: search for an account, then either add the found
 * user or send an invitation. `start` packs the target lists into a fresh `SaveState`, which holds
 * every piece of screen state. Both the search button and the keyboard action go through
 * `onSearchAction`, which validates the text and calls `findUser`. The request callbacks rewrite
 * the args and call `initBindingData`. That method posts its work to the UI thread, so it can be
 * called from the callbacks.
 */
package sk.norririx.shopino.add_user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingUSER;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.AddUserEmailActivityBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_FindUser;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class AddUserEmailActivity extends BaseStateActivity<AddUserEmailActivity.SaveState> implements View.OnClickListener, TextWatcher {
    private final int LAYOUT_ID = R.layout.add_user_email_activity;
    private AddUserEmailActivityBinding binding;
    /**
     * True from the start of a lookup until a callback clears it; it blocks repeated searches.
     */
    private boolean isInProgress = false;

    /**
     * Builds args with an empty user and both panel flags false, then launches through
     * `BaseStateActivity.newInstance`.
     */
    public static void start(
            int type,
            String uID,
            BindingNZ_L nzl,
            BindingGROUPS_L group,
            BindingOBJ_L objL,
            BindingWISHLIST_L wll,
            Context context) {
        context.startActivity(newInstance(context, AddUserEmailActivity.class, new SaveState(
                type,
                uID,
                nzl,
                group,
                objL,
                wll)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        setSupportActionBar(binding.toolbar);
        binding.setCallback(this);
        // Any editor action, such as the keyboard's done key, starts a search, and returning true
        // consumes it.
        binding.inputET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onSearchAction();
                return true;
            }
        });
        initBindingData();
        binding.progress.setIndeterminate(true);

    }

    /**
     * Refreshes the whole view from the args and may be called from any thread.
     */
    private void initBindingData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The watcher is removed while the binding runs so that nothing written during
                // `executePendingBindings` reaches `afterTextChanged` and clears the flags just
                // set. Re-adding it afterwards keeps exactly one registration.
                binding.inputET.removeTextChangedListener(AddUserEmailActivity.this);
                binding.setIsInProgress(isInProgress);
                binding.setBItem(getArgs().user);
                binding.setShowLayoutForUserAdd(getArgs().showLayoutForUserAdd);
                binding.setShowLayoutForUserInvite(getArgs().showLayoutForUserInvite);
                binding.executePendingBindings();
                binding.inputET.addTextChangedListener(AddUserEmailActivity.this);

                // 60dp in both directions, converted to pixels and truncated; at density 3.0 that
                // gives 180 px.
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
                        ImageLoader.get(getApplicationContext()))
                        .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_user_dark, getApplicationContext()))
                        .setRound(true);
            }
        });
    }

    private void findUser(final String email) {
        // The application context is captured for the request, the auth lookup and the later
        // insert.
        final Context ctx = getApplicationContext();
        RequesterTaskGson<I_FindUser> r = RequesterTaskGson.get("https://service.store-app.example/Client.ashx", I_FindUser.class, ctx);
        r.setActionType("set_data");
        r.setAuth(SPref.getInstance(ctx).getAuthHolder());
        r.setJsonOutput(O_SetData.buildFindUser(email, null).toString());
        r.setShowLog(true);
        Requester.get().fetch(r, new RequesterTaskGson.Callback<I_FindUser>() {
            @Override
            public void onErr(final RequesterTaskGson<I_FindUser> task, final String err) {
                // Posted to the UI thread because it sets the field error directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isInProgress = false;
                            getArgs().showLayoutForUserAdd = false;
                            // state 5: no account for this e-mail, offer an app invitation
                            if (task.getItem() != null && task.getItem().StateCode == 5) {
                                getArgs().showLayoutForUserInvite = true;
                                initBindingData();
                            } else {
                                getArgs().showLayoutForUserInvite = false;
                                initBindingData();
                                // Any error other than state 5 is logged and shown on the input
                                // field.
                                LogLine.write(err);
                                binding.inputET.setError(err);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onOK(RequesterTaskGson<I_FindUser> task) {
                // The args are updated in the callback, and `initBindingData` then posts the
                // redraw to the UI thread.
                isInProgress = false;
                getArgs().user.NAZOV = task.getItem().getValues().NAZOV;
                getArgs().user.IMG = task.getItem().getValues().IMG;
                getArgs().user.RID_V = task.getItem().getValues().RID;
                LogLine.write(task.getItem());
                // Saves the found user through the content resolver before the add panel is shown.
                ctx.getContentResolver().insert(Contract.USER.buildUpdateUri(), getArgs().user.buildContentValues());
                getArgs().showLayoutForUserAdd = true;
                getArgs().showLayoutForUserInvite = false;
                initBindingData();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same path as the keyboard action.
            case R.id.commitB:
                onSearchAction();
                break;
            case R.id.sendInviteB:
                // Sends the untrimmed field text as the invitation address, confirms with a toast
                // and closes the screen.
                SyncService.run(this, O_SetData.buidUserAppInvitation(
                        getArgs().group,
                        getArgs().nzl,
                        getArgs().objL,
                        binding.inputET.getText().toString()));
                UtilsToast.showToast(this, R.string.invite_sended);
                finish();
                break;
            case R.id.shareB:
                // Passes this activity in the tenth slot and null for the last, the reverse of the
                // dialog version.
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
                        AddUserEmailActivity.this,
                        null);
                break;
        }
    }

    private void onSearchAction() {
        if (!isInProgress) {
            String email = binding.inputET.getText().toString();
            if (TextUtils.isEmpty(email)) {
                binding.inputET.setError(getString(R.string.set_email));
            } else {
                if (email.trim().length() < 5 || !email.contains("@") || !email.contains(".")) {
                    binding.inputET.setError(getString(R.string.err_email));
                } else {
                    // The flag is set and rendered before the request, so the progress state
                    // appears and repeat searches are blocked.
                    isInProgress = true;
                    initBindingData();
                    findUser(email.trim());
                }
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Editing the address after a result hides both panels, so an add or invite never uses a
        // result from an older address.
        if (getArgs().showLayoutForUserInvite || getArgs().showLayoutForUserAdd) {
            getArgs().showLayoutForUserInvite = false;
            getArgs().showLayoutForUserAdd = false;
            initBindingData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the framework's home id and the app's own `home` id close the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The activity's arguments: the target lists plus the user filled in by a successful lookup.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
            super();
        }

        public SaveState(
                int type,
                String uID,
                BindingNZ_L nzl,
                BindingGROUPS_L group,
                BindingOBJ_L objL,
                BindingWISHLIST_L wll) {
            this();
            this.type = type;
            this.uID = uID;
            this.nzl = nzl;
            this.group = group;
            this.objL = objL;
            this.wll = wll;
            // Starts with an empty user that `onOK` fills field by field.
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
