/*
 * Runs the sign-in screen: it validates the email and password fields, asks LoginViewModel to log
 * in, and reflects progress and outcome. Three LiveData values drive the UI. The loading flag
 * shows the overlay and hides the keyboard. The loading result turns error codes into a field
 * error or an alert dialog. The account registration result is handed to the authenticator, after
 * which MainActivity opens and this screen finishes. Dialog buttons retry the login or open wifi
 * settings, and every button first clears the stored loading result. Both pressing back and a
 * returning interests request also lead to MainActivity.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.LoginViewModel;
import com.ixberia.guestcard.util.SystemHelper;
import com.ixberia.guestcard.util.ValidationUtil;

import java.util.Objects;

public class LoginActivity extends CalligraphyAccountAuthenticatorActivity implements AlertDialogFragment.Listener {

    /**
     * showDialog uses this tag to find and dismiss a previous dialog before showing a new one, so
     * only one alert is visible at a time.
     */
    private static final String TAG_DIALOG = "TAG_DIALOG";
    private static final int DIALOG_CODE = 12;
    private TextInputLayout passwordInputLayout;
    private EditText loginIdentifier;
    private TextInputLayout loginIdentifierInputLayout;
    private View overlay;
    private LoginViewModel viewModel;

    protected void forgotPassword() {
        ForgotPasswordActivity.startActivity(LoginActivity.this);
    }

    private void startLogin() {
        // The non-short-circuit | evaluates both checks, so both fields show their errors at once
        // even when the first check already fails.
        final boolean error = ValidationUtil.isEmpty(passwordInputLayout, R.string.input_required)
                | !ValidationUtil.isValidEmail(loginIdentifierInputLayout, R.string.invalid_email_address);
        if (!error) {
            // The keyboard is hidden and the request sent only when both fields pass validation.
            SystemHelper.hideKeyboard(loginIdentifier);
            viewModel.login(LoginActivity.this,
                    loginIdentifier.getText().toString(),
                    passwordInputLayout.getEditText().getText().toString());
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before super.onBackPressed finishes this screen, so back leads
        // to the main screen.
        MainActivity.startActivity(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        //required setup
        final Toolbar toolbar = findViewById(R.id.toolbar);

        passwordInputLayout = findViewById(R.id.passwordInputLayout);
        loginIdentifierInputLayout = findViewById(R.id.loginIdentifierInputLayout);
        loginIdentifier = findViewById(R.id.loginIdentifier);

        findViewById(R.id.loginButton).setOnClickListener(view -> startLogin());
        findViewById(R.id.forgotPassword).setOnClickListener(view -> forgotPassword());
        overlay = findViewById(R.id.overlay);

        setSupportActionBar(toolbar);

        viewModel = new ViewModelProvider(LoginActivity.this).get(LoginViewModel.class);
        viewModel.getLoading().observe(LoginActivity.this,
                isLoading -> {
                    // The overlay covers the form while a request runs, and the keyboard is hidden
                    // at the same time.
                    overlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                    if (isLoading) {
                        SystemHelper.hideKeyboard(overlay);
                    }
                });

        // requireNonNull throws at once if the password layout has no EditText. The GO and DONE
        // keyboard actions start the same login as the button; any other action returns false, so
        // the default handling goes on.
        Objects.requireNonNull(passwordInputLayout.getEditText())
                .setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                startLogin();
                handled = true;
            }
            return handled;
        });

        viewModel.getLoadingResult().observe(LoginActivity.this, result -> {
            // A null result produces no feedback at all.
            if (result != null) {
                // -110: wrong credentials, -109: client error
                switch (result) {
                    case ReturnConstants.ERROR_LOCAL_UNAUTHORIZED:
                        ValidationUtil.setError(passwordInputLayout, R.string.wrong_credentials_error);
                        break;
                    // Only the no-connection case offers a settings button as the neutral choice;
                    // every other code gets a dialog without one.
                    case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                        showDialog(R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                        break;
                    default:
                        showDialog(R.string.internal_error, R.string.retry, null, R.string.cancel);
                }
            }
        });

        viewModel.getAccountRegistrationResult()
                .observe(LoginActivity.this, result -> {
                    if (result != null) {
                        // The registration result is passed to the authenticator response before
                        // navigating; the switch to MainActivity and the finish then run through
                        // Config.runAsync.
                        LoginActivity.this.setAccountAuthenticatorResult(result);
                        Config.runAsync(() -> {
                            MainActivity.startActivity(LoginActivity.this);
                            finish();
                        });
                    }
                });
    }

    protected void showDialog(final int message, final Integer positiveButton,
            final Integer neutralButton, @Nullable final Integer negativeButton) {
        // Dismissing with allowed state loss keeps this working even after the activity's state
        // has been saved.
        final DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
        final DialogFragment newFragment =
                AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert,
                        DIALOG_CODE, null, message, positiveButton, neutralButton,
                        negativeButton);
        newFragment.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType button, final int dialogCode) {
        // The stored result is cleared for every button, including the negative one, which does
        // nothing else.
        viewModel.clearLoadingResult();
        switch (button) {
            case POSITIVE:
                startLogin();
                break;
            case NEUTRAL:
                SystemHelper.openWifiSettings(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the interests request code leads to MainActivity; the result code is not checked.
        if (requestCode == InterestsActivity.REQUEST_CODE) {
            MainActivity.startActivity(this);
            finish();
        }
    }

}
