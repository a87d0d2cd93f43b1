package com.ixberia.guestcard.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;

import com.ixberia.guestcard.exception.AccountRetrievalException;
import com.ixberia.guestcard.exception.NoAccountException;

import java.io.IOException;

/**
 * The user's guest-card account in the Android AccountManager. It holds the access token that
 * authenticated server calls send as bearer token.
 */
public final class AuthUtil {

    public static final String ACCOUNT_TYPE = "com.ixberia.guestcard";

    public static final String AUTH_TOKEN_TYPE = "access";

    private AuthUtil() {
    }

    private static Account getAccount(final Context context) {
        final Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        return accounts.length > 0 ? accounts[0] : null;
    }

    public static boolean hasAccount(final Context context) {
        return getAccount(context) != null;
    }

    /**
     * Starts the login screen through the account authenticator.
     */
    public static void addAccount(final Activity activity) {
        AccountManager.get(activity).addAccount(ACCOUNT_TYPE, AUTH_TOKEN_TYPE, null, null, activity, null, null);
    }

    /**
     * Stores the account with its access token, replacing any other account of this type.
     *
     * @param password null for an automatic login
     */
    public static void addAccountExplicitly(final Context context, final String name, final String password, final String authToken) {
        final AccountManager accountManager = AccountManager.get(context);
        final Account account = new Account(name, ACCOUNT_TYPE);
        for (final Account other : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            if (!other.equals(account)) {
                accountManager.removeAccountExplicitly(other);
            }
        }
        if (!accountManager.addAccountExplicitly(account, password, null)) {
            accountManager.setPassword(account, password);
        }
        accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, authToken);
    }

    public static String createBearerToken(final String accessToken) {
        return "Bearer " + accessToken;
    }

    /**
     * The stored access token as bearer token. Blocks, so it must not run on the main thread.
     */
    public static String getBearerToken(final Context context) throws AccountRetrievalException, NoAccountException {
        final Account account = getAccount(context);
        if (account == null) {
            throw new NoAccountException();
        }
        final String accessToken;
        try {
            accessToken = AccountManager.get(context).blockingGetAuthToken(account, AUTH_TOKEN_TYPE, true);
        } catch (final OperationCanceledException | IOException | AuthenticatorException e) {
            throw new AccountRetrievalException(e);
        }
        if (accessToken == null) {
            throw new AccountRetrievalException(new AuthenticatorException("No access token stored"));
        }
        return createBearerToken(accessToken);
    }

    public static void removeAccount(final Context context) {
        final Account account = getAccount(context);
        if (account != null) {
            AccountManager.get(context).removeAccountExplicitly(account);
        }
    }
}
