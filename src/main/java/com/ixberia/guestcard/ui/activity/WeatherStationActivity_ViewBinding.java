/*
 * Finds the toolbar and list of a WeatherStationActivity under a root view and stores them in its
 * fields; with only the activity given, the root is its window decor view.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the toolbar and the list of WeatherStationActivity.
 */
public class WeatherStationActivity_ViewBinding implements Unbinder {
  private WeatherStationActivity target;

  public WeatherStationActivity_ViewBinding(WeatherStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required: an absent id or a view of another class throws, naming the field.
   */
  public WeatherStationActivity_ViewBinding(WeatherStationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeatherStationActivity target = this.target;
    // target becomes null on the first unbind, so calling it again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
