/*
 * Binds the views of the registration form into the fields of a BaseRegistrationFragment and wires
 * four click handlers. The constructor looks up each view by id inside the given source view,
 * casts it to the field's type and stores it on the target. The profile image, birth date and the
 * two salutation radio buttons each get a DebouncingOnClickListener that forwards to a method on
 * the target. Those four views are kept in fields so that unbind can detach their listeners. Call
 * unbind at most once after construction; it clears every field it filled.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixberia.guestcard.R;

public class BaseRegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, and the null is how a second
   * unbind call is detected.
   */
  private BaseRegistrationFragment target;

  /**
   * Keeps the profile image view so unbind can remove its listener. The three view fields below do
   * the same for the birth date view and the male and female radio buttons.
   */
  private View view7f0801fc;

  private View view7f080075;

  private View view7f08016e;

  private View view7f080100;

  public BaseRegistrationFragment_ViewBinding(final BaseRegistrationFragment target, View source) {
    this.target = target;

    // A required lookup throws if source has no view with that id or the view has another type.
    // The description string only appears in that error message.
    target.salutationRadioGroup = Utils.findRequiredViewAsType(source, R.id.salutationRadioGroup, "field 'salutationRadioGroup'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // profileImage is both a field and a click target, so its view is found once, cast for the
    // field and then kept for the listener.
    View view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onProfileImageClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    view7f0801fc = view;
    // The debouncing listener lets a burst of rapid repeated clicks reach onProfileImageClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBirthDateClick();
      }
    });
    target.birthDateError = Utils.findRequiredViewAsType(source, R.id.birthDateError, "field 'birthDateError'", TextView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.salutationError = Utils.findRequiredViewAsType(source, R.id.salutationError, "field 'salutationError'", TextView.class);
    target.salutationHintLabel = Utils.findRequiredViewAsType(source, R.id.salutationHintLabel, "field 'salutationHintLabel'", TextView.class);
    // The country and language hint labels use optional lookups. If the layout lacks them, the
    // fields become null instead of throwing, so fragment code has to null-check them.
    target.countryHintLabel = Utils.findOptionalViewAsType(source, R.id.countryHintLabel, "field 'countryHintLabel'", TextView.class);
    target.languageHintLabel = Utils.findOptionalViewAsType(source, R.id.languageHintLabel, "field 'languageHintLabel'", TextView.class);
    // The male and female buttons are not stored on the target and share one handler. The clicked
    // view is cast to RadioButton so onRadioButtonClicked can tell which one fired.
    view = Utils.findRequiredView(source, R.id.male, "method 'onRadioButtonClicked'");
    view7f08016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(Utils.castParam(clickedView, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "method 'onRadioButtonClicked'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(Utils.castParam(clickedView, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    BaseRegistrationFragment target = this.target;
    // This check makes a repeated unbind throw instead of failing silently later.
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

    // Removing the listeners drops their reference to the fragment, so these views no longer keep
    // it reachable.
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f08016e.setOnClickListener(null);
    view7f08016e = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
