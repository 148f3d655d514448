/*
 * Drives the anonymous sign-in through Robolectric. openLogin starts LoginActivity through its
 * static start helper and builds the activity from the intent the shadow application recorded.
 * Each test then clicks views and checks the activity started next, the preferences saved through
 * SPref, and the rows in the provider tables. The first test ticks all three consent boxes. The
 * second test leaves the age box out and checks that nothing is stored until the snackbar action
 * supplies it.
 */
package sk.norririx.shopino.startup;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.login.LoginActivity;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Anonymous login: LoginActivity as OverviewActivity starts it, its three consent boxes, the
 * registration with the replacement server and the initial downloads of LoginRetain.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    /**
     * Under Robolectric a started activity is only recorded on the shadow application, not
     * launched. The intent is taken back with getNextStartedActivity, and setup() runs create,
     * start and resume so the views can be found.
     */
    private static LoginActivity openLogin(Application app) throws Exception {
        LoginActivity.start(null, app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void anonymousLoginStoresTheUserAndTheDownloadsThenOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin(app);
        // The three consent boxes are ticked before anonymB is clicked; the second test shows that
        // leaving one out holds the login back.
        login.findViewById(R.id.opCB).performClick();
        login.findViewById(R.id.ageCB).performClick();
        login.findViewById(R.id.gdprCB).performClick();
        login.findViewById(R.id.anonymB).performClick();

        Intent home = Backend.awaitNextStarted();
        assertEquals(MenuActivity.class.getName(), home.getComponent().getClassName());
        // LoginActivity finishes itself once it has started MenuActivity, so the login screen is
        // not left behind the home screen.
        assertTrue(login.isFinishing());

        UserInfoHolder user = SPref.getInstance(app).getUserHolder();
        assertEquals("A", user.loginType);
        assertFalse(user.shopinoId.isEmpty());
        assertNotNull(SPref.getInstance(app).getAuthHolder());
        // A null second argument is passed for every query here. users.get(0) assumes the USER
        // table's first row is the one just stored; an empty table throws
        // IndexOutOfBoundsException instead of failing an assertion.
        ArrayList<ModelUSER> users = UtilDb.buildQueryArr(Contract.USER.buildMainUri(), null, ModelUSER.class, app);
        assertEquals(user.shopinoId, users.get(0).RID_V);
        // Rows of the initial downloads, and the default notification setting.
        assertFalse(UtilDb.buildQueryArr(Contract.SHOP.buildMainUri(), null, ModelSHOP.class, app).isEmpty());
        assertFalse(UtilDb.buildQueryArr(Contract.PREVADZKY.buildMainUri(), null, ModelPREVADZKY.class, app).isEmpty());
        assertFalse(UtilDb.buildQueryArr(Contract.HINTS.buildMainUri(), null, ModelHINTS.class, app).isEmpty());
        assertEquals("100", ModelSERVER_SETTINGS.getSettings("NOTIF", app));
    }

    @Test
    public void aMissingConsentIsAskedForBeforeTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin(app);
        login.findViewById(R.id.opCB).performClick();
        login.findViewById(R.id.gdprCB).performClick();
        login.findViewById(R.id.anonymB).performClick();
        // Runs the tasks posted to the main looper, so the snackbar is attached before its text
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The age box is unticked: a snackbar asks for it and nothing is sent.
        LoginRetain retain = (LoginRetain) login.getSupportFragmentManager().findFragmentByTag(LoginRetain.TAG);
        // snackbar_text and snackbar_action are ids from the design support library's Snackbar
        // layout, not from the app's own resources.
        TextView text = login.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(app.getString(R.string.cp_age_agree), text.getText().toString());
        // The test pins state at 0 before the consent is given and at 1 right after the snackbar
        // action, with no looper idle in between.
        assertEquals(0, retain.state);
        // No UserInfoHolder has been saved, so SPref still returns null for the user.
        assertNull(SPref.getInstance(app).getUserHolder());

        // Its action ticks the box and goes on with the same login.
        login.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.ageCBCB)).isChecked());
        assertEquals(1, retain.state);
        // The login goes on without anonymB being clicked again and still ends on the home screen.
        assertEquals(MenuActivity.class.getName(), Backend.awaitNextStarted().getComponent().getClassName());
    }
}
