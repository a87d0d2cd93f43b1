/*
 * Binds the item_benefits_main layout, a ConstraintLayout root with a background image, an
 * addition image and text, and an advantages text, to typed fields. inflate creates the tree from
 * R.layout.item_benefits_main and delegates to bind. bind checks the four ids in turn and either
 * builds the binding or throws for the first that is absent.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberia.guestcard.R;

public final class ItemBenefitsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionImage;

  @NonNull
  public final TextView additionText;

  @NonNull
  public final TextView advantages;

  @NonNull
  public final ImageView backgroundImage;

  private ItemBenefitsMainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView additionImage, @NonNull final TextView additionText,
      @NonNull final TextView advantages, @NonNull final ImageView backgroundImage) {
    this.rootView = rootView;
    this.additionImage = additionImage;
    this.additionText = additionText;
    this.advantages = advantages;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself; attachment is
    // left to the addView call, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_benefits_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsMainBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // Lookups stop at the first null; views after it are not searched, and control drops to the
    // throw below with id left at the missing view.
    missingId: {
      id = R.id.additionImage;
      final ImageView additionImage = ViewBindings.findChildViewById(rootView, id);
      if (additionImage == null) {
        break missingId;
      }

      id = R.id.additionText;
      final TextView additionText = ViewBindings.findChildViewById(rootView, id);
      if (additionText == null) {
        break missingId;
      }

      id = R.id.advantages;
      final TextView advantages = ViewBindings.findChildViewById(rootView, id);
      if (advantages == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      final ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ItemBenefitsMainBinding((ConstraintLayout) rootView, additionImage, additionText,
          advantages, backgroundImage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, e.g. naming backgroundImage if only that
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
