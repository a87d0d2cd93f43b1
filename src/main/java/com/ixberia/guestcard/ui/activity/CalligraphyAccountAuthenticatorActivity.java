package com.ixberia.guestcard.ui.activity;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * AccountAuthenticatorActivity on top of CalligraphyActivity: takes the AccountManager's response
 * from the intent and, when the screen finishes, hands it the result set with
 * setAccountAuthenticatorResult, or reports a cancellation when none was set.
 */
public class CalligraphyAccountAuthenticatorActivity extends CalligraphyActivity {

    private AccountAuthenticatorResponse accountAuthenticatorResponse;
    private Bundle resultBundle;

    public final void setAccountAuthenticatorResult(final Bundle result) {
        resultBundle = result;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountAuthenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (accountAuthenticatorResponse != null) {
            accountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (accountAuthenticatorResponse != null) {
            if (resultBundle != null) {
                accountAuthenticatorResponse.onResult(resultBundle);
            } else {
                accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            accountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
