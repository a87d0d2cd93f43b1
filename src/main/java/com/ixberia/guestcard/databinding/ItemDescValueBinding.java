/*
 * Binds the item_desc_value layout, a ConstraintLayout with two AppCompatTextViews, desc and
 * value, to typed fields. inflate creates the view tree and passes it to bind, which finds desc
 * and then value by id and builds the binding, throwing if either is absent.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.guestcard.R;

public final class ItemDescValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView value;

  private ItemDescValueBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView desc, @NonNull final AppCompatTextView value) {
    this.rootView = rootView;
    this.desc = desc;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescValueBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescValueBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added by addView,
    // so parent must then be non-null.
    final View root = inflater.inflate(R.layout.item_desc_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescValueBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // If desc is missing, the lookup of value is never made; the break leaves id at R.id.desc and
    // the throw below names it.
    missingId: {
      id = R.id.desc;
      final AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.value;
      final AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ItemDescValueBinding((ConstraintLayout) rootView, desc, value);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
