/*
 * Runs one screen that either registers a new guest card holder or shows and edits the profile of
 * the current one. Which mode applies depends on the card holder delivered by the view model: null
 * gives the registration form (email or phone), non-null gives a read-only profile that the edit
 * button unlocks. onCreate sets up the spinners and observers. startRegistration validates every
 * field and hands the values to the view model's register or update. The result observer maps the
 * returned code to finishing, a field error or a retry dialog, and buttonClicked handles the
 * dialog buttons. The fields cardHolder, editMode, country and sentAsUpdate carry state between
 * these steps.
 */
package com.ixberia.guestcard.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Language;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.view.CalligraphyInputLayout;
import com.ixberia.guestcard.ui.viewmodel.RegistrationViewModel;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.SystemHelper;
import com.ixberia.guestcard.util.ToastUtil;
import com.ixberia.guestcard.util.ValidationUtil;
import com.ixberia.guestcard.util.ViewHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RegistrationActivity extends BaseRegistrationActivity {

    private static final String EXTRA_USE_PHONE = "EXTRA_USE_PHONE";

    private static final String KEY_EDIT_MODE = "KEY_EDIT_MODE";

    private static final String KEY_FORM_STATE = "KEY_FORM_STATE";

    /**
     * Dialog request code for the logout confirmation, kept apart from code 1, which buttonClicked
     * treats as a failed-request dialog.
     */
    private static final int DIALOG_CODE_LOGOUT = 2;

    /**
     * Launches the screen for a result. usePhone picks phone instead of email as the sign-up
     * identity; it is only used when no card holder exists yet.
     */
    public static void startActivityForResult(final Activity activity, final int requestCode, final boolean usePhone) {
        final Intent intent = new Intent(activity, RegistrationActivity.class);
        intent.putExtra(EXTRA_USE_PHONE, usePhone);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the three-argument overload with usePhone false, so new users register with email
     * and password.
     */
    public static void startActivityForResult(final Activity activity, final int requestCode) {
        startActivityForResult(activity, requestCode, false);
    }

    @BindView(R.id.scrollView)
    protected NestedScrollView scrollView;

    @BindView(R.id.emailInputLayout)
    protected TextInputLayout emailInputLayout;

    @BindView(R.id.emailRepeatInputLayout)
    protected TextInputLayout emailRepeatInputLayout;

    @BindView(R.id.email)
    protected EditText email;

    @BindView(R.id.emailRepeat)
    protected EditText emailRepeat;

    @BindView(R.id.phoneInputLayout)
    protected TextInputLayout phoneInputLayout;

    @BindView(R.id.phone)
    protected EditText phone;

    @BindView(R.id.passwordInputLayout)
    protected TextInputLayout passwordInputLayout;

    @BindView(R.id.passwordRepeatInputLayout)
    protected TextInputLayout passwordRepeatInputLayout;

    @BindView(R.id.password)
    protected EditText password;

    @BindView(R.id.countrySpinner)
    protected Spinner countrySpinner;

    @BindView(R.id.languageSpinner)
    protected Spinner languageSpinner;

    @BindView(R.id.privacyDesc)
    protected TextView privacyDesc;

    @BindView(R.id.privacyError)
    protected TextView privacyError;

    @BindView(R.id.privacyCheckbox)
    CheckBox privacyCheckbox;

    @BindView(R.id.logout)
    protected Button logout;

    @BindView(R.id.edit)
    protected Button edit;

    @BindView(R.id.bannerContainer)
    protected View bannerContainer;

    @BindView(R.id.registrationInfoContainer)
    protected View registrationInfoContainer;

    @BindView(R.id.buttonContainer)
    protected View buttonContainer;

    @BindView(R.id.interestsLayout)
    protected View interestsLayout;

    @BindView(R.id.privacyLayout)
    protected View privacyLayout;

    @BindView(R.id.street)
    protected EditText street;

    @BindView(R.id.addressAddition)
    protected EditText addressAddition;

    @BindView(R.id.postalCode)
    protected EditText postalCode;

    @BindView(R.id.city)
    protected EditText city;

    @BindView(R.id.camera)
    protected ImageView camera;

    @BindView(R.id.forgotPassword)
    protected TextView forgotPassword;

    @BindView(R.id.profileImage)
    protected ImageView profileImage;

    private CardHolder cardHolder;

    private RegistrationViewModel viewModel;

    private boolean editMode;

    private Country country;

    /**
     * Fixed for the life of the screen: read in onCreate from the extras or saved state, and
     * written back in onSaveInstanceState.
     */
    private boolean usePhone;

    // the mode in which the form was last sent; picks the success toast
    private boolean sentAsUpdate;

    /**
     * Form input saved while editing, put back once the card holder has been filled in again.
     */
    private SparseArray<Parcelable> pendingFormState;

    @OnClick(R.id.privacyDesc)
    protected void onPrivacyClicked() {
        PrivacyPolicyActivity.startActivity(this);
    }

    @OnClick(R.id.edit)
    protected void onEditClicked() {
        // Toggling off acts as cancel: fillFromCardHolder rewrites every field from the stored
        // card holder, dropping unsaved edits.
        editMode = !editMode;
        applyEditMode();
        if (!editMode) {
            fillFromCardHolder();
        }
    }

    @OnClick(R.id.interestsLayout)
    protected void onInterestsClicked() {
        InterestsActivity.startActivity(this);
    }

    /**
     * The screen is in profile-update mode exactly when the view model has delivered a card
     * holder; otherwise it is a new registration.
     */
    private boolean isUpdate() {
        return cardHolder != null;
    }

    /**
     * Syncs every control that depends on editMode: the whole form's enabled state, camera icon,
     * edit button label and icon, image clickability and the submit button.
     */
    private void applyEditMode() {
        ViewHelper.enableRecursive(formContainer, editMode);
        // Runs after the recursive enable, so the email field stays disabled for an existing card
        // holder even while editing; the email cannot be changed in an update.
        emailInputLayout.setEnabled(!isUpdate());
        camera.setVisibility(editMode ? View.VISIBLE : View.GONE);
        edit.setText(editMode ? R.string.cancel : R.string.profile_edit);
        final int editIcon = editMode ? R.drawable.ic_cancel_primary_24dp : R.drawable.ic_mode_edit_primary_24dp;
        edit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editIcon, 0);
        profileImage.setClickable(editMode);
        if (editMode) {
            floatingActionButton.show();
        } else {
            floatingActionButton.hide();
        }
    }

    @OnClick(R.id.floatingActionButton)
    protected void onFloatingActionButtonClick() {
        startRegistration();
    }

    @OnClick(R.id.logout)
    protected void onLogoutClicked() {
        showDialog(DIALOG_CODE_LOGOUT, R.string.logout_desc, R.string.logout, null, R.string.cancel);
    }

    /**
     * Validates the whole form and then sends either an update or a registration. Checks are ORed
     * into error rather than returning early, so every invalid field shows its message in one
     * pass.
     */
    private void startRegistration() {
        boolean error = false;
        // Walks only the direct children of formContainer. A required input layout is checked only
        // while enabled and visible, so hidden fields such as password in update mode are skipped.
        for (int i = 0; i < formContainer.getChildCount(); i++) {
            final View view = formContainer.getChildAt(i);
            if (view instanceof CalligraphyInputLayout) {
                final CalligraphyInputLayout inputLayout = (CalligraphyInputLayout) view;
                if (inputLayout.isEnabled() && inputLayout.getVisibility() == View.VISIBLE && inputLayout.isRequired()) {
                    error |= ValidationUtil.isEmpty(inputLayout, R.string.error_field_required);
                }
            }
        }
        Salutation salutation;
        switch (salutationRadioGroup.getCheckedRadioButtonId()) {
            case R.id.male:
                salutation = Salutation.MALE;
                break;
            case R.id.female:
                salutation = Salutation.FEMALE;
                break;
            // No radio button checked leaves salutation null; the error flag keeps that null from
            // reaching the view model.
            default:
                salutation = null;
                error = true;
                salutationError.setVisibility(View.VISIBLE);
                break;
        }

        // Password, password repeat and privacy consent exist only for new registrations; in
        // update mode those sections are hidden and their checks skipped.
        if (!isUpdate()) {
            error |= !ValidationUtil.isValidPassword(passwordInputLayout, R.string.invalid_password);
            // The match check runs only for a non-empty password, so an empty one reports just the
            // invalid-password message, not a mismatch as well.
            error |= !ValidationUtil.isEmpty(passwordInputLayout) && !ValidationUtil.doMatch(passwordInputLayout, passwordRepeatInputLayout, R.string.error_passwords_do_not_match);
            if (!privacyCheckbox.isChecked()) {
                privacyError.setVisibility(View.VISIBLE);
                error = true;
            } else {
                privacyError.setVisibility(View.GONE);
            }
        } else {
            privacyError.setVisibility(View.GONE);
        }

        // The birth date must be set and must not lie after the current moment.
        if (getCalendar() == null || getCalendar().after(Calendar.getInstance())) {
            birthDateError.setVisibility(View.VISIBLE);
            error = true;
        }

        String emailCheckText = null;
        String phoneCheckText = null;
        if (!isUpdate()) {
            if (!usePhone) {
                error |= !ValidationUtil.isValidEmail(emailInputLayout, R.string.invalid_email_address);
                error |= !ValidationUtil.doMatch(emailInputLayout, emailRepeatInputLayout, R.string.email_address_not_the_same_error);
                emailCheckText = email.getText().toString();
            } else {
                // Keeps only digits and '+', so "+1 (555) 010-99" becomes "+155501099", and that
                // cleaned text is written back into the field.
                phoneCheckText = phone.getText().toString().replaceAll("[^0-9+]+", "");
                // A field that is empty, or holds only the selected country's prefix, counts as no
                // phone number: phoneCheckText becomes null and no phone validation runs.
                if (!phoneCheckText.isEmpty() && !phoneCheckText.equalsIgnoreCase(country.getPhonePrefix())) {
                    phone.setText(phoneCheckText);
                    error |= !ValidationUtil.isValidPhoneNumber(phoneInputLayout, R.string.invalid_phone_number);
                } else {
                    phoneCheckText = null;
                }
            }
        }
        if (!error) {
            final String firstName = this.firstName.getText().toString();
            final String lastName = this.lastName.getText().toString();
            final String academicTitlePrefix = this.academicTitlePrefix.getText().toString();
            final String academicTitleSuffix = this.academicTitleSuffix.getText().toString();
            final String street = this.street.getText().toString();
            final String addressAddition = this.addressAddition.getText().toString();
            final String postalCode = this.postalCode.getText().toString();
            final String city = this.city.getText().toString();

            // Safe to dereference here because the birth-date check above already set error when
            // the calendar was null.
            final long birthDate = getCalendar().getTimeInMillis();
            // Position maps straight to the enum because LanguageAdapter lists Language.values()
            // in declaration order, so spinner position equals ordinal.
            final Language language = Language.values()[languageSpinner.getSelectedItemPosition()];

            // Records the mode at send time, so the success toast in the result observer matches
            // the request that was sent even if cardHolder changes before the result arrives.
            sentAsUpdate = isUpdate();
            if (sentAsUpdate) {
                // The phone field is hidden in update mode, so the stored card holder's phone is
                // sent unchanged.
                viewModel.update(salutation, firstName, lastName, academicTitlePrefix, academicTitleSuffix,
                        street, addressAddition, postalCode, city, country, cardHolder.getPhone(),
                        birthDate, getUserImage(), language.getIso2());
            } else {
                final String passwordText = password.getText().toString();

                // Only one of emailCheckText and phoneCheckText is non-null, chosen by usePhone;
                // the phone one can also be null when only a prefix was entered.
                viewModel.register(usePhone, emailCheckText, passwordText, salutation, firstName, lastName,
                        academicTitlePrefix, academicTitleSuffix, street, addressAddition, postalCode,
                        city, country, phoneCheckText, birthDate, getUserImage(),
                        language.getIso2());
            }
        } else {
            // On any validation failure, scrolls to the top of the form so the first error
            // messages come into view.
            ToastUtil.showToast(this, R.string.please_check_inputs, Toast.LENGTH_SHORT);
            scrollView.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * The password-format hint currently shown. It is kept so the focus-loss branch can close it,
     * since autoHide is turned off.
     */
    private ViewTooltip.TooltipView tooltip;

    @OnFocusChange(R.id.password)
    protected void onPasswordFocusChange(final boolean hasFocus) {
        if (hasFocus) {
            // Shows the password-format rules above the password field in the accent color; it
            // stays until the field loses focus.
            tooltip = ViewTooltip.on(this, passwordInputLayout.getEditText())
                    .corner(0)
                    .autoHide(false, 0)
                    .align(ViewTooltip.ALIGN.CENTER)
                    .color(ResourcesCompat.getColor(getResources(), R.color.colorAccent, getTheme()))
                    .position(ViewTooltip.Position.TOP)
                    .text(getString(R.string.password_format_error))
                    .show();
        } else {
            if (tooltip != null) {
                tooltip.close();
            }
        }
    }

    /**
     * Called with a position in the sorted CountryAdapter, so the country comes from the adapter,
     * not from Country.values().
     */
    protected void onCountrySelected(final int position) {
        final Country selectedCountry = ((CountryAdapter) countrySpinner.getAdapter()).getItem(position);
        // Replaces the phone text with the new country's prefix only if the field is empty or
        // still holds just the previous country's prefix. Say the field shows exactly the old
        // prefix: picking another country swaps it for the new one, while a typed number is left
        // alone.
        if (ValidationUtil.isEmpty(phoneInputLayout) || (country != null &&
                phoneInputLayout.getEditText().getText().toString().equalsIgnoreCase(country.getPhonePrefix()))) {
            phoneInputLayout.getEditText().setText(selectedCountry.getPhonePrefix());
        }
        // Updated after the comparison above, because that check needs the previously selected
        // country.
        country = selectedCountry;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs, so whatever that method does
        // with the view hierarchy already sees this layout.
        setContentView(R.layout.activity_registration);
        super.onCreate(savedInstanceState);

        // One bundle serves both a fresh start and a restore, which is why onSaveInstanceState
        // stores usePhone under the same key as the launch extra.
        final Bundle bundle = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        usePhone = bundle.getBoolean(EXTRA_USE_PHONE, false);
        editMode = bundle.getBoolean(KEY_EDIT_MODE, false);
        // Held until the card holder arrives, because fillFromCardHolder would otherwise overwrite
        // the restored edits with stored values.
        pendingFormState = bundle.getSparseParcelableArray(KEY_FORM_STATE);

        final String privacyPolicy = getString(R.string.privacy_policy);
        final String privacyPolicyText = getString(R.string.read_and_accept_format, privacyPolicy);
        // Finds where the policy name sits inside the formatted sentence, so only that part is
        // colored with the primary color.
        final int start = privacyPolicyText.indexOf(privacyPolicy);
        final SpannableStringBuilder sb = new SpannableStringBuilder(privacyPolicyText);
        final ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        sb.setSpan(fcs, start, start + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyDesc.setText(sb);
        logout.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_open_black_24dp, 0, 0, 0);

        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        countrySpinner.setAdapter(new CountryAdapter(this));

        languageSpinner.setAdapter(new LanguageAdapter(this));

        // Closes the screen once the view model reports a completed logout.
        viewModel.getLoggedOut().observe(this, loggedOut -> {
            if (loggedOut != null && loggedOut) {
                finish();
            }
        });
        // Every card-holder emission, including null, rebuilds the form for the matching mode.
        // Restoring saved edits comes after the refill so the user's unsaved input wins, and it
        // happens only once.
        viewModel.getCurrentCardHolder().observe(this, cardHolder -> {
            this.cardHolder = cardHolder;
            fillFromCardHolder();
            if (cardHolder != null && pendingFormState != null) {
                formContainer.restoreHierarchyState(pendingFormState);
                pendingFormState = null;
            }
        });
        // While a request runs, the overlay covers the form and the keyboard is hidden.
        viewModel.getLoading().observe(this, loading -> {
            overlay.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (loading) {
                SystemHelper.hideKeyboard(overlay);
            }
        });
        // result codes reported by the view model after register/update
        viewModel.getLoadingResult().observe(this, loadingResultCode -> {
            if (loadingResultCode != null) {
                switch (loadingResultCode) {
                    // Success: returns RESULT_OK with KEY_USER_CHANGED, toasts registration or
                    // profile update according to sentAsUpdate, then closes.
                    case 0:
                        final Intent intent = new Intent();
                        intent.putExtra("KEY_USER_CHANGED", true);
                        setResult(RESULT_OK, intent);
                        ToastUtil.showToast(this, sentAsUpdate ? R.string.profile_update_successful : R.string.registration_successful, Toast.LENGTH_SHORT);
                        finish();
                        break;
                    // Server-side email and phone errors scroll to the field (except invalid
                    // phone) and attach the message to its input layout, leaving the form open for
                    // correction.
                    case ReturnConstants.ERROR_EMAIL_IN_USE:
                        scrollView.smoothScrollTo(0, emailInputLayout.getTop());
                        ValidationUtil.setError(emailInputLayout, R.string.email_in_use_error);
                        break;
                    case ReturnConstants.ERROR_INVALID_EMAIl:
                        scrollView.smoothScrollTo(0, emailInputLayout.getTop());
                        ValidationUtil.setError(emailInputLayout, R.string.invalid_email_address);
                        break;
                    case ReturnConstants.ERROR_PHONE_IN_USE:
                        scrollView.smoothScrollTo(0, phoneInputLayout.getTop());
                        ValidationUtil.setError(phoneInputLayout, R.string.phone_in_use_error);
                        break;
                    case ReturnConstants.ERROR_INVALID_PHONE:
                        ValidationUtil.setError(phoneInputLayout, R.string.invalid_phone_number);
                        break;
                    // Both dialogs use code 1 and offer retry. Only the no-connection case adds a
                    // neutral settings button, which buttonClicked maps to Wi-Fi settings.
                    case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                        showDialog(1, R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                        break;
                    default:
                        showDialog(1, R.string.internal_error, R.string.retry, null, R.string.cancel);
                        break;
                }
            }
        });
    }

    /**
     * Fills every view from cardHolder, or resets the form for a new registration when it is null.
     * It is called on each card-holder emission and when editing is cancelled.
     */
    private void fillFromCardHolder() {
        final Locale currentLocale = SystemHelper.getLocale(this);
        if (cardHolder != null) {
            bannerContainer.setVisibility(View.VISIBLE);
            registrationInfoContainer.setVisibility(View.GONE);
            emailInputLayout.setVisibility(View.GONE);
            emailRepeatInputLayout.setVisibility(View.GONE);
            phoneInputLayout.setVisibility(View.GONE);
            phone.setText(cardHolder.getPhone());

            email.setText(cardHolder.getEmail());
            // Hidden first, then applyEditMode shows the submit button again if the screen is in
            // edit mode.
            floatingActionButton.hide();
            buttonContainer.setVisibility(View.VISIBLE);
            interestsLayout.setVisibility(View.VISIBLE);

            privacyLayout.setVisibility(View.GONE);
            applyEditMode();
            // Repeats the disable from applyEditMode so the email layout stays disabled in update
            // mode whatever the edit state.
            emailInputLayout.setEnabled(false);
            birthDate.setText(DateTimeUtil.toString(cardHolder.getBirthDate()));
            // The stored birth date is held as epoch milliseconds and goes through a Calendar
            // because the validation and the send step read it via getCalendar.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(cardHolder.getBirthDate());
            setCalendar(calendar);


            // Anything other than FEMALE, including null, checks the male button.
            salutationRadioGroup.check(cardHolder.getSalutation() == Salutation.FEMALE ? R.id.female : R.id.male);

            passwordInputLayout.setVisibility(View.GONE);
            passwordRepeatInputLayout.setVisibility(View.GONE);
            academicTitlePrefix.setText(cardHolder.getAcademicTitlePrefix());
            academicTitleSuffix.setText(cardHolder.getAcademicTitleSuffix());
            firstName.setText(cardHolder.getFirstName());
            lastName.setText(cardHolder.getLastName());
            street.setText(cardHolder.getAddress().getStreet());
            addressAddition.setText(cardHolder.getAddress().getAddressAddition());
            postalCode.setText(cardHolder.getAddress().getPostalCode());
            city.setText(cardHolder.getAddress().getCity());

            final Country country = cardHolder.getAddress().getCountry();
            // The adapter is sorted by localized name, so the country's position is looked up
            // rather than taken from its ordinal.
            final int position = ((CountryAdapter) countrySpinner.getAdapter()).getPosition(country);
            countrySpinner.setSelection(position);

            // An unknown or missing stored language code falls back to the device locale's
            // language.
            Language mLanguage = Language.fromIso2(cardHolder.getLanguage());
            if (mLanguage == null) {
                mLanguage = Language.fromLocale(currentLocale);
            }

            languageSpinner.setSelection(mLanguage.ordinal());

            phone.setText(cardHolder.getPhone());

            // The profile image is loaded only when the card holder has one; otherwise the image
            // view keeps its current content.
            final String imageString = cardHolder.getImage(this);
            if (imageString != null) {
                loadProfileImage(imageString);
            }
        } else {
            bannerContainer.setVisibility(View.GONE);
            registrationInfoContainer.setVisibility(View.VISIBLE);
            {
                // Builds the hint sentence and styles only the embedded link text as a link. A
                // click anywhere on the view opens the forgot-password screen.
                final String forgotPassword = getString(R.string.profile_hint_forgot_password_link);
                final String forgotPasswordLink = getString(R.string.profile_hint_forgot_password, forgotPassword);
                final SpannableString ss = new SpannableString(forgotPasswordLink);
                final TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.Text_Link);
                final int index = forgotPasswordLink.indexOf(forgotPassword);
                ss.setSpan(textAppearanceSpan, index, index + forgotPassword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.forgotPassword.setText(ss);
                this.forgotPassword.setOnClickListener(view -> ForgotPasswordActivity.startActivity(RegistrationActivity.this));
            }
            buttonContainer.setVisibility(View.GONE);
            interestsLayout.setVisibility(View.GONE);
            privacyLayout.setVisibility(View.VISIBLE);
            floatingActionButton.show();

            // A new registration defaults language and country to the current locale. Selecting
            // the country also feeds onCountrySelected, which may prefill the phone prefix.
            languageSpinner.setSelection(Language.fromLocale(currentLocale).ordinal());
            countrySpinner.setSelection(((CountryAdapter) countrySpinner.getAdapter()).getPosition(Country.fromLocale(currentLocale)));

            // Exactly one identity method is visible: phone when usePhone is set, otherwise email
            // and its repeat field.
            if (usePhone) {
                emailInputLayout.setVisibility(View.GONE);
                emailRepeatInputLayout.setVisibility(View.GONE);
                phoneInputLayout.setVisibility(View.VISIBLE);
            } else {
                emailInputLayout.setVisibility(View.VISIBLE);
                emailRepeatInputLayout.setVisibility(View.VISIBLE);
                phoneInputLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the view state of the form only in edit mode, because outside it onCreate and the
     * card-holder observer rebuild every field from stored data.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putBoolean(KEY_EDIT_MODE, editMode);
        if (editMode) {
            final SparseArray<Parcelable> formState = new SparseArray<>();
            formContainer.saveHierarchyState(formState);
            outState.putSparseParcelableArray(KEY_FORM_STATE, formState);
        }
        outState.putBoolean(EXTRA_USE_PHONE, usePhone);
        super.onSaveInstanceState(outState);
    }

    /**
     * Code 1 is the failed-request dialog; DIALOG_CODE_LOGOUT is the logout confirmation. Other
     * codes are ignored.
     */
    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType buttonType, final int code) {
        // 1: dialog shown after a failed request
        if (code == 1) {
            // Clears the stored result before any button is handled.
            viewModel.clearLoadingResult();
            switch (buttonType) {
                case POSITIVE:
                    // Retry runs the full validation and sends again with whatever the form holds
                    // now.
                    startRegistration();
                    break;
                case NEUTRAL:
                    SystemHelper.openWifiSettings(this);
                    break;
                case NEGATIVE:
                    break;
            }
        } else if (code == DIALOG_CODE_LOGOUT) {
            switch (buttonType) {
                case POSITIVE:
                    // Confirmed logout goes to the view model; the loggedOut observer then
                    // finishes the screen.
                    viewModel.logout();
                    break;
                case NEUTRAL:
                    break;
                case NEGATIVE:
                    break;
            }
        }
    }

    /**
     * Lists every Country sorted by its localized name. Because the order differs from the enum
     * order, code maps countries to positions with getPosition and back with getItem.
     */
    private static class CountryAdapter extends ArrayAdapter<Country> {

        private final LayoutInflater inflater;

        public CountryAdapter(final Context context) {
            // The base list starts empty so the sorted countries can be added in one step below.
            super(context, 0, new ArrayList<>());
            final List<Country> countryList = Arrays.asList(Country.values());
            final Collator collator = Collator.getInstance();
            // With PRIMARY strength, letters that differ only in case or accents compare as equal,
            // so accented names sort next to their plain forms.
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(countryList, (c1, c2) -> collator.compare(c1.getStringFromRes(context), c2.getStringFromRes(context)));
            addAll(countryList);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Reuses convertView when the spinner passes one; otherwise it inflates a TextView
            // row, which the cast assumes item_country to be.
            final TextView textView = (TextView) (convertView == null ? inflater.inflate(R.layout.item_country, parent, false) : convertView);
            final Country country = getItem(position);
            textView.setText(country.getStringFromRes(parent.getContext()));
            return textView;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            // The dropdown rows use the same single-line layout as the selected view.
            return getView(position, convertView, parent);
        }
    }

    /**
     * Lists every Language in enum declaration order, which lets callers treat spinner position
     * and ordinal as the same number.
     */
    private static class LanguageAdapter extends ArrayAdapter<Language> {

        private final LayoutInflater inflater;

        public LanguageAdapter(final Context context) {
            super(context, 0, Language.values());
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Shares the country row layout and shows the language's string resource.
            final TextView textView = (TextView) (convertView == null ? inflater.inflate(R.layout.item_country, parent, false) : convertView);
            final Language mLanguage = getItem(position);
            textView.setText(mLanguage.getStringRes());
            return textView;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }
}
