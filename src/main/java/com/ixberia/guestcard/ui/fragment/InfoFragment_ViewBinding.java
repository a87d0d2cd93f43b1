/*
 * Injects InfoFragment's empty view, overlay and RecyclerView from the inflated layout, and
 * releases all three in unbind.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the empty view, the loading overlay and the list of InfoFragment.
 */
public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // noEntries and overlay are plain View lookups with no type check, unlike recyclerView below.
    target.noEntries = Utils.findRequiredView(source, R.id.noEntries, "field 'noEntries'");
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // Throws when unbind is called again after the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noEntries = null;
    target.overlay = null;
    target.recyclerView = null;
  }
}
