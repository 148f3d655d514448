/*
 * Signs a user in with email and password through FirebaseAuth, or sends a password-reset email,
 * and keeps its loading state, last error and user holder in a LoginRetain object rather than in
 * the activity. A click validates the fields, sets the retained state to 1, which blocks further
 * clicks, and starts the Firebase call. The completion handler either reports the failure and sets
 * state 3, or passes the Firebase user to LoginRetain.logInWithUserHolder. LoginRetain answers
 * through onLoginOK or onLoginERR, which is why the activity registers itself as the callback in
 * onResume. On success the stored temporary account is cleared, the user is saved to preferences
 * and the content provider, and the menu opens.
 */
package sk.norririx.shopino.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.LangItemBinding;
import sk.norririx.shopino.databinding.LoginEmailActivityBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.TempAccount;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

public class LoginEmailActivity extends BaseStateActivity<LoginEmailActivity.SaveState>
        implements View.OnClickListener, LoginRetain.OnLoadFinish {
    /**
     * Pairs each language name from lang_type with the drawable at the same index of
     * lang_flag_type.
     */
    private ArrayAdapter<String> langAdapter;
    LoginEmailActivityBinding binding;
    Snackbar sb;
    private FirebaseAuth mAuth;
    /**
     * Obtained from LoginRetain.get(this); its state drives the layout, and its userHolder is what
     * onLoginERR reuses when it retries.
     */
    private LoginRetain retain;

    /**
     * Opens the screen with no account, so onCreate falls back to the account stored in SPref.
     */
    public static void start(String remoteNzItems, Context context) {
        start(remoteNzItems, null, context);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context, such as the application
     * context.
     */
    public static void start(String remoteNzItems, TempAccount tempAccount, Context context) {
        Intent in = newInstance(context, LoginEmailActivity.class, new SaveState(remoteNzItems, tempAccount));
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        initLangAdapter();
        // retain must exist before the binding is given retain.state, so the layout starts from
        // whatever state the retain object already holds.
        retain = LoginRetain.get(this);
        binding = DataBindingUtil.setContentView(this, R.layout.login_email_activity);
        binding.setCallback(this);
        binding.setState(retain.state);
        binding.executePendingBindings();
        // Fields are prefilled only on first creation; after recreation the EditTexts restore
        // their own text.
        if (savedInstanceState == null) {
            if (getArgs().tempAccount == null) {
                getArgs().tempAccount = SPref.getInstance(this).getTempAccount();
            }
            // Only an account with a non-empty uid fills in the email and password.
            if (!TextUtils.isEmpty(getArgs().tempAccount.uid)) {
                binding.emailET.setText(getArgs().tempAccount.email);
                binding.passET.setText(getArgs().tempAccount.pass);
            }
        }

    }

    /**
     * Names and flags are matched by position; a missing flag resource falls back to
     * ic_slovakia_flag.
     */
    private void initLangAdapter() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final String[] names = getResources().getStringArray(R.array.lang_type);
        final TypedArray images = getResources().obtainTypedArray(R.array.lang_flag_type);
        langAdapter = new ArrayAdapter<String>(this, R.layout.lang_item, android.R.id.text1, names) {

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LangItemBinding binding;
                // A recycled row is re-bound instead of being inflated again.
                if (convertView == null) {
                    binding = DataBindingUtil.inflate(inflater, R.layout.lang_item, parent, false);
                } else {
                    binding = DataBindingUtil.bind(convertView);
                }
                binding.setImg(UtilRes.getDrawable(images.getResourceId(position, R.drawable.ic_slovakia_flag), getContext()));
                binding.setName(names[position]);
                binding.executePendingBindings();

                return binding.getRoot();
            }


            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Dropdown rows use the same flag-and-name layout as the selected item.
                return getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                // The count comes from names, so a flags array shorter than names only yields the
                // default drawable.
                return names.length;
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on every resume routes LoginRetain results to the current instance after
        // a recreation.
        retain.setCallback(this);
    }

    @Override
    public void onClick(View v) {
        // State 1 means a request is running, and every button, including the eye toggle, is
        // ignored until the state is reset.
        if (retain.state == 1) return;
        switch (v.getId()) {
            case R.id.eye:
                // The exact password type (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)
                // switches to plain text, and any other type switches back to password.
                if (binding.passET.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD |
                        InputType.TYPE_CLASS_TEXT)) {
                    binding.passET.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.passET.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.registerB:
                String email = binding.emailET.getText().toString().trim();
                String pass = binding.passET.getText().toString().trim();
                // Passes the typed credentials to registration with an empty uid and closes this
                // screen.
                RegisterEmailActivity.start(getArgs().remoteNzItems, new TempAccount("", email, pass), this);
                finish();
                break;
            case R.id.forgottenPassB:
                makeGoogleJob(false, true);
                break;
            case R.id.loginB:
                makeGoogleJob(true, false);
                break;
        }
    }

    private void makeGoogleJob(boolean isLogin, boolean isForgottenPass) {
        if (retain.state == 1) return;

        String email = binding.emailET.getText().toString().trim();
        String pass = binding.passET.getText().toString().trim();
        if (verifyEmail(email))
            if (isForgottenPass || pass.length() >= 6) {
                // State 1 is pushed to the layout synchronously before the async call starts, so a
                // second tap is rejected by the guards.
                retain.state = 1;
                binding.setState(retain.state);
                binding.executePendingBindings();
                if (isLogin) {
                    loginUser(email, pass);
                }
                if (isForgottenPass) {
                    forgottenPass(email);
                }
            } else {
                binding.passET.setError(getString(R.string.err_pass));
            }

    }

    /**
     * Whatever the outcome, the state returns to 0 so the form is usable again. The listener is
     * tied to this activity, so it is removed if the activity stops.
     */
    private void forgottenPass(String email) {

        mAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            UtilsToast.showToast(LoginEmailActivity.this, getString(R.string.pass_reset_sended));
                        } else {
                            UtilsToast.showToast(LoginEmailActivity.this, getString(R.string.pass_reset_err));
                        }
                        retain.state = 0;
                        binding.setState(retain.state);
                        binding.executePendingBindings();

                    }
                });
    }

    private void loginUser(String email, String pass) {
        mAuth.signInWithEmailAndPassword(email, pass)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        resolveGoogleResult(task);
                    }
                });
    }

    /**
     * If the sign-in succeeds and the email is verified, it continues through makeBarisLogin with
     * the state still at 1. If the email is unverified, it sets state 3 and shows a dialog that
     * offers to resend the verification email. If the task fails, it sets state 3 and shows a
     * toast with the exception message or the default text.
     */
    private void resolveGoogleResult(final Task<AuthResult> task) {
        if (task.isSuccessful()) {

            // On this path the state stays 1 until LoginRetain calls onLoginOK or onLoginERR.
            if (task.getResult().getUser().isEmailVerified()) {
                FirebaseUser user = task.getResult().getUser();
                AdditionalUserInfo infoExtra = task.getResult().getAdditionalUserInfo();
                makeBarisLogin(user, infoExtra);
            } else {
                retain.err = getResources().getString(R.string.email_verify_message);
                retain.state = 3;
                binding.setState(retain.state);
                binding.executePendingBindings();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.email_verify_title)
                        .setMessage(R.string.email_verify_message)
                        .setPositiveButton(R.string.ok, null)
                        .setNegativeButton(R.string.d_back, null)
                        .setNeutralButton(R.string.resend_verify_email,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog keeps the original task, so the resend goes
                                        // to the user who just signed in.
                                        task.getResult().getUser().sendEmailVerification()
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<Void> task) {
                                                        if (task.isSuccessful()) {
                                                            UtilsToast.showToast(LoginEmailActivity.this, R.string.email_verify_message);
                                                        } else {
                                                            UtilsToast.showToast(LoginEmailActivity.this, R.string.err_verify);
                                                        }
                                                    }
                                                });


                                    }
                                })
                        .show();
            }
        } else {
            // Default text, kept when the task has no exception or the exception has no message.
            retain.err = "Authentication failed.";
            if (task.getException() != null) {
                task.getException().printStackTrace();
                if (task.getException().getMessage() != null) {
                    retain.err = task.getException().getMessage();
                }
            } else {
                LogLine.write("ERR");
            }

            UtilsToast.showToast(this, retain.err);
            retain.state = 3;
            binding.setState(retain.state);
            binding.executePendingBindings();
        }

    }

    /**
     * The nick comes from the stored temporary account, not from the form. The holder is saved in
     * the activity state and passed to LoginRetain with false, while the retry in onLoginERR
     * passes true.
     */
    private void makeBarisLogin(FirebaseUser user, AdditionalUserInfo infoExtra) {
        getArgs().userHolder = new UserInfoHolder(
                user,
                infoExtra,
                SPref.getInstance(this).getTempAccount().nick
                , this);

        retain.logInWithUserHolder(getArgs().userHolder, false, getApplicationContext());
    }

    /**
     * Checks only that the email is non-empty and contains "@" and "."; "a.b@c" passes and "a@b"
     * fails. Every failure sets the same err_email error.
     */
    private boolean verifyEmail(String email) {
        boolean ret = false;
        if (TextUtils.isEmpty(email)) {
            binding.emailET.setError(getString(R.string.err_email));
        } else if (!email.contains("@")) {
            binding.emailET.setError(getString(R.string.err_email));
        } else if (!email.contains(".")) {
            binding.emailET.setError(getString(R.string.err_email));
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * The temporary account is cleared and the auth and user holders are saved. A USER row built
     * from the name, photo URL and shopinoId is then inserted before MenuActivity starts and this
     * screen finishes.
     */
    @Override
    public void onLoginOK(UserInfoHolder userHolder) {
        LogLine.write(userHolder);
        SPref.getInstance(this).setTempAccount(null);
        SPref.getInstance(this).setAuthHolder(new AuthHolder(userHolder));
        SPref.getInstance(this).setUserHolder(userHolder);
        ModelUSER user = new ModelUSER();
        user.NAZOV = userHolder.getName();
        user.IMG = userHolder.photoUrl;
        user.RID_V = userHolder.shopinoId;
        LogLine.write(user);
        getContentResolver().insert(Contract.USER.buildMainUri(), user.buildContentValues());
        MenuActivity.start(getArgs().remoteNzItems, userHolder, LoginEmailActivity.this);
        MainApplication.getInstance(this).setupFirebaseAnalitics();
        finish();
    }

    /**
     * Resets the state to 0 first. For code 16, a yes/no dialog can repeat the login with
     * retain.userHolder and true, setting state 1 again. Any other code shows err as a toast.
     */
    @Override
    public void onLoginERR(int code, String err) {
        disableLoading();
        if (code == 16) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.err_dualdevice_title)
                    .setMessage(R.string.err_dualdevice_msg)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            retain.state = 1;
                            binding.setState(retain.state);
                            retain.logInWithUserHolder(retain.userHolder, true, getApplicationContext());
                        }
                    })
                    .show();
        } else {
            UtilsToast.showToast(this, err);
        }
    }

    /**
     * Any exception raised while resetting the state to 0 is ignored.
     */
    void disableLoading() {
        try {
            retain.state = 0;
            binding.setState(retain.state);
        } catch (Exception ignored) {

        }

    }

    /**
     * Arguments carried through newInstance and getArgs: the remote items string, the account used
     * for prefill, and the user holder created at login.
     */
    protected static class SaveState extends StateObject {
        String remoteNzItems;
        TempAccount tempAccount;
        public UserInfoHolder userHolder;

        public SaveState() {
        }

        public SaveState(String remoteNzItems, TempAccount tempAccount) {
            this();
            this.remoteNzItems = remoteNzItems;
            this.tempAccount = tempAccount;
        }
    }
}
