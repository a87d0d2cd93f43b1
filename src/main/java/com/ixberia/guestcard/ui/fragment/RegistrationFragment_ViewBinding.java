/*
 * Wires the registration screen's views to fields of a RegistrationFragment, and routes spinner,
 * focus and click events from those views to the fragment's handler methods. The constructor first
 * lets the base binding wire its views. It then looks up each view by id in the given root,
 * assigns it to the fragment, and keeps each view that got a listener so unbind can detach it.
 * unbind may run only once: it nulls the fragment's fields, removes the listeners, then hands over
 * to the base unbind.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

public class RegistrationFragment_ViewBinding extends BaseRegistrationFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private RegistrationFragment target;

  /**
   * This and the other View fields below are kept only so unbind can remove the listeners set on
   * them. The interests and floating-button fields have no matching fragment field at all.
   */
  private View countrySpinnerView;

  private View passwordFocusView;

  private View editClickView;

  private View logoutClickView;

  private View privacyClickView;

  private View interestsClickView;

  private View floatingClickView;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    // The base binding runs first, so its views are wired before this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its error message includes
    // the description string. castView also throws when the view is not a Spinner.
    view = Utils.findRequiredView(source, R.id.countrySpinner, "field 'countrySpinner' and method 'onCountrySelected'");
    target.countrySpinner = Utils.castView(view, R.id.countrySpinner, "field 'countrySpinner'", Spinner.class);
    countrySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Only the position (p2) is forwarded. A Spinner can also report its initial selection once
      // it is laid out, so onCountrySelected may run without any user input.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCountrySelected(p2);
      }

      // Losing the selection is ignored, and the fragment gets no callback.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'languageSpinner'", Spinner.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordInputLayout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.passwordRepeatInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordRepeatInputLayout, "field 'passwordRepeatInputLayout'", TextInputLayout.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    // password is both a field and a focus source. p1 is true when the view gains focus and false
    // when it loses it, and it goes straight to onPasswordFocusChange.
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordFocusChange'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    passwordFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChange(p1);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.addressAddition = Utils.findRequiredViewAsType(source, R.id.addressAddition, "field 'addressAddition'", EditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postalCode, "field 'postalCode'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEditClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    editClickView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs a
    // re-enable step posted after the previous click. A fast double tap therefore runs
    // onEditClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    // These three are bound as plain View, so any view type in the layout is accepted.
    target.buttonContainer = Utils.findRequiredView(source, R.id.buttonContainer, "field 'buttonContainer'");
    target.interestsLayout = Utils.findRequiredView(source, R.id.interestsLayout, "field 'interestsLayout'");
    target.privacyLayout = Utils.findRequiredView(source, R.id.privacyLayout, "field 'privacyLayout'");
    target.privacyError = Utils.findRequiredViewAsType(source, R.id.privacyError, "field 'privacyError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacyDesc, "field 'privacyDesc' and method 'onPrivacyClicked'");
    target.privacyDesc = Utils.castView(view, R.id.privacyDesc, "field 'privacyDesc'", TextView.class);
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    target.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacyCheckbox, "field 'privacyCheckbox'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // interestsButton and floatingActionButton have no field in the fragment. The binding only
    // attaches click handlers and keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.interestsButton, "method 'onInterestsClicked'");
    interestsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInterestsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "method 'onFloatingActionButtonClick'");
    floatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingActionButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to the old view tree.
    target.countrySpinner = null;
    target.languageSpinner = null;
    target.passwordInputLayout = null;
    target.passwordRepeatInputLayout = null;
    target.phoneInputLayout = null;
    target.emailInputLayout = null;
    target.password = null;
    target.email = null;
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

    ((AdapterView<?>) countrySpinnerView).setOnItemSelectedListener(null);
    // Each listener is removed just before its view reference is dropped. The anonymous listeners
    // capture target, so leaving them attached would keep the fragment reachable from the views.
    countrySpinnerView = null;
    passwordFocusView.setOnFocusChangeListener(null);
    passwordFocusView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
    interestsClickView.setOnClickListener(null);
    interestsClickView = null;
    floatingClickView.setOnClickListener(null);
    floatingClickView = null;

    // The base unbind runs last, so teardown mirrors the constructor, which bound the base views
    // first.
    super.unbind();
  }
}
