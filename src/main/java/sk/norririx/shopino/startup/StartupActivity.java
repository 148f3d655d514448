/*
 * Launcher activity that routes the user onward. onCreate hides the name day notification and, on
 * a fresh start only, delays runApp so that about 100 ms pass from onCreate. runApp checks intent
 * data with Firebase Dynamic Links. An email-verification link, when no user holder is stored,
 * opens LoginEmailActivity. Every other case, including lookup failure, goes to continueRegular.
 * continueRegular opens OverviewActivity when no user holder is stored, or MenuActivity otherwise,
 * and forwards the EXTRA_TEXT string.
 */
package sk.norririx.shopino.startup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.login.LoginEmailActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.name_day.NamedayJobIntentService;
import sk.norririx.shopino.singleton.TempAccount;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateLauncherActivity;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.DebuggMode;
import tk.velsato.android_help_library.utils.LogLine;

/**
 * <p>Launcher activity; routes to overview, e-mail login or main menu</p>
 */
public class StartupActivity extends StateLauncherActivity<StartupActivity.SaveState> {


    public static void start(Context context) {
        // The flags from buildintent include FLAG_ACTIVITY_NEW_TASK, so any Context can start it.
        context.startActivity(buildintent(context));
    }

    public static Intent buildintent(Context context) {
        Intent intent = new Intent(context, StartupActivity.class);
        // NO_HISTORY keeps the launcher out of the back stack. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance and drops activities above it. TASK_ON_HOME makes back from the new
        // task go to the home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return intent;
    }

    public static PendingIntent getPI(int reqCode, Context context) {
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same reqCode before
        // creating this one, so holders of the old one can no longer send it.
        return PendingIntent.getActivity(context,
                reqCode,
                buildintent(context),
                PendingIntent.FLAG_CANCEL_CURRENT);
    }


    @Override
    @NonNull
    protected StartupActivity.SaveState initArgs() {
        return new StartupActivity.SaveState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long logStart = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        NamedayJobIntentService.hideNotify(this);
        // Measures how long super.onCreate and hiding the notification took, which sets the delay
        // below.
        long firstFinish = System.currentTimeMillis() - logStart;

        // Only a fresh creation routes; a recreated instance does not run runApp again. The delay
        // tops the elapsed time up to 100 ms: 30 ms elapsed waits 70 ms, 150 ms waits 1 ms, and
        // exactly 100 ms waits 0.
        if (savedInstanceState == null) {

            //waits if it's needed for previous Animation
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An exception during routing is only printed, and the activity is not
                        // finished.
                        runApp();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, firstFinish > 100 ? 1 : 100 - firstFinish);

        }
    }

    private void runApp() {
        // Only an intent with data is checked for a dynamic link; other launches route at once.
        if (getIntent().getData() != null) {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // Get deep link from result (may be null if no link is found)
                            Uri deepLink = null;
                            // No pending link data means no link was found, and routing goes the
                            // regular way.
                            if (pendingDynamicLinkData != null) {
                                deepLink = pendingDynamicLinkData.getLink();
                                String deepLinkRaw = deepLink.toString();
                                if (deepLinkRaw.startsWith("https://www.sample-market.example/verifyEmail")) {
                                    // The verification link is handled only while no user holder
                                    // is stored; a logged-in user goes the regular way.
                                    if (SPref.getInstance(StartupActivity.this).getUserHolder() == null) {
                                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                        TempAccount ta = SPref.getInstance(StartupActivity.this).getTempAccount();
                                        // The stored temp account is passed only when a Firebase
                                        // user exists, the link ends with that user's uid, and the
                                        // temp account's uid matches it. Otherwise the plain
                                        // e-mail login opens.
                                        if (user != null
                                                && deepLinkRaw.endsWith(user.getUid())
                                                && user.getUid().equals(ta.uid)) {

                                            LoginEmailActivity.start(null,
                                                    ta,
                                                    StartupActivity.this
                                            );
                                        } else {
                                            LoginEmailActivity.start(null, StartupActivity.this);
                                        }
                                        // The launcher finishes with a fade, as in
                                        // continueRegular.
                                        finish();
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                    } else {
                                        continueRegular();
                                    }

                                } else {
                                    continueRegular();
                                }
                                // The link is logged after the route has been chosen.
                                LogLine.write(deepLink.toString());
                            } else {
                                continueRegular();
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.w("FFFFFFFFFFFFF", "getDynamicLink:onFailure", e);
                            // A failed lookup still routes the regular way, so the launcher never
                            // stays open waiting.
                            continueRegular();
                        }
                    });
        } else {
            continueRegular();
        }
    }

    private void continueRegular() {
        // EXTRA_TEXT may be absent, and then null is passed on to whichever screen opens.
        String remoteNzItems = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // Debug-only logging. The catch swallows errors such as a missing user holder.
        if (DebuggMode.ON) {
            try {
                LogLine.write(SPref.getInstance(this).getFCM());
                LogLine.write(SPref.getInstance(this).getUserHolder().shopinoId);
            } catch (Exception ignore) {
            }

            test();
        }

        UserInfoHolder mainHolder = SPref.getInstance(this).getUserHolder();
        // A stored user holder decides between the overview-then-login flow and the main menu.
        if (mainHolder == null) {
            OverviewActivity.start(remoteNzItems, this);
        } else {
            MenuActivity.start(remoteNzItems, mainHolder, this);
        }

        //finish this activity with fade animation
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The fade is requested both after starting the next screen and after finish, so the
        // launcher fades out.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    private void test() {
    }


    /**
     * Holds no fields; it exists to satisfy StateLauncherActivity's state type.
     */
    protected static class SaveState extends StateObject {

        public SaveState() {
        }
    }
}
