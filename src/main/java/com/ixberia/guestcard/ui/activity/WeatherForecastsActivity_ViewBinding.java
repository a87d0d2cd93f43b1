/*
 * Writes the toolbar and RecyclerView of a WeatherForecastsActivity into its fields from the given
 * root, or from the window decor view when only the activity is passed.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the toolbar and the list of WeatherForecastsActivity.
 */
public class WeatherForecastsActivity_ViewBinding implements Unbinder {
  private WeatherForecastsActivity target;

  public WeatherForecastsActivity_ViewBinding(WeatherForecastsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or wrongly typed view stops construction with an exception that names the affected
   * field.
   */
  public WeatherForecastsActivity_ViewBinding(WeatherForecastsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeatherForecastsActivity target = this.target;
    // unbind may run once; target is cleared first, so any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
