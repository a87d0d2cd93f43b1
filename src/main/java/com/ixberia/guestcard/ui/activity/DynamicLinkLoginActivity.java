/*
 * Logs the user in with an identifier and token taken from the launch intent. On a fresh start it
 * either asks before replacing an existing account or calls login, which passes the extras to
 * AutoLoginViewModel. The view model's loading result maps error codes to non-cancelable dialogs.
 * On success, its registration result loads interests asynchronously and opens InterestsActivity,
 * falling back to MainActivity if loading fails. Dialog answers return through buttonClicked keyed
 * by dialog code, and returning from the interests screen opens MainActivity.
 */
package com.ixberia.guestcard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.InterestRepository;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.AutoLoginViewModel;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.SystemHelper;

public class DynamicLinkLoginActivity extends CalligraphyActivity implements AlertDialogFragment.Listener {

    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_IDENTIFIER = "KEY_IDENTIFIER";
    private static final String TAG_DIALOG = "TAG_DIALOG";
    /**
     * Dialog codes are passed into AlertDialogFragment and come back in buttonClicked to identify
     * which dialog was answered.
     */
    private static final int DIALOG_CODE_NO_INTERNET = 1;
    private static final int DIALOG_CODE_INVALID_LINK = 2;
    private static final int DIALOG_CODE_ERROR = 3;
    private static final int DIALOG_CODE_ALREADY_LOGGED_IN = 4;

    private AutoLoginViewModel viewModel;

    public static void startActivity(@NonNull final Activity activity, @NonNull final String identifier, @NonNull final String token) {
        final Intent intent = new Intent(activity, DynamicLinkLoginActivity.class);
        intent.putExtra(KEY_IDENTIFIER, identifier);
        intent.putExtra(KEY_TOKEN, token);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynamic_link_login);

        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(AutoLoginViewModel.class);

        viewModel.getLoadingResult().observe(this, messageId -> {

            // A null result carries no message and is ignored.
            if (messageId == null) {
                return;
            }

            switch (messageId.intValue()) {
                case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                    // no internet connection
                    showAlertDialog(DIALOG_CODE_NO_INTERNET, R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                    break;
                case ReturnConstants.ERROR_INVALID_OR_EXPIRED_TOKEN:
                    // invalid or expired token
                    showAlertDialog(DIALOG_CODE_INVALID_LINK, R.string.invalid_or_expired_token, R.string.retry, null, R.string.cancel);
                    break;
                default:
                    showAlertDialog(DIALOG_CODE_ERROR, R.string.internal_error, R.string.retry, null, R.string.cancel);
                    break;
            }
        });

        viewModel.getAccountRegistrationResult().observe(this, isSuccess -> {

            // A false result does nothing, so the screen stays as it is.
            if (isSuccess) {

                // Runs through Config.runAsync. Any exception while loading interests sends the
                // user to the main screen instead of the interests screen.
                Config.runAsync(() -> {
                    try {

                        final InterestRepository interestRepository = new InterestRepository(this);
                        interestRepository.loadRemote(this);

                        // interests could be loaded, so let the user choose them
                        InterestsActivity.startActivityForResult(this);
                    } catch (final Exception ignored) {
                        // interests could not be loaded, continue to the main screen
                        MainActivity.startActivity(this);
                        finish();
                    }
                });
            }
        });

        // a recreated screen keeps the login already started and any dialog already shown
        if (savedInstanceState != null) {
            return;
        }

        try {
            // an account already exists, so ask before logging in with the new credentials
            if (AuthUtil.hasAccount(this)) {
                // The login does not start until the user confirms with the positive button.
                showAlertDialog(DIALOG_CODE_ALREADY_LOGGED_IN, R.string.currently_logged_in_log_out_and_log_in_with_new_credentials, R.string.new_login, null, R.string.cancel);
            } else {
                login();
            }
        } catch (final Exception e) {
            // the login from the dynamic link could not be started
            showAlertDialog(DIALOG_CODE_INVALID_LINK, R.string.invalid_dynamic_link_error, R.string.retry, null, R.string.cancel);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the interests request is handled. Whatever its result code, the user goes on to the
        // main screen and this screen closes.
        switch (requestCode) {
            // returning from the interests screen
            case InterestsActivity.REQUEST_CODE: {
                MainActivity.startActivity(this);
                finish();
                break;
            }
        }
    }

    /**
     * Do the login using the autologin viewmodel by retrieving the data from the intent
     */
    private void login() {
        // The extras are read again on every call, so retries reuse the same identifier and token.
        final String identifier = getIntent().getStringExtra(KEY_IDENTIFIER);
        final String token = getIntent().getStringExtra(KEY_TOKEN);
        viewModel.autoLogin(this, identifier, token);
    }

    /**
     * Shows an alert dialog on the screen
     *
     * @param code                 alert dialog code to use in the Listener
     * @param message              dialog message
     * @param positiveButton       positive button text
     * @param neutralButton        neutral button text
     * @param negativeButton       negative button text
     */
    private void showAlertDialog(
            final int code,
            @StringRes final int message,
            @StringRes int positiveButton,
            @StringRes final Integer neutralButton,
            @StringRes final Integer negativeButton) {

        // Dismissing any dialog already shown under TAG_DIALOG keeps at most one visible at a
        // time.
        DialogFragment dialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, code, null, message, positiveButton, neutralButton, negativeButton);
        ((AlertDialogFragment) dialog).setCancelable(false);
        dialog.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void buttonClicked(@NonNull AlertDialogFragment.ButtonType buttonType, int code) {

        // For all four dialogs, positive retries login and negative opens the main screen and
        // finishes. Only the no-internet dialog offers the neutral Wi-Fi settings button.
        switch (code) {
            case DIALOG_CODE_NO_INTERNET: {
                switch (buttonType) {
                    case POSITIVE: {
                        login();
                        break;
                    }
                    case NEUTRAL: {
                        // Opens Wi-Fi settings without closing the dialog, so the user can return
                        // and retry.
                        SystemHelper.openWifiSettings(this);
                        break;
                    }
                    case NEGATIVE: {
                        MainActivity.startActivity(this);
                        finish();
                        break;
                    }
                    default:
                }
                break;
            }
            case DIALOG_CODE_INVALID_LINK: {
                switch (buttonType) {
                    case POSITIVE: {
                        login();
                        break;
                    }
                    case NEGATIVE: {
                        MainActivity.startActivity(this);
                        finish();
                        break;
                    }
                    default:
                }
                break;
            }
            case DIALOG_CODE_ERROR: {
                switch (buttonType) {
                    case POSITIVE: {
                        login();
                        break;
                    }
                    case NEGATIVE: {
                        MainActivity.startActivity(this);
                        finish();
                        break;
                    }
                    default:
                }
                break;
            }
            case DIALOG_CODE_ALREADY_LOGGED_IN: {
                switch (buttonType) {
                    case POSITIVE: {
                        // log in using the new credentials
                        login();
                        break;
                    }
                    case NEGATIVE: {
                        // we have aborted the login so just redirect to the main activity
                        MainActivity.startActivity(this);
                        finish();
                        break;
                    }
                    default:
                }
                break;
            }
            default:
        }
    }
}
