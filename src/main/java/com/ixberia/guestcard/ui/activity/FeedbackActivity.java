/*
 * Collects an optional name and email plus the feedback text and passes them to
 * FeedbackViewModel.sendFeedback. The view model's LiveData drive the screen: the current card
 * holder pre-fills the email, a loading flag shows an overlay and hides the keyboard, and an
 * integer result either closes with a thank-you toast or opens a non-cancelable dialog. Dialog
 * button presses return through buttonClicked, where retry sends again.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.viewmodel.FeedbackViewModel;
import com.ixberia.guestcard.util.SystemHelper;
import com.ixberia.guestcard.util.ToastUtil;
import com.ixberia.guestcard.util.ValidationUtil;

public class FeedbackActivity extends CalligraphyActivity implements AlertDialogFragment.Listener {
    protected Toolbar toolbar;
    private FeedbackViewModel viewModel;
    private TextInputEditText name;
    private TextInputEditText email;
    private TextInputEditText text;
    private TextInputLayout textInputLayout;
    private View overlay;
    /**
     * Tag under which the one alert dialog is shown and later found for replacement.
     */
    private static final String TAG_DIALOG = "TAG_DIALOG";

    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        text = findViewById(R.id.text);
        textInputLayout = findViewById(R.id.textInputLayout);
        Button sendButton = findViewById(R.id.button);
        sendButton.setOnClickListener(v -> sendFeedback());
        overlay = findViewById(R.id.overlay);
        setTitle(R.string.feedback);

        TextInputLayout nameInputLayout = findViewById(R.id.nameInputLayout);
        // The hints mark name and email as optional through a shared format string.
        nameInputLayout.setHint(getString(R.string.optional_format, getString(R.string.name)));
        TextInputLayout emailInputLayout = findViewById(R.id.emailInputLayout);
        emailInputLayout.setHint(getString(R.string.optional_format, getString(R.string.email)));

        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        // A null card holder leaves the email field as it is.
        viewModel.getCurrentCardHolder().observe(this, cardHolder -> {
            if (cardHolder == null) {
                return;
            }

            email.setText(cardHolder.getEmail());
        });
        // Enter on key down sends and consumes the event; other keys and key-up events pass
        // through unhandled.
        text.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    sendFeedback();
                    return true;
                }
            }
            return false;
        });
        viewModel.getLoading().observe(this, isLoading -> {
            // The overlay covers the form while a send is running, and the keyboard is hidden when
            // it appears.
            overlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            if (isLoading) {
                SystemHelper.hideKeyboard(toolbar);
            }
        });
        // Result 0 means success. The no-connection code offers retry, settings and cancel with
        // request code 0, and any other non-null code offers retry and cancel with request code 1.
        viewModel.getLoadingResult().observe(this, result -> {
            if (result != null) {
                switch (result) {
                    case 0:
                        ToastUtil.showToast(this, getString(R.string.sent) + ", " + getString(R.string.thanks_for_feedback), Toast.LENGTH_LONG);
                        finish();
                        break;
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
        // Dismissing a dialog already under the same tag lets a repeated failure replace it;
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        DialogFragment oldFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (oldFragment != null) {
            oldFragment.dismissAllowingStateLoss();
        }

        AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, requestCode, null, resId, positiveBtnResId, neutralBtnResId, negativeBtnResId);
        // Not cancelable, so the user has to pick one of the buttons.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType type, final int requestCode) {
        // Positive retries the send and neutral opens Wi-Fi settings; negative and any other
        // button type do nothing here.
        switch (type) {
            case POSITIVE:
                sendFeedback();
                break;
            case NEUTRAL:
                SystemHelper.openWifiSettings(this);
                break;
        }
    }

    private void sendFeedback() {
        // Sends only when ValidationUtil.isEmpty returns false for textInputLayout; an empty name
        // or email goes as null, and the text is sent as entered.
        if (!ValidationUtil.isEmpty(textInputLayout, R.string.error_field_required)) {
            viewModel.sendFeedback(name.getText().toString().isEmpty() ? null : name.getText().toString(),
                    email.getText().toString().isEmpty() ? null : email.getText().toString(), text.getText().toString());
        }
    }
}
