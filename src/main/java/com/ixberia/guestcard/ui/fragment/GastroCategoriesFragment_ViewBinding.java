/*
 * Assigns the RecyclerView, the empty view and the overlay of GastroCategoriesFragment from the
 * inflated view, and clears them in unbind in the same order.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the list, the empty view and the loading overlay of GastroCategoriesFragment.
 */
public class GastroCategoriesFragment_ViewBinding implements Unbinder {
  private GastroCategoriesFragment target;

  public GastroCategoriesFragment_ViewBinding(GastroCategoriesFragment target, View source) {
    this.target = target;

    // Only this lookup checks the type. noEntries and overlay are stored as plain View, so their
    // layout elements may be of any view class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noEntries = Utils.findRequiredView(source, R.id.noEntries, "field 'noEntries'");
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
  }

  @Override
  public void unbind() {
    GastroCategoriesFragment target = this.target;
    // Calling unbind after the bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noEntries = null;
    target.overlay = null;
  }
}
