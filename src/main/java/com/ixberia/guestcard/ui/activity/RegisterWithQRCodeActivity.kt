package com.ixberia.guestcard.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.snackbar.Snackbar
import com.ixberia.guestcard.R
import com.ixberia.guestcard.databinding.ActivityRegisterWithQrcodeBinding
import com.ixberia.guestcard.model.scan.ScanResult
import com.ixberia.guestcard.rest.ReturnConstants
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment
import com.ixberia.guestcard.ui.viewmodel.QRCodeRegistrationViewModel
import com.ixberia.guestcard.util.DateTimeUtil
import com.ixberia.guestcard.util.SystemHelper
import com.ixberia.guestcard.util.ValidationUtil

/**
 * Handles the registration via QR Code scan.
 */
class RegisterWithQRCodeActivity : AppCompatActivity(), AlertDialogFragment.Listener {

    /**
     * Created in onCreate through ViewModelProvider, so the same instance is handed back after a
     * configuration change.
     */
    private lateinit var viewModel: QRCodeRegistrationViewModel
    /**
     * Assigned inside the also block in onCreate, before any listener or observer that reads it is
     * set up.
     */
    private lateinit var activityBinding: ActivityRegisterWithQrcodeBinding

    /**
     * Stays null until the password field first gains focus; it holds the shown tooltip so that
     * losing focus can close it.
     */
    private var tooltip: ViewTooltip.TooltipView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRegisterWithQrcodeBinding.inflate(layoutInflater).also {
            activityBinding = it
        }.root)

        setSupportActionBar(activityBinding.toolbar)
        setTitle(R.string.register)

        val privacyPolicy = getString(R.string.privacy_policy)
        val string = getString(R.string.read_and_accept_format, privacyPolicy)
        // The colour span covers the policy name wherever the formatted sentence places it; for
        // example a name of length 14 found at index 27 is coloured over 27 to 41.
        val startPos = string.indexOf(privacyPolicy)
        val text = SpannableStringBuilder(string).apply {
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary, theme)),
                startPos, startPos + privacyPolicy.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        activityBinding.privacyDesc.text = text
        activityBinding.privacyDesc.setOnClickListener {
            PrivacyPolicyActivity.startActivity(this)
        }

        // Checking the box only hides the error; unchecking leaves it hidden until register runs
        // again and shows it.
        activityBinding.privacyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                activityBinding.privacyError.visibility = View.GONE
            }
        }

        activityBinding.password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tooltip = ViewTooltip.on(this, activityBinding.password)
                    .corner(0)
                    .autoHide(false, 0)
                    .align(ViewTooltip.ALIGN.CENTER)
                    .color(ResourcesCompat.getColor(resources, R.color.colorAccent, theme))
                    .position(ViewTooltip.Position.TOP)
                    .text(getString(R.string.password_format_error))
                    .show()
            } else {
                tooltip?.close()
            }
        }

        viewModel = ViewModelProvider(this).get(QRCodeRegistrationViewModel::class.java)
        // When the screen is opened through startActivity, the extras carry the ScanResult under
        // KEY_SCAN_RESULT.
        viewModel.init(intent.extras)

        viewModel.loading.observe(this) { isLoading ->
            if (isLoading != null) {
                activityBinding.overlay.overlayContainer.visibility = if (isLoading) {
                    // The keyboard is hidden only when the overlay turns visible, so it does not
                    // cover the overlay during a request.
                    SystemHelper.hideKeyboard(activityBinding.toolbar)
                    View.VISIBLE
                } else View.GONE
            }
        }

        viewModel.scanResult.observe(this) {
            activityBinding.cardNumber.setText(it.cardId.toString())
            activityBinding.year.setText(DateTimeUtil.getYear(it.validFrom).toString())
            activityBinding.personGroup.setText(
                getText(
                    if (DateTimeUtil.calculateAge(it.birthdate) < 18) {
                        R.string.children
                    } else {
                        R.string.adults
                    }
                )
            )
        }

        // Result codes reported by the registration request
        viewModel.loadingResult.observe(this) { loadingResult ->
            when {
                loadingResult == ReturnConstants.ERROR_LOCAL_NO_CONNECTION ->
                    Toast.makeText(this, R.string.no_internet_error, Toast.LENGTH_SHORT).show()
                loadingResult == ReturnConstants.ERROR_EMAIL_IN_USE -> ValidationUtil.setError(
                    activityBinding.loginIdentifierInputLayout,
                    R.string.email_in_use_error
                )
                loadingResult == ReturnConstants.ERROR_INVALID_EMAIl -> ValidationUtil.setError(
                    activityBinding.loginIdentifierInputLayout,
                    R.string.invalid_email_address
                )
                loadingResult == ReturnConstants.ERROR_INVALID_PASSWORD -> ValidationUtil.setError(
                    activityBinding.passwordInputLayout,
                    R.string.invalid_password
                )
                loadingResult == ReturnConstants.ERROR_CONFLICT -> {
                    // Not cancelable, so the dialog can only be left through its button, which
                    // reaches buttonClicked with DIALOG_CODE_CONFLICT.
                    AlertDialogFragment.newInstance(
                        R.style.AppTheme_Dialog_Alert, DIALOG_CODE_CONFLICT,
                        R.string.error, R.string.card_not_active_or_already_assigned_to_an_account, R.string.ok
                    )
                        .setIconRes(R.drawable.ic_qr_code_black_24dp)
                        .apply { isCancelable = false }
                        .show(supportFragmentManager, TAG_DIALOG_CONFLICT)
                }
                // 0 is the success code, which shows the activation-link notice.
                loadingResult == 0 -> {
                    AlertDialogFragment.newInstance(
                        R.style.AppTheme_Dialog_Alert, DIALOG_CODE_REGISTRATION_SUCCEEDED,
                        R.string.activate_account, R.string.activation_link_sent_info, R.string.ok
                    )
                        .apply { isCancelable = false }
                        .show(supportFragmentManager, TAG_DIALOG_SUCCESS)
                }
                else -> Snackbar.make(
                    activityBinding.toolbar,
                    R.string.internal_error,
                    Snackbar.LENGTH_SHORT
                )
                    .setBackgroundTint(resources.getColor(R.color.colorPrimaryDark, theme))
                    .setTextColor(resources.getColor(android.R.color.white, theme))
                    .setActionTextColor(resources.getColor(R.color.colorAccent, theme))
                    .setAction(R.string.retry) { register() }
                    .show()
            }
        }

        activityBinding.button.setOnClickListener { register() }

    }

    /**
     * Runs every check, then sends the login identifier and password to the view model only if all
     * of them pass and the privacy box is ticked.
     */
    private fun register() {

        val loginIdentifier =
            !ValidationUtil.isEmpty(activityBinding.loginIdentifierInputLayout, R.string.error_field_required) and
                    ValidationUtil.isValidEmail(activityBinding.loginIdentifier)

        // The password check is given both the password and the repeat layout, along with the
        // message to use.
        val password = ValidationUtil.isValidPassword(
            activityBinding.passwordInputLayout,
            activityBinding.passwordRepeatInputLayout,
            R.string.invalid_password
        )

        // The privacy error is re-evaluated on every attempt, so it reappears when the box has
        // been unticked since the last check.
        activityBinding.privacyError.visibility =
            if (activityBinding.privacyCheckbox.isChecked) View.GONE
            else View.VISIBLE

        // The results are combined with and, not &&, so every validator has already run and can
        // mark its field before the form is rejected.
        val isValid = loginIdentifier and password and
                activityBinding.privacyCheckbox.isChecked

        if (isValid) {
            viewModel.registerWithQrCode(
                activityBinding.loginIdentifier.text.toString(),
                activityBinding.password.text.toString()
            )
        }

    }

    /**
     * Only a dialog code equal to DIALOG_CODE_REGISTRATION_SUCCEEDED ends the screen; the button
     * type is not inspected.
     */
    override fun buttonClicked(type: AlertDialogFragment.ButtonType, dialogCode: Int) {
        if (dialogCode == DIALOG_CODE_REGISTRATION_SUCCEEDED) {
            finish()
        } else if (dialogCode == DIALOG_CODE_REGISTRATION_SUCCEEDED) {
            finish()
        }
    }

    companion object {
        private const val DIALOG_CODE_CONFLICT = 7
        private const val TAG_DIALOG_CONFLICT = "TAG_DIALOG_CONFLICT"
        private const val DIALOG_CODE_REGISTRATION_SUCCEEDED = 7
        private const val TAG_DIALOG_SUCCESS = "TAG_ALERT_DIALOG"

        /**
         * JvmStatic exposes startActivity as a static method to Java callers.
         */
        @JvmStatic
        fun startActivity(context: Context, scanResult: ScanResult) {
            // The ScanResult travels as an intent extra, which is later read back through the
            // extras given to viewModel.init.
            context.startActivity(
                Intent(context, RegisterWithQRCodeActivity::class.java)
                    .putExtra(
                        "KEY_SCAN_RESULT",
                        scanResult
                    )
            )
        }

    }

}
