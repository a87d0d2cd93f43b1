/*
 * Pages through a list of WeatherItem objects as fragments. Each page is a new
 * WeatherBannerItemFragment built from the item at that position, and the page count is the list's
 * size.
 */
package com.ixberia.guestcard.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.ui.fragment.WeatherBannerItemFragment;

import java.util.ArrayList;

public class WeatherBannerPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored as passed, so the adapter and its caller share one list, and getItem and getCount
     * both read that same list.
     */
    private final ArrayList<WeatherItem> bannerItems;

    public WeatherBannerPageAdapter(FragmentManager fm, ArrayList<WeatherItem> bannerItems) {
        super(fm);
        this.bannerItems = bannerItems;
    }

    @Override
    public Fragment getItem(int position) {
        return WeatherBannerItemFragment.newInstance(bannerItems.get(position));
    }

    @Override
    public int getCount() {
        return bannerItems.size();
    }
}
