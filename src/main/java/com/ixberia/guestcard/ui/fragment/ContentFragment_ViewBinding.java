/*
 * Injects ContentFragment's fields from the inflated layout, and unbind clears all three. overlay
 * and noEntries are stored as plain View, so any widget under those ids fits. Only recyclerView
 * must be a RecyclerView.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the list, the loading overlay and the empty view of ContentFragment and its subclasses.
 */
public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.noEntries = Utils.findRequiredView(source, R.id.noEntries, "field 'noEntries'");
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.overlay = null;
    target.noEntries = null;
  }
}
