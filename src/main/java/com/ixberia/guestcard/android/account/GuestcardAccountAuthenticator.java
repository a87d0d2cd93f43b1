/*
 * Answers AccountManager requests for the guest-card account type. Adding an account returns a
 * bundle with an Intent to LoginActivity, and so does fetching a token when none is cached. The
 * AccountAuthenticatorResponse travels inside that intent so the activity can reply. A cached
 * token is returned directly. Editing properties throws, confirming or updating credentials and
 * the token label return null, and every feature query answers false.
 */
package com.ixberia.guestcard.android.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixberia.guestcard.ui.activity.LoginActivity;
import com.ixberia.guestcard.util.AuthUtil;

/**
 * Authenticator of the guest-card account type. New accounts and missing tokens are obtained
 * through LoginActivity, which reports its result back to the AccountManager.
 */
public class GuestcardAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Used both to build the login Intent and to reach the AccountManager.
     */
    private final Context context;

    public GuestcardAccountAuthenticator(final Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A result holding KEY_INTENT tells the AccountManager to start that activity rather than
     * deliver a result. The response is put in the intent so LoginActivity can complete the
     * pending request.
     */
    private Bundle loginIntent(final AccountAuthenticatorResponse response) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle editProperties(final AccountAuthenticatorResponse response, final String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(final AccountAuthenticatorResponse response, final String accountType, final String authTokenType,
                             final String[] requiredFeatures, final Bundle options) {
        // The account type, token type, required features and options are all ignored; every add
        // goes through the login screen.
        return loginIntent(response);
    }

    @Override
    public Bundle confirmCredentials(final AccountAuthenticatorResponse response, final Account account, final Bundle options) {
        return null;
    }

    /**
     * Hands out the stored access token, or the login screen when there is none.
     */
    @Override
    public Bundle getAuthToken(final AccountAuthenticatorResponse response, final Account account, final String authTokenType,
                               final Bundle options) {
        // peekAuthToken reads only the cached token and triggers no login. The requested
        // authTokenType is ignored, and AuthUtil.AUTH_TOKEN_TYPE is always used.
        final String accessToken = AccountManager.get(context).peekAuthToken(account, AuthUtil.AUTH_TOKEN_TYPE);
        if (accessToken == null) {
            // With no cached token, the user is sent to log in again instead of getting an error.
            return loginIntent(response);
        }
        // These three keys are what AccountManager.getAuthToken hands back to its caller.
        final Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, accessToken);
        return result;
    }

    @Override
    public String getAuthTokenLabel(final String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(final AccountAuthenticatorResponse response, final Account account, final String authTokenType,
                                    final Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(final AccountAuthenticatorResponse response, final Account account, final String[] features) {
        final Bundle result = new Bundle();
        // Answers false whatever features are asked for, including an empty list.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
