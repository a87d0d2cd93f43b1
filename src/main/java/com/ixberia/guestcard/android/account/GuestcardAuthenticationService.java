/*
 * Android service that creates one account authenticator when the service starts and returns that
 * authenticator's binder to every client that binds.
 */
package com.ixberia.guestcard.android.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GuestcardAuthenticationService extends Service {

    private GuestcardAccountAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        // Created in onCreate, which Android runs before onBind, so onBind never sees a null
        // field.
        mAuthenticator = new GuestcardAccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
