/*
 * Shows one subcard (a companion card holder) for viewing, editing and deleting, or an empty form
 * for registering a new one, and returns RESULT_OK with a changed-user flag once a save succeeds.
 * The subcard id comes from the start intent or the saved state and keys the view model. Its
 * LiveData drive the screen: a loaded card holder fills a read-only form, the loading flag shows
 * an overlay, a result code picks a toast or a dialog, and a deleted flag closes the screen. The
 * edit toggle unlocks the form. The floating button validates the form and then calls either
 * update or register on the view model. Dialog buttons come back through buttonClicked, keyed by
 * dialog code.
 */
package com.ixberia.guestcard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.view.CalligraphyInputLayout;
import com.ixberia.guestcard.ui.viewmodel.SubcardRegistrationViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.SystemHelper;
import com.ixberia.guestcard.util.ToastUtil;
import com.ixberia.guestcard.util.ValidationUtil;
import com.ixberia.guestcard.util.ViewHelper;

import java.util.Calendar;

public class SubcardRegistrationActivity extends BaseRegistrationActivity {

    /**
     * Extra and saved-state key for the subcard id; the start intent and onSaveInstanceState both
     * use it, so either bundle yields the id.
     */
    private static final String KEY_SUBCARD_ID = "KEY_SUBCARD_ID";
    /**
     * Dialog code for the delete confirmation. Code 1 is used for every save-result dialog, so
     * buttonClicked can tell the two apart.
     */
    private static final int DIALOG_CODE_DELETE = 2;

    @BindView(R.id.scrollView)
    protected NestedScrollView scrollView;
    @BindView(R.id.edit)
    protected Button edit;
    @BindView(R.id.delete)
    protected Button delete;
    @BindView(R.id.camera)
    protected ImageView camera;
    @BindView(R.id.buttonContainer)
    protected View buttonContainer;

    private SubcardRegistrationViewModel viewModel;
    /**
     * Last card holder delivered by the view model; non-null means an existing subcard is shown,
     * which makes isUpdate true.
     */
    private CardHolder cardHolder;
    private Long subcardId;
    /**
     * True while the form is unlocked for editing; starts false, so an existing subcard first
     * appears read-only.
     */
    private boolean editMode;

    /**
     * Both overloads build the same intent; the id may be null, and it is stored as a Serializable
     * extra.
     */
    public static void startActivityForResult(final Activity activity, final int requestCode, final Long subcardId) {
        activity.startActivityForResult(createStartIntent(subcardId, activity), requestCode);
    }

    public static void startActivityForResult(final Fragment fragment, final int requestCode, final Long subcardId) {
        fragment.startActivityForResult(createStartIntent(subcardId, fragment.getActivity()), requestCode);
    }

    private static Intent createStartIntent(final Long subcardId, final Activity activity) {
        Intent intent = new Intent(activity, SubcardRegistrationActivity.class);
        intent.putExtra(KEY_SUBCARD_ID, subcardId);
        return intent;
    }

    @OnClick(R.id.edit)
    protected void onEditClicked() {
        // Toggling off also refills the form from cardHolder, which throws away any unsaved edits.
        editMode = !editMode;
        applyEditMode();
        if (!editMode) {
            fillFromCardHolder();
        }
    }

    @OnClick(R.id.delete)
    protected void onDeleteClicked() {
        // Uses the String overload because the message is formatted with the display name; the
        // confirmation answer arrives in buttonClicked with DIALOG_CODE_DELETE.
        showDialog(DIALOG_CODE_DELETE, getString(R.string.delete_desc_format, cardHolder.getDisplayName()), R.string.delete, null, R.string.cancel);
    }

    /**
     * Syncs every edit-dependent control with editMode: form enabled state, camera icon,
     * edit/cancel label and icon, image click and the save button.
     */
    private void applyEditMode() {
        ViewHelper.enableRecursive(formContainer, editMode);
        camera.setVisibility(editMode ? View.VISIBLE : View.GONE);
        edit.setText(editMode ? R.string.cancel : R.string.profile_edit);
        edit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editMode ? R.drawable.ic_cancel_primary_24dp : R.drawable.ic_mode_edit_primary_24dp, 0);
        profileImage.setClickable(editMode);
        floatingActionButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    @OnClick({R.id.male, R.id.female})
    public void onRadioButtonClicked(final RadioButton radioButton) {
        // Picking either salutation clears the error that startRegistration shows when none is
        // checked.
        salutationError.setVisibility(View.GONE);
    }

    @OnClick(R.id.floatingActionButton)
    protected void onFloatingActionButtonClick() {
        startRegistration();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The layout is set before super.onCreate because delete, edit and buttonContainer are
        // used right after it with no bind call here, so the base setup must already see this
        // layout.
        setContentView(R.layout.activity_add_subcard);
        super.onCreate(savedInstanceState);

        subcardId = (Long) BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState).getSerializable(KEY_SUBCARD_ID);

