/*
 * Finds the ViewPager by id in the fragment's view and stores it in the fragment. unbind sets the
 * field to null so that the fragment keeps no view after its view is gone.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the pager of BannerFragment.
 */
public class BannerFragment_ViewBinding implements Unbinder {
  private BannerFragment target;

  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
