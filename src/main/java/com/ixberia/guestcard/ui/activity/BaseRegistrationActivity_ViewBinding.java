/*
 * Connects BaseRegistrationActivity's annotated fields and click handlers to the views of its
 * window. The constructor looks up each id in the source view, assigns the activity's fields, and
 * attaches click listeners that call onProfileImageClicked, onBirthDateClick and
 * onRadioButtonClicked, keeping the four clickable views here. unbind reverses this by nulling the
 * activity's fields and detaching those listeners, and it may run only once.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixberia.guestcard.R;

public class BaseRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind already ran.
   */
  private BaseRegistrationActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  private View profileImageView;

  private View birthDateView;

  private View maleView;

  private View femaleView;

  @UiThread
  public BaseRegistrationActivity_ViewBinding(BaseRegistrationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRegistrationActivity_ViewBinding(final BaseRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is absent or the
    // view has the wrong type, so every layout used by a subclass needs these ids.
    target.salutationRadioGroup = Utils.findRequiredViewAsType(source, R.id.salutationRadioGroup, "field 'salutationRadioGroup'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onProfileImageClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    profileImageView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap does not start the image picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClicked();
      }
    });
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.formContainer, "field 'formContainer'", LinearLayout.class);
    target.academicTitlePrefix = Utils.findRequiredViewAsType(source, R.id.academicTitlePrefix, "field 'academicTitlePrefix'", EditText.class);
    target.academicTitleSuffix = Utils.findRequiredViewAsType(source, R.id.academicTitleSuffix, "field 'academicTitleSuffix'", EditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birthDate, "field 'birthDate' and method 'onBirthDateClick'");
    target.birthDate = Utils.castView(view, R.id.birthDate, "field 'birthDate'", TextView.class);
    birthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthDateClick();
      }
    });
    target.birthDateError = Utils.findRequiredViewAsType(source, R.id.birthDateError, "field 'birthDateError'", TextView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.salutationError = Utils.findRequiredViewAsType(source, R.id.salutationError, "field 'salutationError'", TextView.class);
    target.salutationHintLabel = Utils.findRequiredViewAsType(source, R.id.salutationHintLabel, "field 'salutationHintLabel'", TextView.class);
    // Optional lookups return null when the id is missing, which is why the activity null-checks
    // these two labels in onCreate.
    target.countryHintLabel = Utils.findOptionalViewAsType(source, R.id.countryHintLabel, "field 'countryHintLabel'", TextView.class);
    target.languageHintLabel = Utils.findOptionalViewAsType(source, R.id.languageHintLabel, "field 'languageHintLabel'", TextView.class);
    // The male and female views are bound only for clicks and set no field on the activity.
    view = Utils.findRequiredView(source, R.id.male, "method 'onRadioButtonClicked'");
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton before calling the handler, throwing if
        // it is of another type.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "method 'onRadioButtonClicked'");
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRegistrationActivity target = this.target;
    // A second call throws, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salutationRadioGroup = null;
    target.toolbar = null;
    target.profileImage = null;
    target.overlay = null;
    target.formContainer = null;
    target.academicTitlePrefix = null;
    target.academicTitleSuffix = null;
    target.firstName = null;
    target.lastName = null;
    target.birthDate = null;
    target.birthDateError = null;
    target.floatingActionButton = null;
    target.salutationError = null;
    target.salutationHintLabel = null;
    target.countryHintLabel = null;
    target.languageHintLabel = null;

    // Detaching the listeners stops these views from calling back into an activity whose fields
    // are now null.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
  }
}
