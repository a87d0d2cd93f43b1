/*
 * Binds the item_benefit layout, a ConstraintLayout root holding an image, title, price and a
 * distance text with its container, to typed fields. inflate builds the view tree from the layout
 * and passes it to bind. bind resolves the five children by id in declaration order and returns
 * the binding, or throws for the first one missing.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixberia.guestcard.R;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayoutCompat distanceContainer;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemBenefitBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView distance, @NonNull final LinearLayoutCompat distanceContainer,
      @NonNull final ShapeableImageView image, @NonNull final TextView price,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // without attaching; the explicit addView then attaches only when asked.
    final View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // id is overwritten before each lookup, so at a break it names the view that was not found;
    // for instance, if image is absent, distance and distanceContainer have already been found and
    // the message names the image id.
    missingId: {
      id = R.id.distance;
      final TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceContainer;
      // distance and distanceContainer are looked up separately, so both ids must be present
      // somewhere under the root.
      final LinearLayoutCompat distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.image;
      final ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      final TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBenefitBinding((ConstraintLayout) rootView, distance, distanceContainer, image,
          price, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
