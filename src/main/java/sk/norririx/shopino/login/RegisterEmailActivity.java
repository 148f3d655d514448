/*
 * Registers an email and password account with Firebase Authentication, sends a verification
 * email, then hands off to the email login screen. A register click first passes the consent
 * checks in onClick. makeGoogleJob then validates the input, marks the shared retain state as
 * loading and calls createUser. createUser either reuses the current user when it matches the
 * stored temporary account, or creates a new account and saves it. verifyEmail sends the message
 * and clears loading, while failures go through logErr, which stores an error in retain and sets
 * state 3. Because retain is shared across activity instances, onCreate and onResume rebind its
 * state and callback on every new instance.
 */
package sk.norririx.shopino.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.RegisterEmailActivityBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.TempAccount;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Implements LoginRetain.OnLoadFinish so login results delivered through retain arrive in
 * onLoginOK or onLoginERR.
 */
public class RegisterEmailActivity extends BaseStateActivity<RegisterEmailActivity.SaveState> implements View.OnClickListener, LoginRetain.OnLoadFinish {


    RegisterEmailActivityBinding binding;

    private FirebaseAuth mAuth;
    /**
     * Obtained through LoginRetain.get(this) and holds state, err and userHolder across instances;
     * the states used here are 0 idle, 1 loading and 3 error.
     */
    private LoginRetain retain;
    Snackbar snackbar;


