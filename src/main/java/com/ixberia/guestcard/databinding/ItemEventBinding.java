/*
 * Binds the item_event layout, a ConstraintLayout root with five TextViews for the day of month,
 * short day name, place, time and title, to typed fields. inflate builds the tree from
 * R.layout.item_event and delegates to bind. bind resolves the five ids in that order and either
 * returns the binding or throws for the first one absent.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.guestcard.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayShort;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemEventBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView dayOfMonth, @NonNull final TextView dayShort,
      @NonNull final TextView place, @NonNull final TextView time, @NonNull final TextView title) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
    this.dayShort = dayShort;
    this.place = place;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; addView below attaches on
    // request and needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // For example, if place is absent, dayOfMonth and dayShort are found, the break at place skips
    // time and title, and the exception names the place id.
    missingId: {
      id = R.id.dayOfMonth;
      final TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.dayShort;
      final TextView dayShort = ViewBindings.findChildViewById(rootView, id);
      if (dayShort == null) {
        break missingId;
      }

      id = R.id.place;
      final TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.time;
      final TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than found, so it must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new ItemEventBinding((ConstraintLayout) rootView, dayOfMonth, dayShort, place, time,
          title);
    }
    // The resource name, not the raw int id, goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
