/*
 * Binds the fragments_benefits_tab layout, a LinearLayout root holding a search view, a tab strip
 * and a ViewPager2, to typed fields. Either inflate overload builds the view tree and hands it to
 * bind. bind then finds each child by id in a fixed order and builds the immutable binding, or
 * throws naming the first id it could not find.
 */
package com.ixberia.guestcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixberia.guestcard.R;

public final class FragmentsBenefitsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentsBenefitsTabBinding(@NonNull final LinearLayout rootView,
      @NonNull final SearchView searchView, @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsBenefitsTabBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsBenefitsTabBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching happens below
    // through addView, so attachToParent set to true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragments_benefits_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsBenefitsTabBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view, skipping
    // the return; the throw after it is reached only then.
    missingId: {
      id = R.id.searchView;
      final SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root of the bound view is a
      // LinearLayout.
      return new FragmentsBenefitsTabBinding((LinearLayout) rootView, searchView, tabLayout,
          viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
