/*
 * Lists weather stations under a banner that starts from one placeholder item and is rebuilt each
 * time the view model publishes weather items. The loaded items replace the shared weatherItems
 * list, which decides the banner fragment and supplies the item paired with a clicked station by
 * position.
 */
package com.ixberia.guestcard.ui.fragment;

import androidx.fragment.app.Fragment;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.ui.activity.WeatherStationActivity;
import com.ixberia.guestcard.ui.adapter.WeatherStationsAdapter;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;
import com.ixberia.guestcard.ui.viewmodel.WeatherStationsViewModel;

import java.util.ArrayList;
import java.util.List;

public class WeatherFragment extends ContentFragment<WeatherStation, WeatherItem, WeatherStationsViewModel, WeatherRepository, WeatherStationsAdapter> {

    /**
     * Latest weather items; itemClicked reads the entry at the clicked list position.
     */
    private List<WeatherItem> weatherItems = new ArrayList<>();

    public static WeatherFragment newInstance() {
        return new WeatherFragment();
    }

    @Override
    protected Class<WeatherStationsViewModel> getViewModelClass() {
        return WeatherStationsViewModel.class;
    }

    @Override
    protected WeatherStationsAdapter createEmptyAdapter() {
        return new WeatherStationsAdapter(new ArrayList<>(), this, getContext());
    }

    @Override
    protected List<WeatherItem> createBannerItems(final List<WeatherStation> entries) {
        // A placeholder is returned at once so the banner has something to show before loading
        // finishes.
        weatherItems.add(new WeatherItem());
        getViewModel()
                .getWeatherItemsLiveData()
                .observe(this, weatherItems -> {
                    // Replaces the field, not the list returned earlier, so itemClicked sees the
                    // loaded items.
                    this.weatherItems = weatherItems;
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.bannerContainer, createBannerFragment(weatherItems), "TAG_FRAGMENT_BANNER")
                            .commit();
                });
        getViewModel().loadWeatherItems();
        return weatherItems;
    }

    @Override
    protected Fragment createBannerFragment(final List<WeatherItem> items) {
        // Exactly one item gets a single-item fragment; any other count, zero or three alike, gets
        // WeatherBannerFragment.
        if (items.size() == 1) {
            return WeatherBannerItemFragment.newInstance(items.get(0));
        }
        return WeatherBannerFragment.newInstance(items);
    }

    @Override
    public void itemClicked(final WeatherStation object, final RootTextViewHolder viewHolder, final int position) {
        // Skips positions beyond the loaded items, e.g. position 2 with two items opens nothing.
        if (position < weatherItems.size()) {
            WeatherStationActivity.startActivity(getContext(), object, weatherItems.get(position));
        }
    }
}
