/*
 * Provides the shared part of a registration form, with subclasses supplying the layout through
 * getLayoutRid. Views are bound when the view is inflated, and required labels get a trailing
 * asterisk. Taps clear the salutation and birth date errors, open a spinner date picker with the
 * selected date as its default and today as its maximum, or start the Pix image picker. The picked
 * date is kept in a Calendar and the picked image path in userImage. The image is shown through
 * Picasso. Alert dialogs are shown under one shared tag, so any earlier one is dismissed before a
 * new one is shown.
 */
package com.ixberia.guestcard.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fxn.pix.Pix;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.fragment.dialog.DatePickerDialogFragment;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.ToastUtil;
import com.squareup.picasso.Picasso;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;
import java.util.List;

public abstract class BaseRegistrationFragment extends DialogFragment implements DatePickerDialogFragment.DateSetListener, AlertDialogFragment.Listener {

    /**
     * One tag is shared by the dialogs in this class. Both onBirthDateClick and showDialog look it
     * up to dismiss whatever dialog fragment is still showing.
     */
    protected static final String TAG_DIALOG = "TAG_DIALOG";
    protected static final int IMAGE_REQUEST_CODE = 0;
    /**
     * Dialog code for subclasses to pass to showDialog; the alert reports it back through
     * AlertDialogFragment.Listener.
     */
    protected static final int DIALOG_CODE_ERROR = 1;

    /**
     * UI ELEMENTS
     */
    @BindView(R.id.profileImage)
    protected ImageView profileImage;
    @BindView(R.id.salutationRadioGroup)
    protected RadioGroup salutationRadioGroup;
    @BindView(R.id.firstName)
    protected EditText firstName;
    @BindView(R.id.academicTitlePrefix)
    protected EditText academicTitlePrefix;
    @BindView(R.id.lastName)
    protected EditText lastName;
    @BindView(R.id.academicTitleSuffix)
    protected EditText academicTitleSuffix;
    @BindView(R.id.salutationHintLabel)
    protected TextView salutationHintLabel;
    @BindView(R.id.countryHintLabel)
    protected TextView countryHintLabel;
    @BindView(R.id.languageHintLabel)
    protected TextView languageHintLabel;
    @BindView(R.id.birthDate)
    protected TextView birthDate;
    @BindView(R.id.floatingActionButton)
    protected FloatingActionButton floatingActionButton;
    @BindView(R.id.salutationError)
    protected TextView salutationError;
    @BindView(R.id.birthDateError)
    protected TextView birthDateError;
    @BindView(R.id.formContainer)
    protected LinearLayout formContainer;
    @BindView(R.id.overlay)
    protected View overlay;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    /**
     * STATE ELEMENTS
     */
    private String userImage;
    /**
     * Null until a date is first picked; it then holds the chosen birth date and is reused as the
     * picker's default.
     */
    private Calendar calendar;

    public BaseRegistrationFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflateWithButterknife(inflater, container, getLayoutRid());

        // The asterisk marks the field as required in the label text.
        salutationHintLabel.setText(getString(R.string.salutation) + "*");

        // The country and language labels are set only when they are bound.
        if (countryHintLabel != null) {
            countryHintLabel.setText(getString(R.string.country) + "*");
        }

        if (languageHintLabel != null) {
            languageHintLabel.setText(getString(R.string.language) + "*");
        }


        return view;
    }

    @OnClick({R.id.male, R.id.female})
    public void onRadioButtonClicked(final RadioButton view) {
        salutationError.setVisibility(View.GONE);
    }

    @OnClick(R.id.birthDate)
    public void onBirthDateClick() {
        // Dismisses any dialog fragment still registered under the shared tag before the date
        // picker opens, so the two are not shown at the same time.
        androidx.fragment.app.DialogFragment dateDialog = (androidx.fragment.app.DialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (dateDialog != null) {
            dateDialog.dismiss();
        }

        Calendar now = Calendar.getInstance();
        // The picker opens on the earlier chosen date, or on today when none has been picked.
        Calendar selected = calendar;
        if (selected == null) {
            selected = now;
        }

        // The callback sends the picked values to dateSet, and the maximum date of today keeps the
        // birth date from being set in the future.
        new SpinnerDatePickerDialogBuilder()
                .context(getContext())
                .dialogTheme(R.style.AppTheme_Dialog_Alert)
                .callback((view, year, monthOfYear, dayOfMonth) -> dateSet(year, monthOfYear, dayOfMonth))
                .defaultDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH))
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .dialogTheme(R.style.AppTheme_Dialog_Alert)
                .maxDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();

        // The error is hidden as soon as the picker opens, before any date is chosen.
        birthDateError.setVisibility(View.GONE);
    }

    @OnClick(R.id.profileImage)
    public void onProfileImageClicked() {
        Pix.start(this, IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                List<String> returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                if (CollectionUtil.isNotEmpty(returnValue)) {
                    setUserImage("file://" + returnValue.get(0));
                    loadProfileImage(getUserImage());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only a result for this request code is handled. A grant of the first requested
        // permission starts the image picker again, and anything else shows a toast.
        if (requestCode == 9921) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Pix.start(this, IMAGE_REQUEST_CODE);
            } else {
                ToastUtil.showToast(getContext(), R.string.requires_to_accept_permissions, Toast.LENGTH_SHORT);
            }
        }
    }

    protected void showDialog(final int code,
                              final int msgCode,
                              final Integer nPosCode,
                              final Integer neutralCode,
                              final Integer negCode) {

        // Uses dismissAllowingStateLoss, so an earlier dialog is still removed if this runs after
        // the state has been saved.
        androidx.fragment.app.DialogFragment dateDialog = (androidx.fragment.app.DialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (dateDialog != null) {
            dateDialog.dismissAllowingStateLoss();
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, code, null, msgCode, nPosCode, neutralCode, negCode);
        // The alert can't be cancelled, so it closes only through its buttons, which report back
        // through the Listener with the given code.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getChildFragmentManager(), TAG_DIALOG);
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(final String userImage) {
        this.userImage = userImage;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(final Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void dateSet(final int year,
                        final int monthOfYear,
                        final int dayOfMonth) {

        // A new Calendar starts from the current time, and only its year, month and day are
        // changed below, so the time-of-day fields stay as they were.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // The month is zero-based as in Calendar, which matches the MONTH value passed to
        // defaultDate. For example, dateSet(1990, 0, 15) gives 15 January 1990.
        calendar.set(year, monthOfYear, dayOfMonth);
        birthDate.setText(DateTimeUtil.toString(calendar));
    }

    /**
     * If loading fails, Picasso shows the mountains drawable in the profile image instead.
     */
    protected void loadProfileImage(final String image) {
        Picasso.get()
                .load(image)
                .error(R.drawable.ic_mountains_erlebniscard_96dp)
                .into(profileImage);
    }

    /**
     * The layout id returned here must contain every view bound above, since the view is inflated
     * from it in onCreateView.
     */
    protected abstract int getLayoutRid();
}
