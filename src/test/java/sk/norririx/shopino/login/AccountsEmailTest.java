/*
 * Walks e-mail account flows through the login screens, against a server started once for the
 * class. Registration goes from LoginActivity through LoginEmailActivity to RegisterEmailActivity.
 * The verification link is then opened in StartupActivity, which must refill the login form from
 * the pending temporary account; logging in stores the user and clears that account. Other tests
 * create accounts directly through FirebaseAuth and check what is refused: a wrong password, an
 * unverified address, a malformed address, a short password and missing consents, along with the
 * password-reset messages. awaitStarted ties each step to the activity the previous step started.
 */
package sk.norririx.shopino.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.singleton.TempAccount;
import sk.norririx.shopino.startup.StartupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sk.norririx.shopino.Backend.await;
import static sk.norririx.shopino.Backend.awaitStarted;
import static sk.norririx.shopino.Backend.dialog;

/**
 * E-mail accounts through the Firebase Auth stand-in: registration with the verification mail,
 * the mail's link opened in the app, login, and what the screens refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsEmailTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, so every test shares the same server.
        Backend.start();
    }

    private static LoginEmailActivity loginScreen(String email, String pass) throws Exception {
        // The screen is started with empty account fields so it opens blank, and the caller fills
        // both fields.
        LoginEmailActivity.start(null, new TempAccount("", "", ""), RuntimeEnvironment.getApplication());
        // awaitStarted waits for the intent the start call queued and returns it, so the screen is
        // built from that exact intent.
        LoginEmailActivity screen = Robolectric.buildActivity(LoginEmailActivity.class, awaitStarted(LoginEmailActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.emailET)).setText(email);
        ((EditText) screen.findViewById(R.id.passET)).setText(pass);
        return screen;
    }

    @Test
    public void registeredAddressVerifiedByTheMailLinkLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        login.findViewById(R.id.emailB).performClick();
        LoginEmailActivity email = Robolectric.buildActivity(LoginEmailActivity.class, awaitStarted(LoginEmailActivity.class)).setup().get();
        ((EditText) email.findViewById(R.id.emailET)).setText("jan.novak@mail.example");
        ((EditText) email.findViewById(R.id.passET)).setText("tajne1");
        email.findViewById(R.id.registerB).performClick();

        RegisterEmailActivity register = Robolectric.buildActivity(RegisterEmailActivity.class, awaitStarted(RegisterEmailActivity.class)).setup().get();
        // All three consents are ticked; the last test shows that registration stops while any of
        // them is missing.
        register.binding.opCBCB.setChecked(true);
        register.binding.ageCBCB.setChecked(true);
        register.binding.gdprCBCB.setChecked(true);
        register.findViewById(R.id.registerB).performClick();
        // The positive button of the dialog shown after registering returns the flow to the e-mail
        // login screen.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStarted(LoginEmailActivity.class);

        // The mail's link, as the verification mail carries it, opened with the app.
        String uid = SPref.getInstance(register).getTempAccount().uid;
        // The uid comes from the temporary account saved at registration; the link carries it as a
        // query parameter and is pointed explicitly at StartupActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-market.example/verifyEmail?uid=" + uid))
                .setClass(RuntimeEnvironment.getApplication(), StartupActivity.class);
        Robolectric.buildActivity(StartupActivity.class, link).setup();
        LoginEmailActivity prefilled = Robolectric.buildActivity(LoginEmailActivity.class, awaitStarted(LoginEmailActivity.class)).setup().get();
        // Both fields come back from the temporary account, so the password typed at registration
        // is reused without asking again.
        assertEquals("jan.novak@mail.example", ((EditText) prefilled.findViewById(R.id.emailET)).getText().toString());
        assertEquals("tajne1", ((EditText) prefilled.findViewById(R.id.passET)).getText().toString());

        prefilled.findViewById(R.id.loginB).performClick();
        awaitStarted(MenuActivity.class);
        assertEquals("jan.novak@mail.example", SPref.getInstance(prefilled).getUserHolder().email);
        // An e-mail login is stored with loginType "G", the same letter the Google login test
        // expects.
        assertEquals("G", SPref.getInstance(prefilled).getUserHolder().loginType);
        // A completed login clears the uid of the temporary account.
        assertNull(SPref.getInstance(prefilled).getTempAccount().uid);
    }

    @Test
    public void verifiedAddressEndingWithADotBeforeTheAtLogsIn() throws Exception {
        // The account is created, mailed and verified directly through FirebaseAuth, so only the
        // login screen's handling of an address whose local part ends with a dot is under test.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("jan.@mail.example", "heslo12");
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        user.sendEmailVerification(ActionCodeSettings.newBuilder().setUrl("https://www.sample-market.example/verifyEmail?uid=" + user.getUid()).build());
        // Opening the same link marks the address verified before the screen logs in.
        FirebaseAuth.getInstance().verifyEmailLink("https://www.sample-market.example/verifyEmail?uid=" + user.getUid());

        loginScreen("jan.@mail.example", "heslo12").findViewById(R.id.loginB).performClick();
        awaitStarted(MenuActivity.class);
        assertEquals("jan.@mail.example", SPref.getInstance(RuntimeEnvironment.getApplication()).getUserHolder().email);
    }

    @Test
    public void wrongPasswordAndUnverifiedAddressAreRefused() throws Exception {
        // An account whose verification mail was never opened.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("petra@mail.example", "heslo12");
        LoginEmailActivity screen = loginScreen("petra@mail.example", "zleheslo");
        screen.findViewById(R.id.loginB).performClick();
        // The password check completes later, so the test polls for the toast, which carries the
        // error text Firebase returns.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The password is invalid.", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.passET)).setText("heslo12");
        screen.findViewById(R.id.loginB).performClick();
        // With the right password, the unverified account gets a dialog instead of a login.
        AlertDialog unverified = dialog();
        assertEquals(screen.getString(R.string.email_verify_message), ((android.widget.TextView) unverified.findViewById(android.R.id.message)).getText().toString());
        // The toast is reset so the await below sees only the toast from the neutral button.
        ShadowToast.reset();
        // The neutral button must answer with the verify message as a toast, while no user is
        // stored and no screen is started.
        unverified.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.email_verify_message), ShadowToast.getTextOfLatestToast());
        assertNull(SPref.getInstance(screen).getUserHolder());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shortPasswordIsRefusedButForgottenPasswordNeedsOnlyTheAddress() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ema@mail.example", "heslo12");
        // An address without a domain suffix fails first, so the password is not yet checked; the
        // error sits on the e-mail field.
        LoginEmailActivity screen = loginScreen("ema@mail", "12345");
        screen.findViewById(R.id.loginB).performClick();
        assertEquals(screen.getString(R.string.err_email), ((EditText) screen.findViewById(R.id.emailET)).getError().toString());

        ((EditText) screen.findViewById(R.id.emailET)).setText("ema@mail.example");
        screen.findViewById(R.id.loginB).performClick();
        // A five-character password is refused on the screen with an error on the password field,
        // and no toast is shown.
        assertEquals(screen.getString(R.string.err_pass), ((EditText) screen.findViewById(R.id.passET)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The reset needs only a valid address, so the short password left in the field does not
        // block it.
        screen.findViewById(R.id.forgottenPassB).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.pass_reset_sended), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.emailET)).setText("nikto@mail.example");
        // An address with no account gets the reset-error toast instead.
        screen.findViewById(R.id.forgottenPassB).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.pass_reset_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationAsksForEveryConsentAndALongerPassword() throws Exception {
        // The temporary account fills in a three-character password, and only the age consent is
        // ticked below.
        RegisterEmailActivity.start(null, new TempAccount("", "zuzka@mail.example", "123"), RuntimeEnvironment.getApplication());
        RegisterEmailActivity screen = Robolectric.buildActivity(RegisterEmailActivity.class, awaitStarted(RegisterEmailActivity.class)).setup().get();
        screen.binding.ageCBCB.setChecked(true);
        screen.findViewById(R.id.registerB).performClick();
        // The snackbar asks for the first missing consent, here the one named by cp_agree.
        assertEquals(screen.getString(R.string.cp_agree), screen.snackbar.getView().<android.widget.TextView>findViewById(android.support.design.R.id.snackbar_text).getText().toString());
        // Accepting ticks the box and asks for the next missing one.
        screen.snackbar.getView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(screen.getString(R.string.gdpr_agree), screen.snackbar.getView().<android.widget.TextView>findViewById(android.support.design.R.id.snackbar_text).getText().toString());
        // Accepting the last missing consent lets validation reach the password, which is refused
        // for its length.
        screen.snackbar.getView().findViewById(android.support.design.R.id.snackbar_action).performClick();

        assertEquals(screen.getString(R.string.err_pass), ((EditText) screen.findViewById(R.id.passET)).getError().toString());
        // Nothing was created: no account waits for its verification mail.
        assertNull(SPref.getInstance(screen).getTempAccount().uid);
    }
}
