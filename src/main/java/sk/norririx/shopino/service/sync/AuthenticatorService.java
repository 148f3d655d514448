/*
 * Serves an Authenticator that is created in onCreate after the locale resources are updated, and
 * hands its binder to every client that binds.
 */
package sk.norririx.shopino.service.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import sk.norririx.shopino.utils.LocaleHelper;

public class AuthenticatorService extends Service {

    private Authenticator mAuthenticator;

    @Override
    public void onCreate() {
        LocaleHelper.updateLocaleRes(this);
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
