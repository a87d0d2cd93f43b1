/*
 * Binds the views of a RegistrationActivity layout to the activity's fields and connects their
 * events to its handler methods. The constructor first lets the base binding handle inherited
 * fields, then looks up each view by id, casts it to the field type, and attaches item-selection,
 * focus or click listeners that call the matching method on the target. Views that carry a
 * listener are also kept in private fields so that unbind() can detach those listeners. unbind()
 * must be called at most once: it clears the activity's fields, removes the listeners, and then
 * hands over to the base binding.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

public class RegistrationActivity_ViewBinding extends BaseRegistrationActivity_ViewBinding {
  /**
   * Bound activity; it is set to null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private RegistrationActivity target;

  /**
   * The views with listeners are held here because unbind() must detach them. For interestsButton
   * and floatingActionButton these fields are the only reference, since the activity has no field
   * for them.
   */
  private View countrySpinnerView;

  private View passwordFieldView;

  private View editButtonView;

  private View logoutButtonView;

  private View privacyDescriptionView;

  private View interestsButtonView;

  private View floatingActionButtonView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    // Base-class fields are bound first, so this class's lookups run after them.
    super(target, source);

    this.target = target;

    View view;
    target.bannerContainer = Utils.findRequiredView(source, R.id.bannerContainer, "field 'bannerContainer'");
    // The description names both the field and the method, because this one view fills the field
    // and also drives the handler; it is the text reported if the id is not found.
    view = Utils.findRequiredView(source, R.id.countrySpinner, "field 'countrySpinner' and method 'onCountrySelected'");
    target.countrySpinner = Utils.castView(view, R.id.countrySpinner, "field 'countrySpinner'", Spinner.class);
    countrySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded; the row view and row id are dropped.
        target.onCountrySelected(p2);
      }

      // Left empty, so losing the selection does not notify the activity.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'languageSpinner'", Spinner.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordInputLayout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.passwordRepeatInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordRepeatInputLayout, "field 'passwordRepeatInputLayout'", TextInputLayout.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailRepeatInputLayout = Utils.findRequiredViewAsType(source, R.id.emailRepeatInputLayout, "field 'emailRepeatInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordFocusChange'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    passwordFieldView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Passes only the has-focus flag, so the handler runs both when the field gains focus and
        // when it loses it.
        target.onPasswordFocusChange(p1);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.emailRepeat = Utils.findRequiredViewAsType(source, R.id.emailRepeat, "field 'emailRepeat'", EditText.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.addressAddition = Utils.findRequiredViewAsType(source, R.id.addressAddition, "field 'addressAddition'", EditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postalCode, "field 'postalCode'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEditClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    editButtonView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so onEditClicked is not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    target.buttonContainer = Utils.findRequiredView(source, R.id.buttonContainer, "field 'buttonContainer'");
    target.interestsLayout = Utils.findRequiredView(source, R.id.interestsLayout, "field 'interestsLayout'");
    target.privacyLayout = Utils.findRequiredView(source, R.id.privacyLayout, "field 'privacyLayout'");
    target.privacyError = Utils.findRequiredViewAsType(source, R.id.privacyError, "field 'privacyError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacyDesc, "field 'privacyDesc' and method 'onPrivacyClicked'");
    target.privacyDesc = Utils.castView(view, R.id.privacyDesc, "field 'privacyDesc'", TextView.class);
    privacyDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    target.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacyCheckbox, "field 'privacyCheckbox'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.registrationInfoContainer = Utils.findRequiredView(source, R.id.registrationInfoContainer, "field 'registrationInfoContainer'");
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    // This button is bound only to a method, with no field on the activity; the description
    // therefore mentions just the method.
    view = Utils.findRequiredView(source, R.id.interestsButton, "method 'onInterestsClicked'");
    interestsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInterestsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "method 'onFloatingActionButtonClick'");
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingActionButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // The reference is cleared before any cleanup, so a second unbind() call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views after unbinding; the
    // list mirrors the constructor's field assignments.
    target.bannerContainer = null;
    target.countrySpinner = null;
    target.languageSpinner = null;
    target.passwordInputLayout = null;
    target.passwordRepeatInputLayout = null;
    target.phoneInputLayout = null;
    target.emailInputLayout = null;
    target.emailRepeatInputLayout = null;
    target.password = null;
    target.email = null;
    target.emailRepeat = null;
    target.camera = null;
    target.profileImage = null;
    target.street = null;
    target.addressAddition = null;
    target.postalCode = null;
    target.city = null;
    target.phone = null;
    target.edit = null;
    target.logout = null;
    target.buttonContainer = null;
    target.interestsLayout = null;
    target.privacyLayout = null;
    target.privacyError = null;
    target.privacyDesc = null;
    target.privacyCheckbox = null;
    target.scrollView = null;
    target.registrationInfoContainer = null;
    target.forgotPassword = null;

    ((AdapterView<?>) countrySpinnerView).setOnItemSelectedListener(null);
    countrySpinnerView = null;
    passwordFieldView.setOnFocusChangeListener(null);
    passwordFieldView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    privacyDescriptionView.setOnClickListener(null);
    privacyDescriptionView = null;
    interestsButtonView.setOnClickListener(null);
    interestsButtonView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;

    // Called last, so this class's fields and listeners are released before the base binding
    // releases its own.
    super.unbind();
  }
}
