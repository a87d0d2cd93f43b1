/*
 * Supplies one BannerItemFragment per banner item to a view pager, which asks for fragments by
 * position as pages come into range.
 */
package com.ixberia.guestcard.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.fragment.BannerItemFragment;

import java.util.ArrayList;

public class BannerPageAdapter
        extends FragmentStatePagerAdapter {

    private final ArrayList<BannerItem> bannerItems;

    public BannerPageAdapter(final FragmentManager fm, final ArrayList<BannerItem> bannerItems) {
        super(fm);
        this.bannerItems = bannerItems;
    }

    @Override
    public Fragment getItem(final int pos) {
        // A new fragment is created on each call, and the state-saving base class keeps only the
        // saved state of pages that leave range.
        return BannerItemFragment.newInstance(bannerItems.get(pos));
    }

    @Override
    public int getCount() {
        return bannerItems.size();
    }
}
