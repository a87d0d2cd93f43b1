/*
 * Holds typed references to the views of the R.layout.activity_registration layout, so screen code
 * reads fields instead of searching the view tree itself. Instances come only from bind. The
 * inflate overloads inflate the layout and then hand its root to bind, while bind also accepts a
 * root that was inflated elsewhere. bind fetches each required view under the root in a fixed
 * order and throws on the first one it cannot find, so any binding that exists has every field
 * non-null. The root must be a CoordinatorLayout; it is kept both as the private rootView returned
 * by getRoot and as the public coordinatorLayout field.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.view.CalligraphyInputLayout;

/**
 * The class is final and its constructor private, so the static bind method is the single place
 * that decides which views must exist. Every public field is final and is set once in the
 * constructor, so a binding keeps pointing at the same views for its whole life, even if the view
 * tree changes later.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Holds the same object as coordinatorLayout, since bind passes the cast root for both. It is
   * private and is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each TextInputEditText field here has a CalligraphyInputLayout field with the same name plus
   * "InputLayout". bind fetches the two by separate ids and never checks that the edit text
   * actually sits inside its layout.
   */
  @NonNull
  public final TextInputEditText academicTitlePrefix;

  @NonNull
  public final CalligraphyInputLayout academicTitlePrefixInputLayout;

  @NonNull
  public final TextInputEditText academicTitleSuffix;

  @NonNull
  public final CalligraphyInputLayout academicTitleSuffixInputLayout;

  @NonNull
  public final TextInputEditText addressAddition;

  @NonNull
  public final CalligraphyInputLayout addressAdditionInputLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * birthDate is typed as a Button, not an edit text, and birthDateError is a separate TextView.
   * Any text either of them shows is set by code outside this class.
   */
  @NonNull
  public final Button birthDate;

  @NonNull
  public final TextView birthDateError;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final CalligraphyInputLayout cityInputLayout;

  /**
   * Not the result of a lookup but the root itself, cast in bind. It is therefore the same
   * reference getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView countryHintLabel;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final CalligraphyInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailOptional;

  @NonNull
  public final CalligraphyInputLayout emailOptionalInputLayout;

  @NonNull
  public final TextInputEditText emailRepeat;

  @NonNull
  public final CalligraphyInputLayout emailRepeatInputLayout;

  /**
   * female, male and salutationRadioGroup are fetched by three independent lookups. bind does not
   * check that the two buttons belong to the group.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final CalligraphyInputLayout firstNameInputLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Button interestsButton;

  @NonNull
  public final RelativeLayout interestsLayout;

  @NonNull
  public final TextView languageHintLabel;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final CalligraphyInputLayout lastNameInputLayout;

  @NonNull
  public final Button logout;

  @NonNull
  public final RadioButton male;

  /**
   * A nested binding rather than a View. bind builds it from the view whose id is overlay, so that
   * view is the root of this nested binding.
   */
  @NonNull
  public final LoadingOverlayBinding overlay;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final CalligraphyInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordRepeat;

  @NonNull
  public final CalligraphyInputLayout passwordRepeatInputLayout;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final CalligraphyInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneOptional;

  @NonNull
  public final CalligraphyInputLayout phoneOptionalInputLayout;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final CalligraphyInputLayout postalCodeInputLayout;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyDesc;

  @NonNull
  public final TextView privacyError;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final TextView registrationInfo;

  @NonNull
  public final ConstraintLayout registrationInfoContainer;

  @NonNull
  public final TextView salutationError;

  @NonNull
  public final TextView salutationHintLabel;

  @NonNull
  public final RadioGroup salutationRadioGroup;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final CalligraphyInputLayout streetInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and it stores its arguments without checking them, relying
   * on bind's null checks. The parameters are positional and many share a type, so the argument
   * list in bind must follow this exact order. Swapping two TextInputEditText arguments would
   * still compile but would quietly attach the wrong view to a field.
   */
  private ActivityRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText academicTitlePrefix,
      @NonNull CalligraphyInputLayout academicTitlePrefixInputLayout,
      @NonNull TextInputEditText academicTitleSuffix,
      @NonNull CalligraphyInputLayout academicTitleSuffixInputLayout,
      @NonNull TextInputEditText addressAddition,
      @NonNull CalligraphyInputLayout addressAdditionInputLayout, @NonNull AppBarLayout appBar,
      @NonNull Button birthDate, @NonNull TextView birthDateError,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextInputEditText city,
      @NonNull CalligraphyInputLayout cityInputLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView countryHintLabel,
      @NonNull Spinner countrySpinner, @NonNull Button edit, @NonNull TextInputEditText email,
      @NonNull CalligraphyInputLayout emailInputLayout,
      @NonNull TextInputEditText emailOptional,
      @NonNull CalligraphyInputLayout emailOptionalInputLayout,
      @NonNull TextInputEditText emailRepeat,
      @NonNull CalligraphyInputLayout emailRepeatInputLayout, @NonNull RadioButton female,
      @NonNull TextInputEditText firstName,
      @NonNull CalligraphyInputLayout firstNameInputLayout,
      @NonNull FloatingActionButton floatingActionButton, @NonNull TextView forgotPassword,
      @NonNull LinearLayout formContainer, @NonNull Button interestsButton,
      @NonNull RelativeLayout interestsLayout, @NonNull TextView languageHintLabel,
      @NonNull Spinner languageSpinner, @NonNull TextInputEditText lastName,
      @NonNull CalligraphyInputLayout lastNameInputLayout, @NonNull Button logout,
      @NonNull RadioButton male, @NonNull LoadingOverlayBinding overlay,
      @NonNull TextInputEditText password,
      @NonNull CalligraphyInputLayout passwordInputLayout,
      @NonNull TextInputEditText passwordRepeat,
      @NonNull CalligraphyInputLayout passwordRepeatInputLayout,
      @NonNull TextInputEditText phone, @NonNull CalligraphyInputLayout phoneInputLayout,
      @NonNull TextInputEditText phoneOptional,
      @NonNull CalligraphyInputLayout phoneOptionalInputLayout,
      @NonNull TextInputEditText postalCode,
      @NonNull CalligraphyInputLayout postalCodeInputLayout,
      @NonNull CheckBox privacyCheckbox, @NonNull TextView privacyDesc,
      @NonNull TextView privacyError, @NonNull RelativeLayout privacyLayout,
      @NonNull TextView registrationInfo, @NonNull ConstraintLayout registrationInfoContainer,
      @NonNull TextView salutationError, @NonNull TextView salutationHintLabel,
      @NonNull RadioGroup salutationRadioGroup, @NonNull LinearLayout scrollContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText street,
      @NonNull CalligraphyInputLayout streetInputLayout, @NonNull Toolbar toolbar) {
    // Assignment order has no effect here; each field just takes the parameter of the same name.
    this.rootView = rootView;
    this.academicTitlePrefix = academicTitlePrefix;
    this.academicTitlePrefixInputLayout = academicTitlePrefixInputLayout;
    this.academicTitleSuffix = academicTitleSuffix;
    this.academicTitleSuffixInputLayout = academicTitleSuffixInputLayout;
    this.addressAddition = addressAddition;
    this.addressAdditionInputLayout = addressAdditionInputLayout;
    this.appBar = appBar;
    this.birthDate = birthDate;
    this.birthDateError = birthDateError;
    this.buttonContainer = buttonContainer;
    this.city = city;
    this.cityInputLayout = cityInputLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.countryHintLabel = countryHintLabel;
    this.countrySpinner = countrySpinner;
    this.edit = edit;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.emailOptional = emailOptional;
    this.emailOptionalInputLayout = emailOptionalInputLayout;
    this.emailRepeat = emailRepeat;
    this.emailRepeatInputLayout = emailRepeatInputLayout;
    this.female = female;
    this.firstName = firstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.floatingActionButton = floatingActionButton;
    this.forgotPassword = forgotPassword;
    this.formContainer = formContainer;
    this.interestsButton = interestsButton;
    this.interestsLayout = interestsLayout;
    this.languageHintLabel = languageHintLabel;
    this.languageSpinner = languageSpinner;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.logout = logout;
    this.male = male;
    // Receives the LoadingOverlayBinding that bind built from the overlay view, not the raw view.
    this.overlay = overlay;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatInputLayout = passwordRepeatInputLayout;
    this.phone = phone;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneOptional = phoneOptional;
    this.phoneOptionalInputLayout = phoneOptionalInputLayout;
    this.postalCode = postalCode;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyDesc = privacyDesc;
    this.privacyError = privacyError;
    this.privacyLayout = privacyLayout;
    this.registrationInfo = registrationInfo;
    this.registrationInfoContainer = registrationInfoContainer;
    this.salutationError = salutationError;
    this.salutationHintLabel = salutationHintLabel;
    this.salutationRadioGroup = salutationRadioGroup;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.street = street;
    this.streetInputLayout = streetInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to CoordinatorLayout,
   * which is valid because bind rejects any other root type with a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout_ attributes from the XML are not applied until some
   * later parent supplies params.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When attachToParent is false, parent may be null and is used only to
   * build layout params.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants to attach. LayoutInflater.inflate with true returns
    // the parent rather than the layout's own root, and bind needs the layout root. Passing parent
    // still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // The view is added before bind runs. So if bind throws because a view is missing, the
    // half-usable root stays attached to parent and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call produces a fresh view tree and a fresh binding; nothing is cached between
    // calls.
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_registration layout. Each call builds a new
   * binding without caching. It throws a NullPointerException naming the first view that cannot be
   * found, and a ClassCastException if the root is not a CoordinatorLayout or if a found view has
   * a different type than its field.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block ends in a return, so control can only reach the code after it through a
    // break. Every failed lookup therefore lands on the error path, with id still holding the
    // resource id that failed.
    missingId: {
      // Lookups run in alphabetical order of field name. That order decides which id is reported
      // when several views are missing. If city and toolbar are both absent, city is checked
      // first, the break fires there, and only city appears in the message.
      id = R.id.academicTitlePrefix;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast. A
      // view that exists under this id but has another type throws a ClassCastException here,
      // rather than being reported as missing.
      TextInputEditText academicTitlePrefix = ViewBindings.findChildViewById(rootView, id);
      if (academicTitlePrefix == null) {
        break missingId;
      }

      id = R.id.academicTitlePrefixInputLayout;
      CalligraphyInputLayout academicTitlePrefixInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (academicTitlePrefixInputLayout == null) {
        break missingId;
      }

      id = R.id.academicTitleSuffix;
      TextInputEditText academicTitleSuffix = ViewBindings.findChildViewById(rootView, id);
      if (academicTitleSuffix == null) {
        break missingId;
      }

      id = R.id.academicTitleSuffixInputLayout;
      CalligraphyInputLayout academicTitleSuffixInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (academicTitleSuffixInputLayout == null) {
        break missingId;
      }

      id = R.id.addressAddition;
      TextInputEditText addressAddition = ViewBindings.findChildViewById(rootView, id);
      if (addressAddition == null) {
        break missingId;
      }

      id = R.id.addressAdditionInputLayout;
      CalligraphyInputLayout addressAdditionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressAdditionInputLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.birthDate;
      Button birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateError;
      TextView birthDateError = ViewBindings.findChildViewById(rootView, id);
      if (birthDateError == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      CalligraphyInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, not at the start. A root of another
      // type with all views present passes the first twelve lookups, from academicTitlePrefix
      // through cityInputLayout, and then fails at this cast. If one of those twelve is missing,
      // the missing-view error is raised instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.countryHintLabel;
      TextView countryHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryHintLabel == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      CalligraphyInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailOptional;
      TextInputEditText emailOptional = ViewBindings.findChildViewById(rootView, id);
      if (emailOptional == null) {
        break missingId;
      }

      id = R.id.emailOptionalInputLayout;
      CalligraphyInputLayout emailOptionalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOptionalInputLayout == null) {
        break missingId;
      }

      id = R.id.emailRepeat;
      TextInputEditText emailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (emailRepeat == null) {
        break missingId;
      }

      id = R.id.emailRepeatInputLayout;
      CalligraphyInputLayout emailRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      CalligraphyInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.interestsButton;
      Button interestsButton = ViewBindings.findChildViewById(rootView, id);
      if (interestsButton == null) {
        break missingId;
      }

      id = R.id.interestsLayout;
      RelativeLayout interestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsLayout == null) {
        break missingId;
      }

      id = R.id.languageHintLabel;
      TextView languageHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageHintLabel == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      CalligraphyInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      // overlay is fetched as a plain View because no typed field holds it. The typed lookups of
      // its children happen in LoadingOverlayBinding.bind.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // LoadingOverlayBinding.bind throws, that exception leaves this method unchanged, and the
      // views from password onward are never checked.
      LoadingOverlayBinding binding_overlay = LoadingOverlayBinding.bind(overlay);

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      CalligraphyInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordRepeat;
      TextInputEditText passwordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeat == null) {
        break missingId;
      }

      id = R.id.passwordRepeatInputLayout;
      CalligraphyInputLayout passwordRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      CalligraphyInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneOptional;
      TextInputEditText phoneOptional = ViewBindings.findChildViewById(rootView, id);
      if (phoneOptional == null) {
        break missingId;
      }

      id = R.id.phoneOptionalInputLayout;
      CalligraphyInputLayout phoneOptionalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneOptionalInputLayout == null) {
        break missingId;
      }

      id = R.id.postalCode;
      TextInputEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postalCodeInputLayout;
      CalligraphyInputLayout postalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.privacyCheckbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacyDesc;
      TextView privacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (privacyDesc == null) {
        break missingId;
      }

      id = R.id.privacyError;
      TextView privacyError = ViewBindings.findChildViewById(rootView, id);
      if (privacyError == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.registrationInfo;
      TextView registrationInfo = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfo == null) {
        break missingId;
      }

      id = R.id.registrationInfoContainer;
      ConstraintLayout registrationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoContainer == null) {
        break missingId;
      }

      id = R.id.salutationError;
      TextView salutationError = ViewBindings.findChildViewById(rootView, id);
      if (salutationError == null) {
        break missingId;
      }

      id = R.id.salutationHintLabel;
      TextView salutationHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (salutationHintLabel == null) {
        break missingId;
      }

      id = R.id.salutationRadioGroup;
      RadioGroup salutationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (salutationRadioGroup == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.streetInputLayout;
      CalligraphyInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      // The final lookup. Getting past this check means every earlier break was skipped, so all
      // locals are non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and coordinatorLayout is the result of the
      // earlier cast on the same object. So getRoot and the coordinatorLayout field return one
      // instance.
      return new ActivityRegistrationBinding((CoordinatorLayout) rootView, academicTitlePrefix,
          academicTitlePrefixInputLayout, academicTitleSuffix, academicTitleSuffixInputLayout,
          addressAddition, addressAdditionInputLayout, appBar, birthDate, birthDateError,
          buttonContainer, city, cityInputLayout, coordinatorLayout, countryHintLabel,
          countrySpinner, edit, email, emailInputLayout, emailOptional, emailOptionalInputLayout,
          emailRepeat, emailRepeatInputLayout, female, firstName, firstNameInputLayout,
          floatingActionButton, forgotPassword, formContainer, interestsButton, interestsLayout,
          languageHintLabel, languageSpinner, lastName, lastNameInputLayout, logout, male,
          binding_overlay, password, passwordInputLayout, passwordRepeat, passwordRepeatInputLayout,
          phone, phoneInputLayout, phoneOptional, phoneOptionalInputLayout, postalCode,
          postalCodeInputLayout, privacyCheckbox, privacyDesc, privacyError, privacyLayout,
          registrationInfo, registrationInfoContainer, salutationError, salutationHintLabel,
          salutationRadioGroup, scrollContainer, scrollView, street, streetInputLayout, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form. A missing toolbar, for example,
    // yields "Missing required view with ID: com.ixberia.guestcard:id/toolbar". If the id has no
    // entry in the resources, getResourceName throws Resources.NotFoundException instead of
    // reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a more specific exception type.
    // Callers that catch it cannot tell it apart from other null errors except by its message
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
