/*
 * Wraps the loading overlay layout, whose root is the only bound view. inflate always inflates
 * detached, adds the root itself when asked, then calls bind. bind checks for null and casts the
 * root to FrameLayout, using that one object both as the root and as overlayContainer.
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

/**
 * Binding for loading_overlay.xml, a full-screen overlay with a progress indicator. Included with
 * an id of its own, the root takes that id, so overlayContainer is the root itself.
 */
public final class LoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlayContainer;

  private LoadingOverlayBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is handled by hand so that bind gets the overlay root; parent must be
    // non-null when it is true.
    final View root = inflater.inflate(R.layout.loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull final View rootView) {
    // An explicit check, since there are no child lookups here that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same object as the root; the cast throws ClassCastException if the given view is not a
    // FrameLayout.
    final FrameLayout overlayContainer = (FrameLayout) rootView;
    return new LoadingOverlayBinding((FrameLayout) rootView, overlayContainer);
  }
}
