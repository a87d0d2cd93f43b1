/*
 * Shows a form that either registers a new card holder or shows and edits the profile of the
 * current one, depending on whether the view model reports a card holder. onCreateView sets up the
 * spinners and view model observers; the card holder observer calls fillFromCardHolder, which
 * switches between the registration layout and the profile layout. The floating action button runs
 * startRegistration, which validates every field and then calls register or update on the view
 * model; the loading-result observer turns the returned code into finishing, field errors or a
 * dialog. Edit mode and in-progress form input survive recreation through onSaveInstanceState and
 * are reapplied once the card holder is delivered again. Dialog button presses come back through
 * buttonClicked, keyed by dialog code.
 */
package com.ixberia.guestcard.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.ixberia.guestcard.ui.activity.InterestsActivity;
import com.ixberia.guestcard.ui.activity.PrivacyPolicyActivity;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.view.CalligraphyInputLayout;
import com.ixberia.guestcard.ui.viewmodel.RegistrationViewModel;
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

public class RegistrationFragment extends BaseRegistrationFragment {

    /**
     * Bundle key for the edit-mode flag, read back in onCreateView.
     */
    private static final String KEY_EDIT_MODE = "KEY_EDIT_MODE";

    /**
     * Bundle key for the saved view hierarchy state of the form container, written only while in
     * edit mode.
     */
    private static final String KEY_FORM_STATE = "KEY_FORM_STATE";

    /**
     * Form input saved while editing, put back once the card holder has been filled in again.
     */
    private SparseArray<Parcelable> pendingFormState;

    /**
     * Dialog code passed to showDialog so buttonClicked can tell the error dialog from the logout
     * dialog.
     */
    private final static int DIALOG_CODE_ERROR = 1;

    private final static int DIALOG_CODE_LOGOUT = 2;

    /**
     * Created in onCreateView with this fragment as the ViewModelProvider owner.
     */
    private RegistrationViewModel viewModel;

    /**
     * Null means a new registration and non-null means a profile update (see isUpdate); it is
     * assigned only by the current-card-holder observer.
     */
    private CardHolder cardHolder;

    @BindView(R.id.scrollView)
    protected NestedScrollView scrollView;

    @BindView(R.id.buttonContainer)
    protected View buttonContainer;

    @BindView(R.id.emailInputLayout)
    protected TextInputLayout emailInputLayout;

    @BindView(R.id.password)
    protected EditText password;

    @BindView(R.id.passwordInputLayout)
    protected TextInputLayout passwordInputLayout;

    @BindView(R.id.passwordRepeatInputLayout)
    protected TextInputLayout passwordRepeatInputLayout;

    @BindView(R.id.email)
    protected EditText email;

    @BindView(R.id.street)
    protected EditText street;

    @BindView(R.id.addressAddition)
    protected EditText addressAddition;

    @BindView(R.id.postalCode)
    protected EditText postalCode;

    @BindView(R.id.city)
    protected EditText city;

    @BindView(R.id.countrySpinner)
    protected Spinner countrySpinner;

    @BindView(R.id.phone)
    protected EditText phone;

    @BindView(R.id.interestsLayout)
    protected View interestsLayout;

    @BindView(R.id.logout)
    protected Button logout;

    @BindView(R.id.edit)
    protected Button edit;

    @BindView(R.id.profileImage)
    protected ImageView profileImage;

    @BindView(R.id.camera)
    protected ImageView camera;

    @BindView(R.id.phoneInputLayout)
    protected TextInputLayout phoneInputLayout;

    @BindView(R.id.languageSpinner)
    protected Spinner languageSpinner;

    @BindView(R.id.privacyLayout)
    protected View privacyLayout;

    @BindView(R.id.privacyCheckbox)
    protected CheckBox privacyCheckbox;

    @BindView(R.id.privacyDesc)
    protected TextView privacyDesc;

    @BindView(R.id.privacyError)
    protected TextView privacyError;

    /**
     * Country currently selected in the spinner, set by onCountrySelected; it is null until the
     * first selection, and it is both compared against the phone field and sent to register or
     * update.
     */
    private Country country;
    /**
     * Whether the form fields are enabled; toggled by the edit button and persisted across
     * recreation.
     */
    private boolean editMode;
    /**
     * Password hint tooltip, created when the password field gains focus and closed when it loses
     * focus.
     */
    private ViewTooltip.TooltipView tooltip;


