/*
 * Hosts one gastronomy category as two tabs, a list and a map of its POIs, with a search box above
 * them. It creates the GastroPoisViewModel in its own scope, passing the category id to the
 * factory, starts the data load and forwards search text to the model. Both tab fragments fetch
 * the view model from their parent, so they show the same entries and the same search results. The
 * category id comes from the arguments or from saved state, and it is written back on save so a
 * recreated fragment keeps it.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.ui.viewmodel.GastroPoisViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.Logger;

public class GastroCategoryTabFragment extends ScrollingFragment {
    /**
     * A single key is used for both the arguments and the saved state, so onCreate can read the id
     * the same way from either bundle.
     */
    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected TabLayout tabLayout;

    @BindView(R.id.searchView)
    protected SearchView searchView;

    /**
     * Holds -1 when neither bundle contains the key.
     */
    private long categoryId;
    private GastroPoisViewModel viewModel;

    @NonNull
    public static GastroCategoryTabFragment newInstance(@NonNull final GastronomicCategory category) {
        return newInstance(category.getId());
    }

    @NonNull
    public static GastroCategoryTabFragment newInstance(@NonNull final Long categoryId) {
        GastroCategoryTabFragment fragment = new GastroCategoryTabFragment();
        Bundle args = new Bundle();
        fillBundle(categoryId, args);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    private static Bundle fillBundle(@NonNull final Long categoryId, final Bundle bundle) {
        bundle.putLong(KEY_CATEGORY_ID, categoryId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getLong(KEY_CATEGORY_ID, -1);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writing the id into outState lets onCreate read it back after the fragment is recreated.
        fillBundle(categoryId, outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void scrollUp() {
        // Scrolling up here means switching back to the first (list) tab, with animation.
        viewPager.setCurrentItem(0, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = super.inflateWithButterknife(inflater, container, R.layout.fragment_gastro_tab);

        // The children ask a ViewModelProvider on this fragment for the same class. Once this
        // instance exists in the store, they receive it rather than building their own.
        viewModel = new ViewModelProvider(this, GuestcardViewModelFactory.of(this).with(categoryId)).get(GastroPoisViewModel.class);
        // The tabs only observe the entries, so the category's POIs are loaded here when it opens.
        viewModel.loadData();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Both a submitted query and every text change run the search; returning true
                // marks the event as handled.
                viewModel.search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                viewModel.search(newText);
                return true;
            }
        });

        // The child fragment manager makes the tab fragments children of this fragment, and their
        // getParentFragment lookup of the view model relies on that.
        TabViewPagerAdapter tabViewPageAdapter = new TabViewPagerAdapter(getChildFragmentManager(), categoryId);
        viewPager.setAdapter(tabViewPageAdapter);
        // One tab is created per page. Because getPageTitle returns null, the tabs have no text
        // and receive only the icons set below.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                // Icons are set after a layout pass. If a tab is not there yet, the resulting
                // exception is logged and the listener stays registered to try again on the next
                // layout; after a success it removes itself.
                try {
                    tabLayout.getTabAt(0).setIcon(R.drawable.ic_list_current_black_24dp);
                    tabLayout.getTabAt(1).setIcon(R.drawable.ic_map_black_24dp);
                    tabLayout.removeOnLayoutChangeListener(this);
                } catch (Exception e) {
                    Logger.w(this, e);
                }
            }
        });
        return view;
    }


    /**
     * A fixed two-page adapter: page 0 is the list and page 1 is the map, each built from the same
     * category id.
     */
    private static class TabViewPagerAdapter extends FragmentPagerAdapter {

        private final Long categoryId;

        public TabViewPagerAdapter(@NonNull final FragmentManager fm, @NonNull Long categoryId) {
            super(fm);
            this.categoryId = categoryId;
        }

        @Nullable
        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case 0:
                    return GastroPoisListFragment.newInstance(categoryId);

                case 1:
                    return GastroPoisMapFragment.newInstance(categoryId);

                default:
                    // getCount returns 2, so the pager only requests positions 0 and 1.
                    throw new IllegalArgumentException("position not handled: " + position);//NON-NLS
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(final int position) {
            return null;
        }
    }
}