        // INVISIBLE keeps the delete button's space in the layout until a card holder arrives,
        // while the whole button row stays GONE.
        delete.setVisibility(View.INVISIBLE);
        delete.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_black_24dp, 0, 0, 0);

        edit.setText(R.string.profile_edit);
        edit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_mode_edit_primary_24dp, 0);
        buttonContainer.setVisibility(View.GONE);

        // The factory receives subcardId, so the view model knows which subcard to load, update or
        // delete.
        viewModel = new ViewModelProvider(this, GuestcardViewModelFactory.of(this).with(subcardId)).get(SubcardRegistrationViewModel.class);

        // Set to true once viewModel.delete() finishes; the screen then closes without setting a
        // result.
        viewModel.getDeleted().observe(this, deleted -> {
            if (deleted != null && deleted) {
                finish();
            }
        });

        // Each new card holder replaces the field and redraws the form, so a reload after a save
        // or a rotation shows the stored values.
        viewModel.getSubCard().observe(this, cardHolder -> {
            this.cardHolder = cardHolder;
            fillFromCardHolder();
        });

        // While loading, the overlay covers the form and the keyboard is hidden so no input goes
        // in during the request.
        viewModel.getLoading().observe(this, loading -> {
            overlay.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (loading) {
                SystemHelper.hideKeyboard(overlay);
            }
        });

        viewModel.getLoadingResult().observe(this, result -> {
            if (result == null) {
                return;
            }

            // 0: success, -109: client error, 910: companion limit reached
            switch (result) {
                // Success: the caller gets RESULT_OK with KEY_USER_CHANGED = true, and the toast
                // wording depends on whether an existing card holder was updated.
                case 0:
                    Intent intent = new Intent();
                    intent.putExtra("KEY_USER_CHANGED", true);
                    setResult(Activity.RESULT_OK, intent);
                    ToastUtil.showToast(this, isUpdate() ? R.string.profile_update_successful : R.string.registration_successful, Toast.LENGTH_SHORT);
                    finish();
                    break;
                // All dialogs here use code 1, so buttonClicked treats their positive button as
                // retry and their neutral button as open Wi-Fi settings.
                case ReturnConstants.ERROR_LOCAL_NO_CONNECTION:
                    showDialog(1, R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                    break;
                case ReturnConstants.ERROR_LIMIT_REACHED:
                    showDialog(1, R.string.max_number_of_companions_reached, null, null, R.string.ok);
                    break;
                default:
                    showDialog(1, R.string.internal_error, R.string.retry, null, R.string.cancel);
                    break;

            }
        });
    }

    /**
     * Called on every card holder delivery and when editing is cancelled. With data it shows the
     * edit/delete row, then applies the edit mode and locks the form. Without data it leaves the
     * form open for a new registration.
     */
    private void fillFromCardHolder() {
        if (cardHolder != null) {
            buttonContainer.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            // Hidden first and then set again by applyEditMode, so the save button shows only
            // while editing.
            floatingActionButton.setVisibility(View.GONE);
            applyEditMode();

            birthDate.setText(DateTimeUtil.toString(cardHolder.getBirthDate().longValue()));
            Calendar calendar = Calendar.getInstance();
            // The birth date millis also seed the base class calendar, which startRegistration
            // later reads and checks.
            calendar.setTimeInMillis(cardHolder.getBirthDate());
            setCalendar(calendar);

            // Locks every field after applyEditMode has run, so a filled form is read-only until
            // the edit button is pressed again.
            enableRecursive(formContainer, false);

            // Any salutation other than FEMALE, including null, checks male.
            salutationRadioGroup.check(cardHolder.getSalutation() == Salutation.FEMALE ? R.id.female : R.id.male);

            academicTitlePrefix.setText(cardHolder.getAcademicTitlePrefix());
            academicTitleSuffix.setText(cardHolder.getAcademicTitleSuffix());
            firstName.setText(cardHolder.getFirstName());
            lastName.setText(cardHolder.getLastName());
        } else {
            enableRecursive(formContainer, true);
            floatingActionButton.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Persists the id under the same key as the intent extra, so a recreated activity reloads
        // the same subcard.
        outState.putSerializable(KEY_SUBCARD_ID, subcardId);
        super.onSaveInstanceState(outState);
    }

    private boolean isUpdate() {
        return cardHolder != null;
    }

    /**
     * Validates the whole form before anything is sent, so every error is shown at once, and then
     * dispatches to update or register. Retry from a result dialog comes back through here, so
     * each retry is validated again.
     */
    private void startRegistration() {
        boolean error = false;

        for (int i = 0, size = formContainer.getChildCount(); i < size; ++i) {
            View view = formContainer.getChildAt(i);
            if (view instanceof CalligraphyInputLayout) {
                CalligraphyInputLayout cil = ((CalligraphyInputLayout) view);
                if (cil.isRequired()) {
                    // The |= keeps an earlier failure while every remaining required field is
                    // still checked and gets its own error.
                    error |= ValidationUtil.isEmpty(cil, R.string.error_field_required);
                }
            }
        }

        Salutation salutation;
        switch (salutationRadioGroup.getCheckedRadioButtonId()) {
            case R.id.female:
                salutation = Salutation.FEMALE;
                break;
            case R.id.male:
                salutation = Salutation.MALE;
                break;
            // No radio button checked (id -1) gives no salutation; the error text is shown and
            // nothing is submitted.
            default:
                error = true;
                salutationError.setVisibility(View.VISIBLE);
                salutation = null;
                break;
        }

        // A missing birth date or one after the current time both count as invalid.
        if (getCalendar() == null || getCalendar().after(Calendar.getInstance())) {
            error = true;
            birthDateError.setVisibility(View.VISIBLE);
        }

        if (error) {
            // Scrolls to the first input layout whose error text is non-empty. Only these layouts
            // are checked, so a missing salutation or a bad birth date alone does not scroll.
            for (int i = 0, size = formContainer.getChildCount(); i < size; ++i) {
                View view = formContainer.getChildAt(i);
                if (view instanceof CalligraphyInputLayout && !TextUtils.isEmpty(((CalligraphyInputLayout) view).getError())) {
                    scrollView.smoothScrollTo(0, view.getTop());
                    break;
                }
            }
        } else {

            // Both calls take the same fields; the choice rests only on whether a card holder was
            // loaded.
            if (isUpdate()) {
                viewModel.update(salutation,
                        academicTitlePrefix.getText().toString(),
                        academicTitleSuffix.getText().toString(),
                        firstName.getText().toString(),
                        lastName.getText().toString(),
                        getCalendar().getTimeInMillis(),
                        getUserImage());
            } else {
                viewModel.registerSubcard(salutation,
                        academicTitlePrefix.getText().toString(),
                        academicTitleSuffix.getText().toString(),
                        firstName.getText().toString(),
                        lastName.getText().toString(),
                        getCalendar().getTimeInMillis(),
                        getUserImage());
            }
        }
    }

    /**
     * Depth-first: all descendants are set before the view itself, so a whole subtree ends up with
     * the same enabled state.
     */
    public void enableRecursive(final View view, final boolean enable) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableRecursive(group.getChildAt(i), enable);
            }
        }
        view.setEnabled(enable);
    }

    @Override
    public void buttonClicked(final AlertDialogFragment.ButtonType buttonType, final int code) {
        if (code == 1) {
            // The stored result is cleared first, so the observer does not show the same dialog
            // again once this one is gone.
            viewModel.clearLoadingResult();
            switch (buttonType) {
                case POSITIVE:
                    startRegistration();
                    break;
                case NEUTRAL:
                    // Only the no-connection dialog offers a neutral button. A negative answer
                    // does nothing beyond clearing the result.
                    SystemHelper.openWifiSettings(this);
                    break;
            }
        } else if (code == DIALOG_CODE_DELETE) {
            switch (buttonType) {
                case POSITIVE:
                    // Confirmed deletion; the deleted LiveData then closes the screen.
                    viewModel.delete();
                    break;
            }
        }
    }

    @Override
    protected void showDialog(final int resolveConflictCase, final int message, final Integer positiveButton, final Integer neutralButton, final Integer negativeButton) {
        // Dismisses any dialog still under the shared tag, so at most one is shown. The dialog is
        // not cancelable, so it can only close through a button, which routes to buttonClicked.
        DialogFragment old = (DialogFragment) getSupportFragmentManager().findFragmentByTag("TAG_DIALOG");
        if (old != null) {
            old.dismissAllowingStateLoss();
        }
        DialogFragment fragment = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, resolveConflictCase, null, message, positiveButton, neutralButton, negativeButton);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "TAG_DIALOG");
    }

    /**
     * Same as the overload above but takes an already formatted message string; the positive
     * button is unboxed here.
     */
    protected void showDialog(final int resolveConflictCase, final String message, final Integer positiveButton, final Integer neutralButton, final Integer negativeButton) {
        DialogFragment old = (DialogFragment) getSupportFragmentManager().findFragmentByTag("TAG_DIALOG");
        if (old != null) {
            old.dismissAllowingStateLoss();
        }
        DialogFragment fragment = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, resolveConflictCase, (String) null, message, positiveButton.intValue(), neutralButton, negativeButton);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "TAG_DIALOG");
    }
}
