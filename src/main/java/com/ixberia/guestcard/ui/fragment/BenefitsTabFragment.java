/*
 * Hosts three pages for one benefit main type (a grouped list, a map and favourites) in a
 * ViewPager2 with swiping turned off, so pages change only through the icon tab bar. A search view
 * forwards every text change and every submit to the view model's search. onStart hands a result
 * launcher to AboutLocationActivity.startActivity. If that activity returns OK with its permission
 * flag set, coarse location is requested, and a grant reloads the view model's data. Each onResume
 * starts location listening with the hosting activity, and getViewModelOwner makes this fragment
 * the store owner for the base class's view model.
 */
package com.ixberia.guestcard.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.activity.AboutLocationActivity;
import com.ixberia.guestcard.ui.fragment.dialog.AbstractBenefitsMainTypeFragment;

/**
 * Fragment holding the different tabs of the {@link Benefit}s list UI.
 * <p>
 * Usage with parameter:
 * <pre>
 * final BenefitsTabFragment fragment = BenefitsTabFragment.newInstance(benefitMainType);
 * </pre>
 */
public class BenefitsTabFragment
      extends AbstractBenefitsMainTypeFragment {
  // -------------------------------------------------------------------------------------------------------------------------------------------------
  // Implementations
  // -------------------------------------------------------------------------------------------------------------------------------------------------
  private static class BenefitsTabViewPagerAdapter
        extends FragmentStateAdapter {
    /**
     * Main type passed on to every page fragment this adapter creates.
     */
    private final int benefitMainType;

    /**
     * Passing the fragment ties the page fragments to this fragment's child fragment manager and
     * lifecycle.
     */
    public BenefitsTabViewPagerAdapter(@NonNull final Fragment fragment,
                                       final int benefitMainType) {
      super(fragment);
      this.benefitMainType = benefitMainType;
    }

    /**
     * Returns the position as text, for example "1" for position 1.
     */
    public static CharSequence getPageTitle(final int position) {
      return "" + position;
    }

    @NonNull
    @Override
    public Fragment createFragment(final int position) {
      // Positions match iconResId: 0 is the list, 1 the map, 2 the favourites. ViewPager2 asks
      // only for positions below getItemCount, so the exception is reached only by a direct call
      // with another position.
      switch (position) {
        case 0:
          return BenefitsGroupedListFragment.newInstance(this.benefitMainType);
        case 1:
          return BenefitsMapFragment.newInstance(this.benefitMainType);
        case 2:
          return BenefitFavoritesFragment.newInstance(this.benefitMainType);
        default:
          throw new IllegalArgumentException("position not handled: " + position);
      }
    }

    @Override
    public int getItemCount() {
      // Must equal the number of cases handled in createFragment and iconResId.
      return 3;
    }
  }


  // -------------------------------------------------------------------------------------------------------------------------------------------------
  // Members
  // -------------------------------------------------------------------------------------------------------------------------------------------------
  protected SearchView searchView;

  protected ViewPager2 viewPager;

  protected TabLayout tabLayout;

  /**
   * Registered as a field initializer because result launchers must be registered before the
   * fragment is created. The callback uses requestPermissionLauncher, which is declared below;
   * this works because the lambda runs only when a result arrives, after both fields are set.
   */
  private final ActivityResultLauncher<Intent> aboutLocationActivityLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                  result -> {
                                    if (result.getResultCode() == Activity.RESULT_OK) {
                                      final Intent intent = result.getData();
                                      if (intent != null) {
                                        // A permission request follows only from a RESULT_OK
                                        // result whose data has this extra set to true. A
                                        // cancellation, missing data or a false flag does nothing.
                                        final boolean ask = intent.getBooleanExtra("ASK_FOR_LOCATION_PERMISSION", false);
                                        if (ask) {
                                          this.requestPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                                        }
                                      }
                                    }
                                  });

  private final ActivityResultLauncher<String> requestPermissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                                  isGranted -> {
                                    if (isGranted) {
                                      // A denial leaves the data as it is; only a grant triggers a
                                      // reload.
                                      getViewModel().loadData();
                                    }
                                  });


  // -------------------------------------------------------------------------------------------------------------------------------------------------
  // Overwritten methods
  // -------------------------------------------------------------------------------------------------------------------------------------------------
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragments_benefits_tab, container, false);

    this.searchView = view.findViewById(R.id.searchView);

    this.viewPager = view.findViewById(R.id.viewPager);
    // Swiping is disabled, which keeps horizontal gestures on the map page for the map.
    this.viewPager.setUserInputEnabled(false);

    this.tabLayout = view.findViewById(R.id.tabLayout);

    // Searches on every keystroke and on submit, passing the raw text each time. Returning true
    // marks both events as handled, so the search view does not run its default submit action.
    final SearchView.OnQueryTextListener searchTextListener = new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(final String query) {
        getViewModel().search(query);
        return true;
      }

      @Override
      public boolean onQueryTextChange(final String newText) {
        getViewModel().search(newText);
        return true;
      }
    };
    this.searchView.setOnQueryTextListener(searchTextListener);
    // A new adapter is created for each view and gets the main type from the arguments.
    this.viewPager.setAdapter(new BenefitsTabViewPagerAdapter(this, getMainType()));
    // Each tab gets only an icon, chosen by position. attach must follow setAdapter, because the
    // mediator throws if the pager has no adapter yet.
    new TabLayoutMediator(this.tabLayout, this.viewPager, (tab, position) -> tab.setIcon(iconResId(position)))
          .attach();

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Called on every start. Results from the launched activity come back to
    // aboutLocationActivityLauncher.
    AboutLocationActivity.startActivity(requireContext(), aboutLocationActivityLauncher);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Location listening is restarted on each resume with the hosting activity.
    getViewModel().startLocationListening(requireActivity());
  }

  @Override
  protected ViewModelStoreOwner getViewModelOwner() {
    // Scopes the view model to this fragment, so it survives configuration changes of this
    // fragment.
    return this;
  }



  @Override
  public void scrollUp() {
  }

  // -------------------------------------------------------------------------------------------------------------------------------------------------
  // Static methods
  // -------------------------------------------------------------------------------------------------------------------------------------------------
  private static int iconResId(final int position) {
    // Unknown positions fall back to the close icon instead of failing.
    switch (position) {
      case 0:
        return R.drawable.ic_list_current_black_24dp;
      case 1:
        return R.drawable.ic_map_black_24dp;
      case 2:
        return R.drawable.ic_heart_multiple_black_24dp;
      default:
        return R.drawable.ic_close_black_24dp;
    }
  }

  /**
   * The main type is stored in the arguments, where getMainType reads it back when the view is
   * built.
   */
  public static BenefitsTabFragment newInstance(final int benefitMainType) {
    final BenefitsTabFragment fragment = new BenefitsTabFragment();
    fragment.setArguments(
          AbstractBenefitsMainTypeFragment.fillBundle(benefitMainType, new Bundle()));
    return fragment;
  }
}
