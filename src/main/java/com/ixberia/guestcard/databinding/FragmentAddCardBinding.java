/*
 * Gives typed access to the add-card fragment's views. bind checks each required id in turn and
 * returns a binding only when all are present; the first missing one ends the labelled block and
 * is reported by resource name in a NullPointerException. Only bind is offered, so the caller
 * inflates the view itself and passes in the root.
 */
package com.ixberia.guestcard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.guestcard.R;

/**
 * Binding for fragment_add_card.xml: the scanned card and the add button, with the loading
 * overlay included under the id overlay.
 */
public final class FragmentAddCardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LoadingOverlayBinding overlay;

  @NonNull
  public final TextView personGroup;

  @NonNull
  public final TextView year;

  private FragmentAddCardBinding(@NonNull final FrameLayout rootView,
      @NonNull final Button addButton, @NonNull final TextView cardNumber,
      @NonNull final LoadingOverlayBinding overlay, @NonNull final TextView personGroup,
      @NonNull final TextView year) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardNumber = cardNumber;
    this.overlay = overlay;
    this.personGroup = personGroup;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull final View rootView) {
    // id names the view being looked up, for the message when it is missing.
    int id;
    // Each lookup sets id first, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.addButton;
      final Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      final TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The include is found as a plain View and wrapped with LoadingOverlayBinding.bind; callers
      // then use overlay.overlayContainer.
      final View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      final LoadingOverlayBinding binding_overlay = LoadingOverlayBinding.bind(overlay);

      id = R.id.personGroup;
      final TextView personGroup = ViewBindings.findChildViewById(rootView, id);
      if (personGroup == null) {
        break missingId;
      }

      id = R.id.year;
      final TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentAddCardBinding((FrameLayout) rootView, addButton, cardNumber,
          binding_overlay, personGroup, year);
    }
    // Turns the numeric id into its resource name for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