    @SuppressWarnings("unused")
    @OnClick(R.id.privacyDesc)
    protected void onPrivacyClicked() {
        PrivacyPolicyActivity.startActivity(getContext());
    }

    /**
     * Toggling off edit mode refills the form from the card holder, which discards any unsaved
     * edits.
     */
    @OnClick(R.id.edit)
    protected void onEditClicked() {
        editMode = !editMode;
        applyEditMode();
        if (!editMode) {
            fillFromCardHolder();
        }
    }

    @OnClick(R.id.interestsButton)
    protected void onInterestsClicked() {
        InterestsActivity.startActivity(getContext());
    }

    private boolean isUpdate() {
        return cardHolder != null;
    }

    /**
     * The whole form is enabled or disabled recursively first, and only then is the email layout
     * disabled again for an existing card holder; reversing the two lines would make the email
     * editable during a profile edit. The floating action button is shown only while editing.
     */
    private void applyEditMode() {
        ViewHelper.enableRecursive(formContainer, editMode);
        emailInputLayout.setEnabled(!isUpdate());
        camera.setVisibility(editMode ? View.VISIBLE : View.GONE);
        edit.setText(editMode ? R.string.cancel : R.string.profile_edit);
        edit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editMode ? R.drawable.ic_cancel_primary_24dp : R.drawable.ic_mode_edit_primary_24dp, 0);
        profileImage.setClickable(editMode);
        if (editMode) {
            floatingActionButton.show();
        } else {
            floatingActionButton.hide();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.floatingActionButton)
    protected void onFloatingActionButtonClick() {
        startRegistration();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.logout)
    protected void onLogoutClicked() {
        showDialog(DIALOG_CODE_LOGOUT, R.string.logout_desc, R.string.logout, null, R.string.cancel);
    }

    /**
     * Each check ORs into error instead of returning early, so every invalid field shows its own
     * message in one pass; only when nothing failed are the values read and sent to the view
     * model.
     */
    private void startRegistration() {
        boolean error = false;

        // Check required fields, ignoring disabled and hidden ones
        for (int i = 0; i < formContainer.getChildCount(); i++) {
            View v = formContainer.getChildAt(i);
            if (v instanceof CalligraphyInputLayout) {
                CalligraphyInputLayout caligraphyInputLayout = (CalligraphyInputLayout) v;
                if (caligraphyInputLayout.isEnabled() && caligraphyInputLayout.getVisibility() == View.VISIBLE) {
                    if (caligraphyInputLayout.isRequired()) {
                        error |= ValidationUtil.isEmpty(caligraphyInputLayout, R.string.error_field_required);
                    }
                }
            }
        }

        Salutation salutation;
        // A salutation with no radio button checked shows the salutation error and leaves
        // salutation null, which is never sent because error is set.
        switch (salutationRadioGroup.getCheckedRadioButtonId()) {
            case R.id.male:
                salutation = Salutation.MALE;
                break;
            case R.id.female:
                salutation = Salutation.FEMALE;
                break;
            default:
                salutationError.setVisibility(View.VISIBLE);
                salutation = null;
                error = true;
        }

        // Email
        error |= !ValidationUtil.isValidEmail(emailInputLayout, R.string.invalid_email_address);

        // Phone
        String tmpPhone = phoneInputLayout.getEditText().getText().toString().replaceAll("[^0-9+]+", "");
        if (tmpPhone.isEmpty() || tmpPhone.equalsIgnoreCase(country.getPhonePrefix())) {
            tmpPhone = null;
        } else {
            // The cleaned number is written back into the field before validation so the validator
            // checks the same text that will be submitted.
            phoneInputLayout.getEditText().setText(tmpPhone);
            error |= !ValidationUtil.isValidPhoneNumber(phoneInputLayout, R.string.invalid_phone_number);
        }
        final String phone = tmpPhone;

        // Password rules and the privacy consent apply only to a new registration; in an update
        // the privacy error is cleared so an earlier message does not linger.
        if (!isUpdate()) {

            // Password
            error |= !ValidationUtil.isValidPassword(passwordInputLayout, R.string.invalid_password);

            // The repeat check runs only when a password was entered, since an empty password has
            // already been reported by isValidPassword.
            if (!ValidationUtil.isEmpty(passwordInputLayout)) {
                error |= !ValidationUtil.doMatch(passwordInputLayout, passwordRepeatInputLayout, R.string.error_passwords_do_not_match);
            }

            //Privacy
            if (!privacyCheckbox.isChecked()) {
                privacyError.setVisibility(View.VISIBLE);
                error = true;
            } else{
                privacyError.setVisibility(View.GONE);
            }
        } else {
            privacyError.setVisibility(View.GONE);
        }

        //Birthdate
        if (getCalendar() == null || getCalendar().after(Calendar.getInstance())) {
            error = true;
            birthDateError.setVisibility(View.VISIBLE);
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
            long birthDate = getCalendar().getTimeInMillis();

            // The spinner position is used directly as the Language ordinal, which holds because
            // LanguageAdapter lists Language.values() in declaration order.
            Language language = Language.values()[languageSpinner.getSelectedItemPosition()];


            // Only the update path omits email and password, matching the hidden password layouts
            // and the disabled email field in profile mode.
            if (isUpdate()) {
                viewModel.update(salutation, firstName, lastName, academicTitlePrefix, academicTitleSuffix,
                        street, addressAddition, postalCode, city, country, phone, birthDate,
                        getUserImage(), language.getIso2());

            } else {
                final String password = this.password.getText().toString();
                final String email = this.email.getText().toString();
                viewModel.register(false, email, password, salutation, firstName, lastName,
                        academicTitlePrefix, academicTitleSuffix, street, addressAddition,
                        postalCode, city, country, phone, birthDate, getUserImage(), language.getIso2());
            }

        } else {

            // Inputs are invalid
            ToastUtil.showToast(getContext(), R.string.please_check_inputs, Toast.LENGTH_SHORT);
            scrollView.smoothScrollTo(0, 0);

        }
    }

