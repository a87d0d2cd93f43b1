/*
 * Wraps the item_country layout, whose root is a single TextView exposed both as the root and as
 * title, so bind needs no id lookups.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixberia.guestcard.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemCountryBinding(@NonNull final TextView rootView, @NonNull final TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull final View rootView) {
    // A null cast would succeed silently, so this check is the one place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView end up the same object; a root of any other type throws
    // ClassCastException.
    final TextView title = (TextView) rootView;

    return new ItemCountryBinding((TextView) rootView, title);
  }
}
