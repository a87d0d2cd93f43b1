/*
 * Fills the toolbar, list, scroll view and map container fields of a GastronomicPoiDetailsActivity
 * from a view tree, and unbind nulls them again. Passing only the activity makes the whole window
 * decor the search root.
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
 * Binds the toolbar, the rows, the scroll view and the map container of GastronomicPoiDetailsActivity.
 */
public class GastronomicPoiDetailsActivity_ViewBinding implements Unbinder {
  private GastronomicPoiDetailsActivity target;

  public GastronomicPoiDetailsActivity_ViewBinding(GastronomicPoiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class for the typed fields, makes construction fail at
   * once with the field named, instead of leaving a null field to fail later.
   */
  public GastronomicPoiDetailsActivity_ViewBinding(GastronomicPoiDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
  }

  @Override
  public void unbind() {
    // Dropping the target before clearing the fields makes any repeat unbind fail loudly instead
    // of running twice.
    GastronomicPoiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.mapContainer = null;
  }
}
