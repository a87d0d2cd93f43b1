/*
 * Shared form behaviour for registration screens: view binding, salutation, a birth-date picker
 * capped at today and a profile image picked with Pix and shown with Picasso. Subclasses supply
 * the layout, which must already be set when onCreate binds the views. The birth date lives in one
 * Calendar that the picker reads as its default and dateSet writes. Alerts from showDialog use the
 * TAG_DIALOG tag, so a new alert or opening the date picker first dismisses the previous one.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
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

import java.util.ArrayList;
import java.util.Calendar;

public abstract class BaseRegistrationActivity extends CalligraphyActivity implements DatePickerDialogFragment.DateSetListener,
                                                                           AlertDialogFragment.Listener
{
  protected static final String TAG_DIALOG = "TAG_DIALOG";

  protected static final int DIALOG_CODE_ERROR = 1;

  /**
   * Passed to Pix.start and checked in onActivityResult; the two must match for a picked image to
   * be applied.
   */
  protected static final int IMAGE_REQUEST_CODE = 0;

  private String userImage;

  /**
   * Null until a date is picked or a subclass calls setCalendar; while null the picker opens on
   * today.
   */
  private Calendar calendar;

  @BindView(R.id.profileImage)
  protected ImageView profileImage;
  @BindView(R.id.formContainer)
  protected LinearLayout formContainer;
  @BindView(R.id.birthDate)
  protected TextView birthDate;
  @BindView(R.id.birthDateError)
  protected TextView birthDateError;
  @BindView(R.id.floatingActionButton)
  protected FloatingActionButton floatingActionButton;
  @BindView(R.id.overlay)
  protected View overlay;
  @BindView(R.id.toolbar)
  protected Toolbar toolbar;
  @BindView(R.id.salutationRadioGroup)
  protected RadioGroup salutationRadioGroup;
  @BindView(R.id.salutationError)
  protected TextView salutationError;
  @BindView(R.id.firstName)
  protected EditText firstName;
  @BindView(R.id.lastName)
  protected EditText lastName;
  @BindView(R.id.academicTitlePrefix)
  protected EditText academicTitlePrefix;
  @BindView(R.id.academicTitleSuffix)
  protected EditText academicTitleSuffix;
  @BindView(R.id.salutationHintLabel)
  protected TextView salutationHintLabel;
  @BindView(R.id.countryHintLabel)
  protected TextView countryHintLabel;
  @BindView(R.id.languageHintLabel)
  protected TextView languageHintLabel;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Binds every @BindView field and @OnClick handler through
    // BaseRegistrationActivity_ViewBinding; a required view missing from the layout throws here.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    salutationHintLabel.setText(getString(R.string.salutation) + "*");
    // The country and language labels are bound as optional, so layouts without them leave these
    // fields null.
    if(countryHintLabel != null) {
      countryHintLabel.setText(getString(R.string.country) + "*");
    }
    if(languageHintLabel != null) {
      languageHintLabel.setText(getString(R.string.language) + "*");
    }
  }

  @OnClick({R.id.male, R.id.female})
  public void onRadioButtonClicked(final RadioButton button)
  {
    salutationError.setVisibility(View.GONE);
  }

  @OnClick(R.id.birthDate)
  public void onBirthDateClick()
  {
    // Closes any alert from showDialog; the date picker below is a plain dialog, not registered
    // under this tag.
    DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
    if (fragment != null)
    {
      fragment.dismiss();
    }

    // Today's date, used as the upper limit; it shadows the calendar field, which is reached as
    // this.calendar.
    Calendar calendar = Calendar.getInstance();

    // Defaults to the chosen date (or today); dates after today can't be picked
    new SpinnerDatePickerDialogBuilder()
      .context(this)
      .callback((view, year, monthOfYear, dayOfMonth) -> dateSet(year, monthOfYear, dayOfMonth))
      .defaultDate(this.calendar == null ? calendar.get(Calendar.YEAR) : this.calendar.get(Calendar.YEAR),
        this.calendar == null ? calendar.get(Calendar.MONTH) : this.calendar.get(Calendar.MONTH),
        this.calendar == null ? calendar.get(Calendar.DAY_OF_MONTH) : this.calendar.get(Calendar.DAY_OF_MONTH))
      .spinnerTheme(R.style.NumberPickerStyle)
      .showTitle(true)
      .showDaySpinner(true)
      .dialogTheme(R.style.AppTheme_Dialog_Alert)
      .maxDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
      .build()
      .show();

    birthDateError.setVisibility(View.GONE);
  }

  @OnClick(R.id.profileImage)
  public void onProfileImageClicked()
  {
    Pix.start(this, IMAGE_REQUEST_CODE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Handle return from ImagePicker
    if (resultCode == RESULT_OK && requestCode == IMAGE_REQUEST_CODE)
    {
      ArrayList<String> imageList = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
      if (CollectionUtil.isNotEmpty(imageList))
      {
        setUserImage("file://" + imageList.get(0));
        loadProfileImage(getUserImage());
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults)
  {
    // Permission request issued by the Pix image picker
    if (requestCode == 9921)
    {
      // Only the first grant result is checked; on grant the picker is started again, otherwise a
      // short toast asks the user to accept the permissions.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
      {
        Pix.start(this, IMAGE_REQUEST_CODE);
      }
      else
      {
        ToastUtil.showToast(this, R.string.requires_to_accept_permissions, Toast.LENGTH_SHORT);
      }
    }
  }

  /**
   * Shows a non-cancelable alert under TAG_DIALOG after removing any previous one;
   * dismissAllowingStateLoss lets this run even after the activity state was saved. The code, such
   * as DIALOG_CODE_ERROR, and the nullable button string ids go to AlertDialogFragment.newInstance
   * unchanged.
   */
  protected void showDialog(int code, @StringRes int message, @Nullable Integer posRes,
                            @Nullable Integer neutRes, @Nullable Integer negRes)
  {
    DialogFragment fragment = (DialogFragment) getSupportFragmentManager()
      .findFragmentByTag(TAG_DIALOG);
    if (null != fragment)
    {
      fragment.dismissAllowingStateLoss();
    }

    AlertDialogFragment mAlertFragment =
            AlertDialogFragment.newInstance(R.style.AppTheme_Dialog_Alert, code, null,
                    message, posRes, neutRes, negRes);
    mAlertFragment.setCancelable(false);
    mAlertFragment.show(getSupportFragmentManager(), TAG_DIALOG);
  }

  public String getUserImage()
  {
    return userImage;
  }

  public void setUserImage(String userImage)
  {
    this.userImage = userImage;
  }

  public Calendar getCalendar()
  {
    return calendar;
  }

  public void setCalendar(Calendar calendar)
  {
    this.calendar = calendar;
  }

  @Override
  public void dateSet(int year, int month, int day)
  {
    // Created lazily on the first pick, so it carries the current time of day; set below replaces
    // only year, month and day, leaving hour and minute as they were.
    if (calendar == null)
    {
      calendar = Calendar.getInstance();
    }

    // The month is passed through as received and Calendar months are zero-based, so dateSet(1990,
    // 2, 5) stores 5 March 1990.
    calendar.set(year, month, day);
    birthDate.setText(DateTimeUtil.toString(calendar));
  }

  protected void loadProfileImage(String url)
  {
    // If loading fails, the placeholder drawable is shown instead.
    Picasso.get().load(url).error(R.drawable.ic_mountains_erlebniscard_96dp).into(profileImage);
  }
}
