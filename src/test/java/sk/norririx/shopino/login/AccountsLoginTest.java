/*
 * Covers Google and Facebook login from LoginActivity against a server started once for the class.
 * A Google result is built as the intent its sign-in host returns and fed to onActivityResult with
 * RequestCode.GOOGLE_SIGN_IN. For Facebook, the Graph call is answered by the GraphHost shadow,
 * and the login result is built with the SDK's own token-result factory for the request the screen
 * started. The tests then await MenuActivity and check the stored user, or check how the screen
 * reacts to missing consents, cancelled sign-ins, an invitation-only server and an account
 * registered from another device.
 */
package sk.norririx.shopino.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import server.ReplacementServer;
import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sk.norririx.shopino.Backend.await;
import static sk.norririx.shopino.Backend.awaitStarted;
import static sk.norririx.shopino.Backend.dialog;

/**
 * Google and Facebook login from LoginActivity's buttons, on both sides of the providers' hosts
 * (their results delivered as the hosts return them), and the server's answers at login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server once for the whole class.
        Backend.start();
    }

    /**
     * Builds the login screen and sets all three consent boxes to the same value.
     */
    private static LoginActivity loginScreen(boolean consents) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        screen.binding.opCBCB.setChecked(consents);
        screen.binding.ageCBCB.setChecked(consents);
        screen.binding.gdprCBCB.setChecked(consents);
        return screen;
    }

    /** The result Intent Google's sign-in host returns for request 10. */
    private static Intent googleAccount(String id, String email) throws Exception {
        // The account is built with zaa from a JSON object in which the id also serves as the
        // token suffix and the identifier; the given e-mail is what the stored user must show.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"tokenId\":\"token-" + id + "\",\"email\":\"" + email
                + "\",\"displayName\":\"Jana Nova\",\"givenName\":\"Jana\",\"familyName\":\"Nova\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[]}");
        // These are the extras the sign-in library reads from a returned intent: the account and a
        // success status.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static int state(LoginActivity screen) {
        // Throws a NullPointerException if no LoginRetain fragment carries the tag, so callers
        // rely on the screen having added it during setup.
        return ((LoginRetain) screen.getSupportFragmentManager().findFragmentByTag(LoginRetain.TAG)).state;
    }

    @Test
    public void googleSignInRegistersAndGoesHome() throws Exception {
        LoginActivity screen = loginScreen(true);
        // The click sets screen.client, which the next line uses to obtain the sign-in intent.
        screen.findViewById(R.id.googleB).performClick();
        // The screen's client hands out the sign-in intent of the served library, which the
        // manifest resolves.
        Intent signIn = Auth.GoogleSignInApi.getSignInIntent(screen.client);
        // The intent must resolve to an activity declared in the manifest, or a real tap would
        // have nothing to start.
        assertNotNull(screen.getPackageManager().resolveActivity(signIn, 0));

        // The result is delivered directly, as the host would return it, without running the host
        // activity.
        screen.onActivityResult(RequestCode.GOOGLE_SIGN_IN, Activity.RESULT_OK, googleAccount("g-1", "jana@gmail.example"));
        awaitStarted(MenuActivity.class);
        UserInfoHolder user = SPref.getInstance(screen).getUserHolder();
        assertEquals("G", user.loginType);
        assertEquals("jana@gmail.example", user.email);
        // An auth holder from the server is stored alongside the user.
        assertNotNull(SPref.getInstance(screen).getAuthHolder());
    }

    /** Facebook's Graph host: answers the SDK's requests with the user's "me" object. */
    @Implements(GraphRequest.class)
    public static class GraphHost {
        /**
         * The request whose executeAsync was called; it is wrapped in a batch so the SDK parses
         * the answer for it.
         */
        @RealObject
        GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() throws Exception {
            final byte[] me = ("{\"id\":\"fb-7\",\"name\":\"Eva Mala\",\"first_name\":\"Eva\",\"last_name\":\"Mala\","
                    + "\"email\":\"eva@fb.example\",\"age_range\":{\"min\":21}}").getBytes("UTF-8");
            // Only the members the SDK needs are overridden, and connect and disconnect do
            // nothing.
            HttpURLConnection answer = new HttpURLConnection(new URL("https://graph.facebook.com/me")) {
                public void connect() {
                }

                public void disconnect() {
                }

                public boolean usingProxy() {
                    return false;
                }

                public int getResponseCode() {
                    return 200;
                }

                public InputStream getInputStream() {
                    return new ByteArrayInputStream(me);
                }
            };
            // executeConnectionAsync runs the batch over the given connection, so the request's
            // callbacks receive an ordinary response.
            return GraphRequest.executeConnectionAsync(answer, new GraphRequestBatch(request));
        }
    }

    @Test
    @Config(shadows = GraphHost.class)
    public void facebookLoginRegistersAndGoesHome() throws Exception {
        LoginActivity screen = loginScreen(true);
        screen.findViewById(R.id.facebookB).performClick();
        // Facebook login starts FacebookActivity for a result, and its request code is reused when
        // the result is delivered.
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());

        // The FacebookActivity result: the token for the request it was started with.
        Parcelable request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token's application id must match the app's facebook_app_id, and its user id fb-7
        // matches the "me" object served by GraphHost.
        AccessToken token = new AccessToken("fb-token", RuntimeEnvironment.getApplication().getString(R.string.facebook_app_id), "fb-7",
                Arrays.asList("email", "public_profile", "user_birthday"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is not public, so it is reached by reflection and made accessible
        // before the static call.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        screen.onActivityResult(login.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));

        awaitStarted(MenuActivity.class);
        UserInfoHolder user = SPref.getInstance(screen).getUserHolder();
        // Facebook logins are stored with loginType "F"; the e-mail and display name come from the
        // Graph "me" object.
        assertEquals("F", user.loginType);
        assertEquals("eva@fb.example", user.email);
        assertEquals("Eva Mala", user.displayName);
    }

    @Test
    public void withoutConsentsNothingStartsAndFailedSignInsResetTheScreen() throws Exception {
        LoginActivity screen = loginScreen(false);
        screen.findViewById(R.id.googleB).performClick();
        // Without consents the snackbar asks for them, no Google client is created and the
        // retained state stays 0.
        assertEquals(screen.getString(R.string.cp_agree), ((TextView) screen.sb.getView().findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertNull(screen.client);
        assertEquals(0, state(screen));

        // Google's host answers without an account and without a resolution.
        screen.binding.opCBCB.setChecked(true);
        screen.binding.ageCBCB.setChecked(true);
        screen.binding.gdprCBCB.setChecked(true);
        screen.findViewById(R.id.googleB).performClick();
        // A cancelled status with no account and no resolution ends in the sign-in error toast,
        // with the state back at 0.
        screen.onActivityResult(RequestCode.GOOGLE_SIGN_IN, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertEquals(screen.getString(R.string.err_singin), ShadowToast.getTextOfLatestToast());
        assertEquals(0, state(screen));

        // Facebook's host is left: the screen offers Google instead.
        screen.findViewById(R.id.facebookB).performClick();
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        // A cancelled Facebook result with null data leads to a dialog whose positive button
        // offers Google login, and nothing is stored.
        screen.onActivityResult(login.requestCode, Activity.RESULT_CANCELED, null);
        AlertDialog offer = dialog();
        assertEquals(screen.getString(R.string.gmail_login), offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNull(SPref.getInstance(screen).getUserHolder());
    }

    @Test
    public void invitationOnlyServerTakesTheInvitationText() throws Exception {
        // The server flag is switched back off in finally, so later tests that share the server
        // are not affected.
        ReplacementServer.setInvitationOnly(true);
        try {
            LoginActivity screen = loginScreen(true);
            screen.findViewById(R.id.googleB).performClick();
            screen.onActivityResult(RequestCode.GOOGLE_SIGN_IN, Activity.RESULT_OK, googleAccount("g-13", "nova@gmail.example"));
            // The invite dialog is a fragment, found by its tag once the server's answer has
            // arrived.
            await(() -> screen.getSupportFragmentManager().findFragmentByTag(InviteDielog.TAG) != null);
            AlertDialog invite = dialog();
            ((EditText) invite.findViewById(R.id.et0)).setText("Som Jana z Nitry");
            ShadowToast.reset();
            invite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast shows the server's confirmation text, and no user is stored.
            assertEquals("Žiadosť o pozvánku sme prijali", ShadowToast.getTextOfLatestToast());
            assertNull(SPref.getInstance(screen).getUserHolder());
        } finally {
            ReplacementServer.setInvitationOnly(false);
        }
    }

    @Test
    public void accountUsedOnAnotherDeviceIsTakenOverAfterConfirmation() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The same Google account registered from another phone.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "telefon-a");
        UserInfoHolder elsewhere = new UserInfoHolder(ctx, "G");
        elsewhere.id = "g-16";
        elsewhere.email = "dva@gmail.example";
        // The device data is built while the first ANDROID_ID is in place.
        elsewhere.deviceData = UserInfoHolder.buildAppData();
        String accountId = Backend.register(ctx, elsewhere).AccountData.shopinoId;

        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "telefon-b");
        LoginActivity screen = loginScreen(true);
        screen.findViewById(R.id.googleB).performClick();
        screen.onActivityResult(RequestCode.GOOGLE_SIGN_IN, Activity.RESULT_OK, googleAccount("g-16", "dva@gmail.example"));
        // Polls until a dialog is showing with the dual-device message, checking visibility and
        // text together.
        await(() -> dialog() != null && dialog().isShowing()
                && screen.getString(R.string.err_dualdevice_msg).equals(((TextView) dialog().findViewById(android.R.id.message)).getText().toString()));
        // Confirming takes the account over, so the stored user gets the shopinoId registered from
        // the first phone.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStarted(MenuActivity.class);
        assertEquals(accountId, SPref.getInstance(screen).getUserHolder().shopinoId);
    }
}
