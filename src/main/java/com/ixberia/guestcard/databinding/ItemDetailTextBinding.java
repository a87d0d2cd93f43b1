/*
 * Binds the item_detail_text layout, a RelativeLayout with one AppCompatTextView, title, to typed
 * fields. inflate builds the view tree, and bind looks up the title by id, returning the binding
 * or throwing if it is missing.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.guestcard.R;

public final class ItemDetailTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemDetailTextBinding(@NonNull final RelativeLayout rootView,
      @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTextBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // With only one lookup, a break always means the title was not found, so the message always
    // names R.id.title.
    missingId: {
      id = R.id.title;
      final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the title, the root is not looked up but cast, so it must be a RelativeLayout.
      return new ItemDetailTextBinding((RelativeLayout) rootView, title);
    }
    // getResourceName gives the full resource name of the id for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
