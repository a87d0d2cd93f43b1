/*
 * Copies the four views of an EventDetailsActivity from a view tree straight into its fields, and
 * unbind sets them back to null. The one-argument constructor searches the activity's whole
 * window. A second unbind call throws, because the target reference is dropped on the first.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the toolbar, the rows, the map container and the scroll view of EventDetailsActivity.
 */
public class EventDetailsActivity_ViewBinding implements Unbinder {
  private EventDetailsActivity target;

  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field name in its message if the id is missing or, for typed
   * lookups, the view has another class; mapContainer is only required to exist and stays a plain
   * View.
   */
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.mapContainer = null;
    target.scrollView = null;
  }
}
