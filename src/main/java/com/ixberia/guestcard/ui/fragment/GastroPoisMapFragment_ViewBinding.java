/*
 * Looks up the single RecyclerView of GastroPoisMapFragment in its view and assigns it. unbind
 * clears it and forgets the fragment.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the list of GastroPoisMapFragment, shown under the map after a marker tap.
 */
public class GastroPoisMapFragment_ViewBinding implements Unbinder {
  private GastroPoisMapFragment target;

  public GastroPoisMapFragment_ViewBinding(GastroPoisMapFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GastroPoisMapFragment target = this.target;
    // A repeated unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
