/*
 * Looks up the ViewPager in WeatherBannerFragment's view and stores it. unbind clears it again
 * once the view is destroyed.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the pager of WeatherBannerFragment.
 */
public class WeatherBannerFragment_ViewBinding implements Unbinder {
  private WeatherBannerFragment target;

  public WeatherBannerFragment_ViewBinding(WeatherBannerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WeatherBannerFragment target = this.target;
    // unbind cannot run twice; the repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
