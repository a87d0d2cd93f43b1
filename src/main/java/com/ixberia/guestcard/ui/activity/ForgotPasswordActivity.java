/*
 * Takes an email address and, once it passes ValidationUtil.isValidEmail, sends a password reset
 * request through ForgotPasswordViewModel. ButterKnife wires the views and the send button's
 * click. The view model's loading flag and integer result drive an overlay, a success toast that
 * closes the screen, or a non-cancelable retry dialog whose buttons call back into buttonClicked.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.ForgotPasswordViewModel;
import com.ixberia.guestcard.util.SystemHelper;
import com.ixberia.guestcard.util.ToastUtil;
import com.ixberia.guestcard.util.ValidationUtil;

public class ForgotPasswordActivity extends CalligraphyActivity implements AlertDialogFragment.Listener {
    @BindView(R.id.overlay)
    protected View overlay;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.identifierInputLayout)
    protected TextInputLayout identifierInputLayout;
    private static final String TAG_DIALOG = "TAG_DIALOG";
    private ForgotPasswordViewModel viewModel;

    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    /**
     * Both this button and the dialog's retry go through resetPassword, so validation runs before
     * every send.
     */
    @OnClick(R.id.button)
    protected void onSendButtonClicked() {
        resetPassword();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding has to follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        viewModel.getLoading().observe(this, isLoading -> {
            // The overlay covers the form while the request runs, and the keyboard is hidden as it
            // appears.
            overlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            if (isLoading) {
                SystemHelper.hideKeyboard(toolbar);
            }
        });
        viewModel.getLoadingResult().observe(this, result -> {
            if (result != null) {
                switch (result) {
                    case 0:
                        // The toast quotes the address as it stands in the input when the result
                        // arrives, then the screen closes.
                        ToastUtil.showToast(this, getString(R.string.sent_reset_password_info, identifierInputLayout.getEditText().getText().toString()), Toast.LENGTH_LONG);
                        finish();
                        break;
                    // No connection adds a settings button as neutral choice; every other non-null
                    // code offers only retry or cancel.
                    case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                        showDialog(0, R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                        break;
                    default:
                        showDialog(1, R.string.internal_error, R.string.retry, null, R.string.cancel);
                        break;
                }
            }
        });


    }

    protected void showDialog(final int requestCode, final int resId, final Integer positiveBtnResId, final Integer neutralBtnResId, final Integer negativeBtnResId) {
        // Any earlier dialog with this tag is dismissed first, so only one is shown; state loss is
        // allowed so this does not throw after state is saved.
        DialogFragment oldFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (oldFragment != null) {
            oldFragment.dismissAllowingStateLoss();
        }

        AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, requestCode, null, resId, positiveBtnResId, neutralBtnResId, negativeBtnResId);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    public void resetPassword() {
        // Invalid input sends nothing; the error string resource is handed to ValidationUtil for
        // this field.
        if (ValidationUtil.isValidEmail(identifierInputLayout, R.string.invalid_email_address)) {
            viewModel.sendPasswordForgotRequest(identifierInputLayout.getEditText().getText().toString());
        }
    }

    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType type, final int requestCode) {
        // Positive repeats the validated request and neutral opens Wi-Fi settings; other buttons
        // have no action.
        switch (type) {
            case POSITIVE:
                resetPassword();
                break;
            case NEUTRAL:
                SystemHelper.openWifiSettings(this);
                break;
        }
    }
}