    /**
     * Packs remoteNzItems and the temporary account into SaveState as the activity arguments;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void start(String remoteNzItems,TempAccount TempAccount, Context context) {
        Intent i = newInstance(context, RegisterEmailActivity.class, new SaveState(remoteNzItems,TempAccount));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        retain = LoginRetain.get(this);

        binding = DataBindingUtil.setContentView(this, R.layout.register_email_activity);
        binding.setCallback(this);
        // The binding takes retain.state, so a recreated activity shows the loading or error state
        // that was already in progress.
        binding.setState(retain.state);
        binding.executePendingBindings();

        // Prefilling happens only on a fresh start, so a restored instance keeps what the user
        // typed; without a passed account, the one saved in SPref by an earlier successful
        // registration fills the fields.
        if (savedInstanceState == null) {

            if(getArgs().tempAccount==null){
                getArgs().tempAccount= SPref.getInstance(this).getTempAccount();
            }
            binding.emailET.setText(getArgs().tempAccount.email);
            binding.passET.setText(getArgs().tempAccount.pass);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on every resume so results from logInWithUserHolder reach the live
        // instance.
        retain.setCallback(this);

    }


    @Override
    public void onClick(final View view) {

        // state 1 = loading
        if (retain.state == 1) {
            return;
        }

        boolean isOK = (binding.opCBCB.isChecked() && binding.ageCBCB.isChecked()&& binding.gdprCBCB.isChecked());
        // login, password reset and registration require all agreements
        boolean needsAgreement = view.getId() == R.id.loginB || view.getId() == R.id.forgottenPassB || view.getId() == R.id.registerB;
        // Missing agreements are requested one at a time; each Snackbar action ticks its box and
        // replays onClick with the original view. If only the age box is missing, the replay shows
        // the age prompt, and once all three boxes are ticked the replay reaches the switch.
        if (needsAgreement && !isOK) {
            // Dismisses the previous prompt so only one Snackbar is visible.
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }

            if (!binding.opCBCB.isChecked()) {
                snackbar = Snackbar.make(binding.content, R.string.cp_agree, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.accept, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.opCBCB.setChecked(true);
                                 RegisterEmailActivity.this.onClick(view);
                            }
                        });
                ;
                snackbar.show();
                return;
            }
            if (!binding.ageCBCB.isChecked()) {
                snackbar = Snackbar.make(binding.content, R.string.cp_age_agree, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.ageCBCB.setChecked(true);
                                RegisterEmailActivity.this.onClick(view);
                            }
                        });
                ;
                snackbar.show();
                return;
            }
            if (!binding.gdprCBCB.isChecked()) {
                snackbar = Snackbar.make(binding.content, R.string.gdpr_agree, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.gdprCBCB.setChecked(true);
                                RegisterEmailActivity.this.onClick(view);
                            }
                        });
                snackbar.show();
                return;
            }
            return;
        }
        // Each checkbox row and its label toggle the same CheckBox, so clicking either one flips
        // it.
        switch (view.getId()) {

            case R.id.registerB:
                makeGoogleJob();
                break;
            case R.id.opCB:
            case R.id.opCBTV:
                binding.opCBCB.setChecked(!binding.opCBCB.isChecked());
                break;
            case R.id.gdprCB:
            case R.id.gdprCBCB:
                binding.gdprCBCB.setChecked(!binding.gdprCBCB.isChecked());
                break;
            case R.id.ageCB:
            case R.id.ageCBCB:
                binding.ageCBCB.setChecked(!binding.ageCBCB.isChecked());
                break;
            case R.id.obchpB:
                VopActivity.start(this);
                break;
            case R.id.gdprB:
                GdprActivity.start(this);
                break;
            case R.id.eye:

                // Compares the exact input type: the password variation hides the text and plain
                // TYPE_CLASS_TEXT shows it.
                if (binding.passET.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    binding.passET.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.passET.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
        }
    }


    private void makeGoogleJob() {

        if (retain.state == 1) {
            return;
        }
        String email = binding.emailET.getText().toString().trim();
        // The password is trimmed too, so leading and trailing spaces never reach the length check
        // or the account.
        String pass = binding.passET.getText().toString().trim();
        String nick = binding.nickET.getText().toString().trim();

        if (!verifyEmailSyntax(email)) {
            return;
        }
        // Checked locally before any network call; for example, "abc12 " trims to 5 characters and
        // is rejected with err_pass.
        if (pass.length() < 6) {
            binding.passET.setError(getString(R.string.err_pass));
            return;
        }
        // Loading is set before the asynchronous call, so further clicks return early here and in
        // onClick.
        retain.state = 1;
        binding.setState(retain.state);
        binding.executePendingBindings();
        createUser(email, pass, nick);

    }

    private void createUser(final String email, final String pass,final String nick) {

        // Reuse path: when Firebase already has a current user and the typed email and password
        // plus that user's uid all match the stored temporary account, only the verification email
        // is resent. Any mismatch creates a new account.
        if(mAuth.getCurrentUser()!=null&&
                email.equals(getArgs().tempAccount.email)&&
                pass.equals(getArgs().tempAccount.pass)&&
                mAuth.getCurrentUser().getUid().equals(getArgs().tempAccount.uid)){
            verifyEmail(mAuth.getCurrentUser());

        }else {
            // The temporary account is replaced before the request; its uid is filled only on
            // success and then saved to SPref, so the reuse check works after a restart.
            getArgs().tempAccount=new TempAccount(nick,email,pass);

            mAuth.createUserWithEmailAndPassword(email, pass)
                    .addOnCompleteListener(RegisterEmailActivity.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {

                            if (task.isSuccessful()) {
                                getArgs().tempAccount.uid=task.getResult().getUser().getUid();
                                SPref.getInstance(getApplicationContext()).setTempAccount(getArgs().tempAccount);
                                verifyEmail(task.getResult().getUser());
                            } else {
                                // On failure the new temporary account keeps no uid and is not
                                // saved.
                                logErr("Registration failed.", task);

                            }
                        }
                    });


        }

    }

    private void verifyEmail(FirebaseUser user) {
        LogLine.write(user.getUid());
        // The continue URL carries the user's uid as a query parameter.
        String url= "https://www.sample-market.example/verifyEmail?uid="+user.getUid();
        ActionCodeSettings actionCodeSettings =
                ActionCodeSettings.newBuilder()
                       .setUrl(url)
                        .setIOSBundleId("YOUR_IOS_BUNDLE_ID")
                        .setAndroidPackageName(
                                "sk.norririx.shopino",
                                false,  null)
                        .build();

        user.sendEmailVerification(actionCodeSettings)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        // Loading is cleared before the result is checked, so success ends in
                        // state 0 and failure ends in state 3 via logErr.
                        disableLoading();
                        if (task.isSuccessful()){

                            new AlertDialog.Builder(RegisterEmailActivity.this)
                                    .setTitle(R.string.email_verify_title)
                                    .setMessage(R.string.email_verify_message)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The login screen gets the same temporary account so
                                            // its fields can be prefilled; finish removes this
                                            // screen from the back stack.
                                            LoginEmailActivity.start(getArgs().remoteNzItems,getArgs().tempAccount,RegisterEmailActivity.this);
                                            finish();
                                        }
                                    })
                                    .show()

                            ;

                        }else {
                            logErr("Email verifycarion failed.",task);
                        }


                    }
                });


    }


    /**
     * The error text is the exception message when one exists, otherwise the given text; it is
     * shown as a toast and state 3 is bound.
     */
    private void logErr(String err, Task<?> task) {
        retain.err = err;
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

    /**
     * On success, passes the user and additional info to makeBarisLogin; on failure, applies the
     * same error handling as logErr with a fixed default text.
     */
    private void resolveGoogleResult(Task<AuthResult> task, String nick) {

        if (task.isSuccessful()) {
            // Sign in succeeded
            FirebaseUser user = task.getResult().getUser();
            AdditionalUserInfo infoExtra = task.getResult().getAdditionalUserInfo();
            makeBarisLogin(user, infoExtra, nick);
        } else {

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


    private void makeBarisLogin(FirebaseUser user, AdditionalUserInfo infoExtra, String nick) {
        UserInfoHolder userHolder = new UserInfoHolder(user, infoExtra, nick, this);

        // Passes false here; onLoginERR retries with true after the user confirms the dual-device
        // prompt. Results come back through onLoginOK or onLoginERR.
        retain.logInWithUserHolder(userHolder, false, getApplicationContext());
    }


    /**
     * Only requires a non-empty value containing "@" and "."; for example, "a@b" fails the dot
     * check while "a.b@c" passes. Every failure sets the same error.
     */
    private boolean verifyEmailSyntax(String email) {
        boolean result = true;
        if (TextUtils.isEmpty(email)) {
            result = false;
            binding.emailET.setError(getString(R.string.err_email));
        } else if (!email.contains("@")) {
            result = false;
            binding.emailET.setError(getString(R.string.err_email));
        } else if (!email.contains(".")) {
            result = false;
            binding.emailET.setError(getString(R.string.err_email));
        }
        return result;
    }


    /**
     * Saves the auth and user holders, inserts a USER row, opens the menu with remoteNzItems, sets
     * up analytics and finishes.
     */
    @Override
    public void onLoginOK(UserInfoHolder userHolder) {
        LogLine.write(userHolder);

        SPref.getInstance(this).setAuthHolder(new AuthHolder(userHolder));
        SPref.getInstance(this).setUserHolder(userHolder);

        ModelUSER user = new ModelUSER();
        user.NAZOV = userHolder.getName();
        user.IMG = userHolder.photoUrl;
        user.RID_V = userHolder.shopinoId;

        LogLine.write(user);
        getContentResolver().insert(Contract.USER.buildMainUri(), user.buildContentValues());


        MenuActivity.start(getArgs().remoteNzItems, userHolder, this);

        MainApplication.getInstance(this).setupFirebaseAnalitics();

        finish();

    }

    @Override
    public void onLoginERR(int errSrc, String err) {
        // Loading is cleared first so the screen is usable whichever error arrives.
        disableLoading();

        // 16 = account already logged in on another device
        if (errSrc == 16) {

            new AlertDialog.Builder(this)
                    .setTitle(R.string.err_dualdevice_title)
                    .setMessage(R.string.err_dualdevice_msg)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The retry sets the loading state again and reuses retain.userHolder
                            // with the flag set to true.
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
     * Any exception from updating the binding is ignored, so callers inside asynchronous listeners
     * carry on regardless.
     */
    void disableLoading () {
        try {
            retain.state = 0;
            binding.setState(retain.state);
        } catch (Exception e) {
        }
    }

    /**
     * Arguments restored through BaseStateActivity; passing a null temp leaves tempAccount null,
     * which triggers the SPref fallback in onCreate.
     */
    protected static class SaveState extends StateObject {
        String remoteNzItems;
        public TempAccount tempAccount;

        public SaveState() {
        }

        public SaveState(String remoteNzItems,TempAccount temp) {
            this();
            this.remoteNzItems = remoteNzItems;
            if(temp!=null){
                tempAccount=temp;
            }
        }
    }
}
