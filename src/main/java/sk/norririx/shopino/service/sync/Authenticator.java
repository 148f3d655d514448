/*
 * Supplies the one fixed account that the sync framework needs. getAccount builds it from the name
 * and type constants, and SyncService passes it to requestSync and to the periodic sync setup.
 * None of the account operations do any work: addAccount and confirmCredentials return null, and
 * every other override throws UnsupportedOperationException.
 */
package sk.norririx.shopino.service.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

/**
 * Account holder for the sync adapter only: the one local account has no password and no token,
 * so every account operation is unsupported.
 */
public class Authenticator extends AbstractAccountAuthenticator {

    /**
     * Together with ACCOUNT_NAME, this type identifies the account under which SyncService
     * requests and schedules syncs.
     */
    public static final String ACCOUNT_TYPE = "sk.norririx.shopino";
    public static final String ACCOUNT_NAME = "Shopino";

    public Authenticator(Context context) {
        super(context);
    }

    /**
     * Each call builds a new Account object. Account equality compares the name and type, so every
     * copy stands for the same account.
     */
    public static Account getAccount() {
        return new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // Returns null instead of throwing, unlike most overrides here; no account is created by
        // this method.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }
}
