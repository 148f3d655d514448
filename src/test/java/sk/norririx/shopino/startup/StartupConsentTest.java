/*
 * Drives the consent flow from the home screen. openHome registers a user with all three consents
 * set to "0", opens MenuActivity and takes the PrivacyPoliciesActivity launch it requested. It
 * builds that activity from the same intent and keeps the intent in a field. Each test then acts
 * on the policies screen: refuse() commits with boxes unticked and picks a dialog button, or the
 * boxes are ticked. returnResult passes the policies result code back to the menu, whose finishing
 * state shows whether the home screen stays.
 */
package sk.norririx.shopino.startup;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.HashMap;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.pph.PrivacyPoliciesActivity;
import sk.norririx.shopino.pph.PrivacyPoliciesMarketingFrame;
import sk.norririx.shopino.pph.PrivacyPoliciesNamedaysFrame;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consents on the home screen: MenuActivity opens PrivacyPoliciesActivity for result 3540
 * while AGE_16, GDPR or MARKETING is not "1" in SERVER_SETTINGS or the name-day prompt is pending.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupConsentTest {

    /**
     * One server for the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    /**
     * Set by openHome and read by returnResult, so returnResult needs openHome to have run first.
     */
    private MenuActivity menu;
    private Intent policiesIntent;

    /** A registered user whose server settings hold no consent yet opens the home screen. */
    private PrivacyPoliciesActivity openHome() throws Exception {
        // Fresh anonymous user, with each consent cleared to "0" so the menu must request the
        // policies screen.
        Application app = RuntimeEnvironment.getApplication();
        Backend.registerAnonymous(app);
        ModelSERVER_SETTINGS.setSetting("AGE_16", "0", app);
        ModelSERVER_SETTINGS.setSetting("GDPR", "0", app);
        ModelSERVER_SETTINGS.setSetting("MARKETING", "0", app);
        menu = Backend.home(app);
        // The launch the menu requested, with its request code.
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(RequestCode.PP, started.requestCode);
        policiesIntent = started.intent;
        // Builds the policies screen from the exact intent the menu sent, so returnResult can
        // answer that same intent.
        return Robolectric.buildActivity(PrivacyPoliciesActivity.class, policiesIntent).setup().get();
    }

    /** Commit with a box unticked asks: back, later or cleanup. */
    private static void refuse(PrivacyPoliciesActivity policies, int button) {
        // Commit with nothing ticked brings up the question dialog; button picks the answer
        // (negative is "later", positive is "cleanup" in these tests).
        policies.findViewById(R.id.commit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the work the button posted before the test inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void returnResult(Activity policies) {
        // Delivers the policies screen's result code to the menu with no data, as the system would
        // on return.
        shadowOf(menu).receiveResult(policiesIntent, shadowOf(policies).getResultCode(), null);
    }

    @Test
    public void refusingForLaterClosesTheHomeScreen() throws Exception {
        PrivacyPoliciesActivity policies = openHome();
        refuse(policies, DialogInterface.BUTTON_NEGATIVE);

        // "Later" closes the policies screen with RESULT_CANCELED, and the cancelled result in
        // turn closes the menu.
        assertTrue(policies.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(policies).getResultCode());
        returnResult(policies);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void acceptingStoresTheConsentsAndKeepsTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        PrivacyPoliciesActivity policies = openHome();

        // Ticks both required boxes; the commit then moves on to the marketing frame.
        policies.findViewById(R.id.ageCB).performClick();
        policies.findViewById(R.id.gdprCB).performClick();
        policies.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(policies.getSupportFragmentManager().findFragmentByTag(PrivacyPoliciesMarketingFrame.class.getSimpleName()));
        // Committing the marketing frame moves on to the name-day frame.
        policies.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(policies.getSupportFragmentManager().findFragmentByTag(PrivacyPoliciesNamedaysFrame.class.getSimpleName()));
        // Declines the name-day prompt; the consents are stored anyway.
        policies.findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HashMap<String, String> stored = new HashMap<>();
        // Collects every stored setting into a map by key for the checks below.
        for (ModelSERVER_SETTINGS s : UtilDb.buildQueryArr(Contract.SERVER_SETTINGS.buildMainUri(), null, ModelSERVER_SETTINGS.class, app)) {
            stored.put(s.KEY, s.VALUE);
        }
        assertEquals("1", stored.get("AGE_16"));
        assertEquals("1", stored.get("GDPR"));
        // MARKETING reads "1" after the marketing frame was committed.
        assertEquals("1", stored.get("MARKETING"));
        assertTrue(policies.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(policies).getResultCode());
        returnResult(policies);
        // RESULT_OK leaves the home screen open.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void cleanupDisablesTheAccountAndClearsTheData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyPoliciesActivity policies = openHome();
        refuse(policies, DialogInterface.BUTTON_POSITIVE);

        // Cleanup finishes asynchronously; the test waits for the policies screen to close.
        Backend.awaitWithClock(policies::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(policies).getResultCode());
        // The activity's own (localised) context asked the system to clear the app's data.
        assertTrue(((ShadowApplicationPackageManager) Shadow.extract(policies.getPackageManager())).getClearedApplicationUserDataPackages().contains(app.getPackageName()));

        // The server dropped the account: its key no longer signs in, so registering the same
        // holder again makes a new account.
        UserInfoHolder user = SPref.getInstance(app).getUserHolder();
        // Registering the same holder yields a different shopinoId, which shows the old account is
        // gone on the server.
        assertNotEquals(user.shopinoId, Backend.register(app, user).AccountData.shopinoId);
    }
}
