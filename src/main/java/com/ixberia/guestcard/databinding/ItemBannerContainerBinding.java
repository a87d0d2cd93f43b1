/*
 * Wraps the item_banner_container layout, whose root is itself the FrameLayout exposed as
 * bannerContainer, so no child lookup is done and both fields refer to the same view object.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixberia.guestcard.R;

public final class ItemBannerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  private ItemBannerContainerBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerContainerBinding bind(@NonNull final View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding,
    // failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as bannerContainer; a root that is not a FrameLayout throws
    // ClassCastException here.
    final FrameLayout bannerContainer = (FrameLayout) rootView;

    return new ItemBannerContainerBinding((FrameLayout) rootView, bannerContainer);
  }
}
