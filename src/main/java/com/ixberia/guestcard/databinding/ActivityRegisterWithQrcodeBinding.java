/*
 * Holds typed references to the views of the QR-code registration screen, so callers need no
 * findViewById. inflate creates the layout, attaches it on request and hands the root to bind.
 * bind looks up each required id in turn; at the first one missing it leaves the labelled block
 * and throws with that id's resource name. The included loading overlay gets its own
 * LoadingOverlayBinding, so callers reach it as overlay.overlayContainer.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;

/**
 * Binding for activity_register_with_qrcode.xml: the scanned card, e-mail and password fields and
 * the privacy consent, with the loading overlay included under the id overlay.
 */
public final class ActivityRegisterWithQrcodeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is cast from the View passed to bind, so the layout's
   * root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextInputEditText loginIdentifier;

  @NonNull
  public final TextInputLayout loginIdentifierInputLayout;

  /**
   * A binding rather than a raw view: it is built from the view found under the id overlay.
   */
  @NonNull
  public final LoadingOverlayBinding overlay;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * No field here holds the repeated password's edit text; reach its text through this layout, for
   * example with getEditText.
   */
  @NonNull
  public final TextInputLayout passwordRepeatInputLayout;

  @NonNull
  public final TextView personGroup;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyDesc;

  @NonNull
  public final TextView privacyError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView year;

  private ActivityRegisterWithQrcodeBinding(@NonNull final FrameLayout rootView,
      @NonNull final Button button, @NonNull final TextView cardNumber,
      @NonNull final TextInputEditText loginIdentifier,
      @NonNull final TextInputLayout loginIdentifierInputLayout,
      @NonNull final LoadingOverlayBinding overlay, @NonNull final TextInputEditText password,
      @NonNull final TextInputLayout passwordInputLayout,
      @NonNull final TextInputLayout passwordRepeatInputLayout, @NonNull final TextView personGroup,
      @NonNull final CheckBox privacyCheckbox, @NonNull final TextView privacyDesc,
      @NonNull final TextView privacyError, @NonNull final Toolbar toolbar,
      @NonNull final TextView year) {
    this.rootView = rootView;
    this.button = button;
    this.cardNumber = cardNumber;
    this.loginIdentifier = loginIdentifier;
    this.loginIdentifierInputLayout = loginIdentifierInputLayout;
    this.overlay = overlay;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordRepeatInputLayout = passwordRepeatInputLayout;
    this.personGroup = personGroup;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyDesc = privacyDesc;
    this.privacyError = privacyError;
    this.toolbar = toolbar;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithQrcodeBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithQrcodeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards, so bind receives the layout
    // root. Inflating with attach set to true would return the parent instead.
    final View root = inflater.inflate(R.layout.activity_register_with_qrcode, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithQrcodeBinding bind(@NonNull final View rootView) {
    // id names the view being looked up, for the message when it is missing.
    int id;
    // Each failed lookup breaks out with id still naming that view and skips the return, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's descendants for the id. The first null stops the
      // scan, so only the first missing id is reported even when several are absent.
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      final TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.loginIdentifier;
      final TextInputEditText loginIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (loginIdentifier == null) {
        break missingId;
      }

      id = R.id.loginIdentifierInputLayout;
      final TextInputLayout loginIdentifierInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginIdentifierInputLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Looked up as a plain View, then wrapped by LoadingOverlayBinding.bind, which casts it to
      // FrameLayout.
      final View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      final LoadingOverlayBinding binding_overlay = LoadingOverlayBinding.bind(overlay);

      id = R.id.password;
      final TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      final TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordRepeatInputLayout;
      final TextInputLayout passwordRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.personGroup;
      final TextView personGroup = ViewBindings.findChildViewById(rootView, id);
      if (personGroup == null) {
        break missingId;
      }

      id = R.id.privacyCheckbox;
      final CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacyDesc;
      final TextView privacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (privacyDesc == null) {
        break missingId;
      }

      id = R.id.privacyError;
      final TextView privacyError = ViewBindings.findChildViewById(rootView, id);
      if (privacyError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year;
      final TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ActivityRegisterWithQrcodeBinding((FrameLayout) rootView, button, cardNumber,
          loginIdentifier, loginIdentifierInputLayout, binding_overlay, password,
          passwordInputLayout, passwordRepeatInputLayout, personGroup, privacyCheckbox,
          privacyDesc, privacyError, toolbar, year);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/privacyError, so the message names the view absent from the XML.
    final String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
