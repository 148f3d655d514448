package sk.norririx.shopino.login;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.MenuActivity;

/**
 * Shared by the account tests (profile, settings): a user logged in through the login screen.
 */
public final class AccountsFlow {

    private AccountsFlow() {
    }

    /**
     * A user logged in as LoginActivity logs in (anonymously; the download of the account's data
     * included), with the consents the home screen asks for. Returns the home screen.
     */
    public static MenuActivity loggedIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(ctx, LoginActivity.class)).setup().get();
        login.binding.opCBCB.setChecked(true);
        login.binding.ageCBCB.setChecked(true);
        login.binding.gdprCBCB.setChecked(true);
        login.findViewById(R.id.anonymB).performClick();
        Intent home = Backend.awaitStarted(MenuActivity.class);
        Backend.consents(ctx);
        return Robolectric.buildActivity(MenuActivity.class, home).setup().get();
    }
}
