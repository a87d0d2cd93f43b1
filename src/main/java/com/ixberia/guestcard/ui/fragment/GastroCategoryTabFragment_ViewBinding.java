/*
 * Connects GastroCategoryTabFragment to its ViewPager, TabLayout and SearchView by id, and checks
 * each lookup against its class. unbind releases all three fields and the target.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixberia.guestcard.R;

/**
 * Binds the pager, the tabs and the search field of GastroCategoryTabFragment.
 */
public class GastroCategoryTabFragment_ViewBinding implements Unbinder {
  private GastroCategoryTabFragment target;

  public GastroCategoryTabFragment_ViewBinding(GastroCategoryTabFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // This is the AndroidX appcompat SearchView, so the layout must use that widget and not
    // android.widget.SearchView, or the typed lookup fails.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    GastroCategoryTabFragment target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.searchView = null;
  }
}