    @OnFocusChange(R.id.password)
    @SuppressWarnings("unused")
    protected void onPasswordFocusChange(final boolean focus) {
        // autoHide(false, 0) keeps the tooltip open for as long as the password field has focus;
        // the else branch closes it when focus leaves.
        if (focus) {
            tooltip = ViewTooltip.on(this, passwordInputLayout.getEditText())
                    .corner(0)
                    .autoHide(false, 0)
                    .align(ViewTooltip.ALIGN.CENTER)
                    .color(ResourcesCompat.getColor(getResources(), R.color.colorAccent, getContext().getTheme()))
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
     * The position is an index into the sorted CountryAdapter, not a Country ordinal. An empty
     * phone field, or one holding exactly the previous country's prefix, is replaced with the new
     * country's prefix; a number the user typed is left alone.
     */
    protected void onCountrySelected(final int position) {
        Country country = ((CountryAdapter) countrySpinner.getAdapter()).getItem(position);
        //If phone input is empty or it's set mirroring the previous country, mirror it to the new country
        if (ValidationUtil.isEmpty(phoneInputLayout) || (this.country != null && phoneInputLayout.getEditText().getText().toString().equalsIgnoreCase(this.country.getPhonePrefix()))) {
            phoneInputLayout.getEditText().setText(country.getPhonePrefix());
        }
        this.country = country;

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The saved form state is only held here, not applied, because the card holder observer's
        // call to fillFromCardHolder would otherwise overwrite it.
        if (savedInstanceState != null) {
            editMode = savedInstanceState.getBoolean(KEY_EDIT_MODE);
            pendingFormState = savedInstanceState.getSparseParcelableArray(KEY_FORM_STATE);
        }

        String privacyText = getString(R.string.privacy_policy);
        String terms = getString(R.string.read_and_accept_format, privacyText);
        // The position of the privacy policy name inside the formatted sentence decides which
        // characters get the primary color.
        int positionStart = terms.indexOf(privacyText);

        SpannableStringBuilder str = new SpannableStringBuilder(terms);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                positionStart, positionStart + privacyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyDesc.setText(str);

        logout.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_open_black_24dp, 0, 0, 0);

        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        // The adapters must be in place before any observer fires, because fillFromCardHolder
        // casts the country spinner's adapter to CountryAdapter to find positions.
        countrySpinner.setAdapter(new CountryAdapter(getContext()));

        languageSpinner.setAdapter(new LanguageAdapter(getContext()));

        // Observers
        viewModel.getLoggedOut().observe(this, loggedOut -> {
            // Once the view model reports a logout, for example after the logout dialog was
            // confirmed, the hosting activity is closed.
            if (loggedOut != null && loggedOut) {
                //Finish if logged out
                getActivity().finish();
            }
        });

        // The pending state is restored after filling, so the user's unsaved edits override the
        // card holder's stored values; clearing it ensures this happens only on the first
        // delivery.
        viewModel.getCurrentCardHolder().observe(this, cardHolder -> {
            RegistrationFragment.this.cardHolder = cardHolder;
            fillFromCardHolder();
            if (cardHolder != null && pendingFormState != null) {
                formContainer.restoreHierarchyState(pendingFormState);
                pendingFormState = null;
            }
        });

        // The overlay covers the form while a request runs, and the keyboard is hidden so it does
        // not sit over the overlay.
        viewModel.getLoading().observe(this, loading -> {
            overlay.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (loading) {
                SystemHelper.hideKeyboard(overlay);
            }
        });

        viewModel.getLoadingResult().observe(this, result -> {
            // Code 0 is success: the activity returns RESULT_OK with KEY_USER_CHANGED set to true
            // and finishes. Email and phone errors are shown on their fields, a missing connection
            // offers a settings button, and any other code shows a generic internal error.
            if (result != null) {
                switch (result) {
                    case 0:
                        //OK
                        final Intent data = new Intent();
                        data.putExtra("KEY_USER_CHANGED", true);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        ToastUtil.showToast(getContext(), isUpdate() ? R.string.profile_update_successful : R.string.registration_successful, Toast.LENGTH_SHORT);
                        getActivity().finish();
                        break;
                    case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                        // Client error
                        showDialog(DIALOG_CODE_ERROR, R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                        break;
                    case ReturnConstants.ERROR_INVALID_EMAIl:
                        // Invalid email
                        scrollView.smoothScrollTo(0, emailInputLayout.getTop());
                        ValidationUtil.setError(emailInputLayout, R.string.invalid_email_address);
                        break;
                    case ReturnConstants.ERROR_EMAIL_IN_USE:
                        // Email in use
                        scrollView.smoothScrollTo(0, emailInputLayout.getTop());
                        ValidationUtil.setError(emailInputLayout, R.string.email_in_use_error);
                        break;
                    case ReturnConstants.ERROR_INVALID_PHONE:
                        ValidationUtil.setError(phoneInputLayout, R.string.invalid_phone_number);
                        break;
                    default:
                        // Internal error
                        showDialog(DIALOG_CODE_ERROR, R.string.internal_error, R.string.retry, null, R.string.cancel);
                }
            }
        });

        return view;
    }


    /**
     * Switches the screen between profile mode and registration mode depending on cardHolder, and
     * in profile mode copies every stored value into the form.
     */
    private void fillFromCardHolder() {

        Locale locale = SystemHelper.getLocale(getContext());

        if (cardHolder != null) {
            // The button is hidden first and applyEditMode shows it again only in edit mode, so in
            // profile mode it appears only while editing.
            floatingActionButton.hide();
            buttonContainer.setVisibility(View.VISIBLE);
            interestsLayout.setVisibility(View.VISIBLE);
            privacyLayout.setVisibility(View.GONE);
            applyEditMode();
            emailInputLayout.setEnabled(false);

            birthDate.setText(DateTimeUtil.toString(cardHolder.getBirthDate()));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(cardHolder.getBirthDate());
            // The calendar is set along with the text because startRegistration validates and
            // submits getCalendar(), not the text.
            setCalendar(c);

            email.setText(cardHolder.getEmail());
            // Any salutation other than FEMALE, null included, selects the male button.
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
            // The country's position is looked up through the adapter because the adapter list is
            // sorted by name, so its order differs from the enum order.
            countrySpinner.setSelection(((CountryAdapter) countrySpinner.getAdapter()).getPosition(cardHolder.getAddress().getCountry()));

            Language language = Language.fromIso2(cardHolder.getLanguage());
            // If the stored language code is unknown, the device locale's language is used, and
            // its ordinal doubles as the spinner position.
            if (language == null) {
                language = Language.fromLocale(locale);
            }
            languageSpinner.setSelection(language.ordinal());
            phone.setText(cardHolder.getPhone());

            String image = cardHolder.getImage(getContext());
            if (image != null) {
                loadProfileImage(image);
            }

        } else {

            // Registration mode: no logout, edit or interests controls, the privacy consent is
            // shown, and language and country default to the device locale.
            buttonContainer.setVisibility(View.GONE);
            interestsLayout.setVisibility(View.GONE);
            privacyLayout.setVisibility(View.VISIBLE);
            floatingActionButton.show();

            languageSpinner.setSelection(Language.fromLocale(locale).ordinal());
            countrySpinner.setSelection(((CountryAdapter) countrySpinner.getAdapter()).getPosition(Country.fromLocale(locale)));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {

        // The edit-mode flag is stored, plus the form input while editing.
        outState.putBoolean(KEY_EDIT_MODE, editMode);
        // Form input is saved only while editing, because outside edit mode the form is refilled
        // from the card holder anyway; getView() being null means there is no form to save.
        if (editMode && getView() != null) {
            SparseArray<Parcelable> formState = new SparseArray<>();
            formContainer.saveHierarchyState(formState);
            outState.putSparseParcelableArray(KEY_FORM_STATE, formState);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * For the error dialog, the loading result is cleared before acting on the button, so the old
     * code is reset before a retry. POSITIVE resends the same request, NEUTRAL opens Wi-Fi
     * settings and the cancel button does nothing more. For the logout dialog only POSITIVE acts,
     * and the loggedOut observer then finishes the activity.
     */
    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType buttonType, final int dialogCode) {
        if (dialogCode == DIALOG_CODE_ERROR) {
            viewModel.clearLoadingResult();

            switch (buttonType) {
                case POSITIVE:
                    startRegistration();
                    break;
                case NEUTRAL:
                    SystemHelper.openWifiSettings(getContext());
                    break;

            }
        } else if (dialogCode == DIALOG_CODE_LOGOUT) {
            switch (buttonType) {
                case POSITIVE:
                    viewModel.logout();
                    break;
            }
        }
    }

    @Override
    protected int getLayoutRid() {
        return R.layout.activity_registration;
    }


    /**
     * Lists every Country sorted by its localized name using a PRIMARY-strength Collator, so case
     * and accent differences do not affect the order. The sorted list is added after construction,
     * and positions in it are what onCountrySelected and getPosition use.
     */
    private static class CountryAdapter extends ArrayAdapter<Country> {

        private final LayoutInflater inflater;


        public CountryAdapter(final Context context) {
            super(context, 0, new ArrayList<>());

            List<Country> countries = Arrays.asList(Country.values());
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(countries, (o1, o2) -> collator.compare(o1.getStringFromRes(context), o2.getStringFromRes(context)));

            addAll(countries);
            inflater = LayoutInflater.from(context);
        }

        /**
         * A recycled row is reused when given, otherwise a new one is inflated from item_country;
         * the text is the country's localized name.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            TextView item;
            if (convertView == null) {
                item = (TextView) inflater.inflate(R.layout.item_country, parent, false);
            } else {
                item = (TextView) convertView;
            }

            Country country = getItem(position);
            item.setText(country.getStringFromRes(parent.getContext()));

            return item;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /**
     * Keeps Language.values() in declaration order so that adapter position equals the enum
     * ordinal, which both startRegistration and fillFromCardHolder rely on when reading and
     * setting the selection.
     */
    private static class LanguageAdapter extends ArrayAdapter<Language> {

        private final LayoutInflater inflater;

        public LanguageAdapter(final Context context) {
            super(context, 0, Language.values());

            inflater = LayoutInflater.from(context);
        }

        /**
         * Reuses the country item layout; a recycled TextView is reused, and the row shows the
         * language's string resource.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            TextView item;
            if (convertView == null) {
                item = (TextView) inflater.inflate(R.layout.item_country, parent, false);
            } else {
                item = (TextView) convertView;
            }

            Language language = getItem(position);
            item.setText(language.getStringRes());
            return item;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }
}
