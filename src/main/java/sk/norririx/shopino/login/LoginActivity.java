/*
 * Runs the login screen: the user picks a UI language, then signs in with Google, Facebook or
 * anonymously, with each of these gated behind three consent checkboxes. Each provider path builds
 * a UserInfoHolder and hands it to the retained LoginRetain through logInWithUserHolder, and its
 * outcome comes back through onLoginOK or onLoginERR. The shared integer retain.state is set to 1
 * while a login is in progress, which makes onClick ignore every click, and disableLoading puts it
 * back to 0; each change is pushed into the binding so the layout can reflect it. Google sign-in
 * needs a connected GoogleApiClient, so connecting, launching the sign-in intent and recovering
 * from errors are chained through onConnected and the request codes in onActivityResult. A
 * successful login stores the auth and user data, inserts a user row, opens the menu and finishes
 * this activity.
 */
package sk.norririx.shopino.login;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;

import org.json.JSONObject;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.MainApplication;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.LangItemBinding;
import sk.norririx.shopino.databinding.LoginActivityBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * The activity is its own click handler (passed to the layout through binding.setCallback), its
 * own Google client listener, and the receiver of LoginRetain results once onResume registers it.
 */
public class LoginActivity extends BaseStateActivity<LoginActivity.SaveState>
        implements View.OnClickListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks,
        LoginRetain.OnLoadFinish {
    LoginActivityBinding binding;
    /**
     * Comes from LoginRetain.get in onCreate and holds the loading state and the userHolder that
     * the dual-device retry reuses.
     */
    private LoginRetain retain;

    /**
     * The last consent snackbar shown; it is dismissed before a new one is made, so at most one is
     * visible at a time.
     */
    Snackbar sb;
    private ArrayAdapter<String> langAdapter;

    private CallbackManager callbackManager;
    private LoginManager facebookLoginManager;

    /**
     * Stays null until getClient first builds it, so other code reads it through getClient rather
     * than directly.
     */
    GoogleApiClient client;

    /**
     * Builds the client once and reuses it afterwards. enableAutoManage ties the connection to
     * this activity's lifecycle. requestIdToken with the google_auth_id string makes the returned
     * account carry an ID token along with the email and id.
     */
    private GoogleApiClient getClient() {
        if (client == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestId()
                    .requestIdToken(getResources().getString(R.string.google_auth_id))
                    .build();

            client = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }

        return client;
    }

    @Override
    protected SaveState createHolderStartupInstance() {
        return new SaveState();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Loading is cleared first, so the screen is usable again whether a resolution is shown or
        // not.
        disableLoading();
        // A resolution is launched under GOOGLE_ERR, and onActivityResult reconnects the client
        // when that returns RESULT_OK.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, RequestCode.GOOGLE_ERR);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // The logger flag is switched on right before each error write in this class and
                // is left on afterwards.
                LogLine.IS_LOGGER_ENABLED = true;
                LogLine.write(e);
                UtilsToast.showToast(this, R.string.err_singin);
            }
        } else {
            // Without a resolution, Play services shows its own error dialog, which is also keyed
            // to GOOGLE_ERR.
            GoogleApiAvailability.getInstance().getErrorDialog(this, connectionResult.getErrorCode(), RequestCode.GOOGLE_ERR).show();
        }
    }


    /**
     * NEW_TASK is set because callers may pass a non-activity context; the language spinner, for
     * example, restarts the screen with the application context.
     */
    public static void start(String remoteNzItems, Context context) {
        Intent intent = newInstance(context, LoginActivity.class, new SaveState(remoteNzItems));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised here, before the CallbackManager and LoginManager are created
        // further down in this method.
        FacebookSdk.sdkInitialize(getApplicationContext());
        initLangAdapter();

        // The retain is fetched before the layout is bound, so its current state is shown at once,
        // for example after a rotation during a login.
        retain = LoginRetain.get(this);
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);
        binding.setCallback(this);
        binding.setState(retain.state);
        binding.executePendingBindings();
        binding.langSpinner.setAdapter(langAdapter);
        // The spinner reports its selection even when it is set programmatically, so
        // onItemSelected compares against the current locale. Picking the already active language
        // therefore does nothing.
        binding.langSpinner.setSelection(LocaleHelper.getLangArrayPosition(this));
        binding.langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes lang_type_val in parallel with lang_type; if the chosen
                // entry differs from the locale's language, the new locale is saved and the screen
                // is restarted. The restart passes null, so remoteNzItems is not carried into the
                // new instance.
                String _new = getResources().getStringArray(R.array.lang_type_val)[position];
                if (!_new.equals(LocaleHelper.getLocale(getApplicationContext()).getLanguage())) {
                    LocaleHelper.setNewLocale(LoginActivity.this, getResources().getStringArray(R.array.lang_type_val)[position]);
                    start(null, getApplicationContext());
                    finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // FB
        callbackManager = CallbackManager.Factory.create();
        facebookLoginManager = LoginManager.getInstance();
        // A successful login goes on to the Graph profile request. Cancel and error both show the
        // same warning dialog, which offers Google login instead.
        facebookLoginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                fetchFacebookData(loginResult);
            }

            @Override
            public void onCancel() {
                warnFacebookMissingEmail();
            }

            @Override
            public void onError(FacebookException e) {
                e.printStackTrace();
                warnFacebookMissingEmail();
            }
        });


    }

    /**
     * names and lang_flag_type must be parallel arrays. getCount uses names.length, and a flag
     * entry that holds no resource falls back to ic_slovakia_flag.
     */
    private void initLangAdapter() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final String names[] = getResources().getStringArray(R.array.lang_type);
        final TypedArray images = getResources().obtainTypedArray(R.array.lang_flag_type);
        langAdapter = new ArrayAdapter<String>(this, R.layout.lang_item, android.R.id.text1, names) {

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LangItemBinding binding;
                if (convertView == null) {
                    binding = DataBindingUtil.inflate(inflater, R.layout.lang_item, parent, false);
                } else {
                    // A recycled row is rebound rather than inflated again.
                    binding = DataBindingUtil.bind(convertView);
                }
                binding.setImg(UtilRes.getDrawable(images.getResourceId(position, R.drawable.ic_slovakia_flag), getContext()));
                binding.setName(names[position]);
                binding.executePendingBindings();
                return binding.getRoot();
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The dropdown uses the same flag-and-name row as the closed spinner.
                return getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return names.length;
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is registered again on every resume, so LoginRetain results reach the
        // current instance even after the activity has been recreated.
        retain.setCallback(this);
    }

    /**
     * Asks Graph for the logged-in user's profile with the access token from the login result. The
     * callback logs the JSON, builds a UserInfoHolder from the login result, the JSON and the
     * application context, and passes it to upload.
     */
    private void fetchFacebookData(final LoginResult loginResult) {
        final Context ctx = getApplication();
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(final JSONObject object, GraphResponse response) {
                        LogLine.write(object.toString());
                        UserInfoHolder holder = new UserInfoHolder(loginResult, object, ctx);
                        upload(holder);
                    }
                });
        Bundle parameters = new Bundle();
        // Graph expects a single comma-separated string for the requested fields.
        parameters.putString("fields", "id,name,first_name,last_name,age_range,gender,picture,email,education,hometown");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Shows a warning that the Facebook login failed and offers to quit the app
     * or to log in with Google instead.
     */
    private void warnFacebookMissingEmail() {
        new AlertDialog.Builder(this)
                .setIcon(UtilRes.getDrawable(R.drawable.ic_warn, this))
                .setTitle(R.string.err_facebook)
                .setMessage(R.string.err_facebook_msg)
                .setNeutralButton(R.string.app_quit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton(R.string.gmail_login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        googleLogIn();
                    }
                })
                .show();
    }

    /**
     * While state is 1, every click is ignored. Only googleB, facebookB and anonymB require all
     * three checkboxes; shopinoB and emailB go ahead without them. The snackbar asks for the first
     * unchecked box in the order op, age, gdpr. Its action ticks that box and calls onClick again
     * with the same view. Example: op and gdpr are unchecked and googleB is clicked. The op
     * snackbar appears; accepting it re-runs the check, which now shows the gdpr snackbar;
     * accepting that one starts Google login.
     */
    @Override
    public void onClick(final View v) {
        if (this.retain.state != 1) {
            if ((v.getId() == R.id.googleB || v.getId() == R.id.facebookB || v.getId() == R.id.anonymB) && (!binding.opCBCB.isChecked() || !binding.ageCBCB.isChecked() || !binding.gdprCBCB.isChecked())) {
                // The earlier snackbar is indefinite, so it is dismissed explicitly before the
                // next one is shown.
                if (sb != null && sb.isShown()) {
                    sb.dismiss();
                }
                if (!binding.opCBCB.isChecked()) {
                    sb = Snackbar.make(binding.content, R.string.cp_agree, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.accept, new View.OnClickListener() {
                                @Override
                                public void onClick(View v2) {

                                    binding.opCBCB.setChecked(true);
                                    LoginActivity.this.onClick(v);
                                }
                            });
                    sb.show();
                } else if (!binding.ageCBCB.isChecked()) {
                    sb = Snackbar.make(binding.content, R.string.cp_age_agree, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.agree, new View.OnClickListener() {
                                @Override
                                public void onClick(View v2) {

                                    binding.ageCBCB.setChecked(true);
                                    LoginActivity.this.onClick(v);
                                }
                            });
                    sb.show();
                } else if (!binding.gdprCBCB.isChecked()) {
                    sb = Snackbar.make(binding.content, R.string.gdpr_agree, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.agree, new View.OnClickListener() {
                                @Override
                                public void onClick(View v2) {

                                    binding.gdprCBCB.setChecked(true);
                                    LoginActivity.this.onClick(v);
                                }
                            });
                    sb.show();
                }

                return;
            }
            switch (v.getId()) {

                case R.id.googleB:
                    googleLogIn();
                    break;
                case R.id.shopinoB:
                    LoginShopinoActivity.start(this);
                    break;

                case R.id.emailB:
                    // The remoteNzItems argument is forwarded, and this screen finishes, so back
                    // navigation does not return here.
                    LoginEmailActivity.start(getArgs().remoteNzItems, this);
                    finish();
                    break;
                case R.id.facebookB:
                    // Facebook sets the loading state inline, while Google and anonymous login do
                    // it in their helper methods.
                    retain.state = 1;
                    binding.setState(retain.state);
                    facebookSingIN();
                    break;
                case R.id.anonymB:
                    anonymLogIn();
                    break;
                // The text label and the box toggle the same checkbox; the age and gdpr pairs
                // below work the same way.
                case R.id.opCBTV:
                case R.id.opCB:
                    binding.opCBCB.setChecked(!binding.opCBCB.isChecked());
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
                case R.id.gdprCB:
                case R.id.gdprCBCB:
                    binding.gdprCBCB.setChecked(!binding.gdprCBCB.isChecked());
                    break;
            }
        }
    }

    private void googleLogIn() {
        this.retain.state = 1;
        binding.setState(retain.state);
        googleSingIN();
    }

    private void anonymLogIn() {
        this.retain.state = 1;
        binding.setState(retain.state);
        // Passes true as the second argument, unlike upload, which passes false; the dual-device
        // retry in onLoginERR also passes true.
        retain.logInWithUserHolder(new UserInfoHolder(this, "A"), true, getApplicationContext());
    }

    private void facebookSingIN() {
        // The result comes back through the default branch of onActivityResult, which forwards it
        // to callbackManager and on to the callback registered in onCreate.
        facebookLoginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile", "user_birthday"));
    }


    /**
     * Called whenever the client connects, not only after a button press, and continues into
     * googleSingIN, which now launches the sign-in intent.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        googleSingIN();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Logs the suspension cause code, tells the user, and ends the loading state.
        LogLine.IS_LOGGER_ENABLED = true;
        LogLine.write(i);
        UtilsToast.showToast(this, R.string.err_singin);
        disableLoading();
    }


    /**
     * While the client is connecting, nothing happens here because onConnected will continue the
     * flow. A connected client launches the sign-in intent under GOOGLE_SIGN_IN. Otherwise the
     * client connects first.
     */
    private void googleSingIN() {
        if (!getClient().isConnecting()) {
            if (getClient().isConnected()) {
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(getClient());
                startActivityForResult(signInIntent, RequestCode.GOOGLE_SIGN_IN);
            } else {
                getClient().connect();
            }
        }
    }

    /**
     * Request codes: GOOGLE_SIGN_IN is the Google sign-in intent, GOOGLE_ERR is a
     * connection-failure resolution, and GOOGLE_SIGN_IN_FIX is a sign-in status resolution. Any
     * other code belongs to the Facebook SDK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context ctx = getApplication();
        switch (requestCode) {
            case RequestCode.GOOGLE_SIGN_IN:
                // Parses the account, or the failure status, out of the returned intent.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    GoogleSignInAccount acct = result.getSignInAccount();
                    // A successful result without an account is handled like a failure.
                    if (acct == null) {
                        LogLine.IS_LOGGER_ENABLED = true;
                        LogLine.write();
                        UtilsToast.showToast(this, R.string.err_singin);
                        disableLoading();
                    } else {
                        UserInfoHolder userHolder = new UserInfoHolder(acct, ctx);
                        // The client is disconnected once the account has been read, so the next
                        // Google attempt goes through connect and onConnected again.
                        if (getClient().isConnected()) getClient().disconnect();
                        upload(userHolder);
                    }
                } else {

                    if (result.getStatus().hasResolution()) {
                        try {
                            // Tries to send the resolution PendingIntent first. If it was
                            // cancelled, it falls back to startResolutionForResult. Both report
                            // under code GOOGLE_SIGN_IN_FIX, which restarts the sign-in intent on
                            // RESULT_OK.
                            result.getStatus().getResolution().send(RequestCode.GOOGLE_SIGN_IN_FIX);
                        } catch (PendingIntent.CanceledException e) {
                            try {
                                result.getStatus().startResolutionForResult(this, RequestCode.GOOGLE_SIGN_IN_FIX);
                            } catch (IntentSender.SendIntentException e1) {
                                LogLine.IS_LOGGER_ENABLED = true;
                                LogLine.write(e);
                                UtilsToast.showToast(this, R.string.err_singin);
                                disableLoading();
                            }
                        }
                    } else {
                        // A failure with no resolution is logged with its status and ends loading.
                        LogLine.IS_LOGGER_ENABLED = true;
                        LogLine.write(result.getStatus());
                        UtilsToast.showToast(this, R.string.err_singin);
                        disableLoading();
                    }
                }
                break;
            case RequestCode.GOOGLE_ERR:
                if (resultCode == RESULT_OK) {
                    // Reconnects only if the client is idle, and onConnected then relaunches
                    // sign-in.
                    if (!getClient().isConnecting() && !getClient().isConnected()) {

                        getClient().connect();
                    }
                } else {
                    LogLine.IS_LOGGER_ENABLED = true;
                    LogLine.write();
                    UtilsToast.showToast(this, R.string.err_singin);
                    disableLoading();
                }
                break;
            case RequestCode.GOOGLE_SIGN_IN_FIX:
                if (resultCode == RESULT_OK) {
                    // After the resolution succeeds, the sign-in intent is launched again, and its
                    // result returns to the GOOGLE_SIGN_IN branch.
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(getClient());
                    startActivityForResult(signInIntent, RequestCode.GOOGLE_SIGN_IN);
                } else {
                    LogLine.IS_LOGGER_ENABLED = true;
                    LogLine.write();
                    UtilsToast.showToast(this, R.string.err_singin);
                    disableLoading();
                }
                break;
            default:
                // Request codes not handled above are treated as Facebook results.
                super.onActivityResult(requestCode, resultCode, data);
                callbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Any exception from the two steps is swallowed, so every error path can call this without a
     * guard.
     */
    void disableLoading() {
        try {
            retain.state = 0;
            binding.setState(retain.state);
        } catch (Exception ignore) {
        }
    }


    /**
     * The holder is also kept in the activity's arguments, because onLoginERR hands it to the
     * invite dialog when the error code is 13. The login goes through the retain with false as its
     * second argument.
     */
    private void upload(UserInfoHolder userHolder) {
        this.getArgs().userHolder = userHolder;
        retain.logInWithUserHolder(userHolder, false, getApplicationContext());
    }

    @Override
    public void onLoginOK(UserInfoHolder userHolder) {
        // Persists the auth and user data first, then inserts a user row built from the name,
        // photo URL and shopinoId. After that it opens the menu with the forwarded remoteNzItems,
        // sets up analytics and finishes.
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
    public void onLoginERR(int code, String err) {
        // Every error first ends the loading state, so the buttons work again.
        disableLoading();
        // Code 16 asks whether to continue and, on yes, retries with the holder kept by the
        // retain, passing true as the second argument. Code 13 opens the invite dialog. Any other
        // code shows the error text as a toast.
        if (code == 16) {
            new android.support.v7.app.AlertDialog.Builder(this)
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
        } else if (code == 13) {
            /*ask for invite*/
            InviteDielog.show(getArgs().userHolder, getSupportFragmentManager());
        } else {
            UtilsToast.showToast(this, err);
        }


    }

    /**
     * The activity's argument object, created by start and read through getArgs. remoteNzItems is
     * passed on to email login and to the menu, and userHolder is filled in by upload.
     */
    protected static class SaveState
            extends StateObject {
        String remoteNzItems;
        public UserInfoHolder userHolder;

        public SaveState() {
        }

        /**
         * Delegates to the empty constructor and then stores the remote items string, which may be
         * null, as it is after a language restart.
         */
        public SaveState(String remoteNzItems) {
            this();

            this.remoteNzItems = remoteNzItems;
        }
    }
}
