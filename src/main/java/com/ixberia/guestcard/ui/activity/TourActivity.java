/*
 * Shows a fixed-length introductory tour as swipeable pages with dot indicators, and closes when
 * skip or done is pressed. The pager adapter builds each page by looking up string and drawable
 * resources by name, using the 1-based page number. A page listener swaps the skip button for the
 * done button on the last page.
 */
package com.ixberia.guestcard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.fragment.TourFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class TourActivity extends CalligraphyActivity {

    /**
     * Number of tour pages. It sets the adapter count and marks the last page (index count - 1 =
     * 10) for the done button.
     */
    private static final int count = 11;

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    @BindView(R.id.skip)
    protected Button skipButton;

    @BindView(R.id.done)
    protected Button doneButton;

    @BindView(R.id.pageIndicatorView)
    protected DotsIndicator pageIndicatorView;

    private TourFragmentPagerAdapter adapter;

    @OnClick(R.id.skip)
    protected void onSkipButtonClicked() {
        this.finish();
    }

    @OnClick(R.id.done)
    protected void onDoneButtonClicked() {
        this.finish();
    }

    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, TourActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        // Views are bound right after the layout is set, before the pager and indicator below are
        // used.
        ButterKnife.bind(this);
        adapter = new TourFragmentPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The indicator follows the pager's adapter, so it shows one dot per page.
        pageIndicatorView.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Example: position 10 equals count - 1, so done shows and skip hides; on
                // positions 0–9 it is the other way round. ViewPager does not report the first
                // page here, so page 0's buttons come from the layout.
                doneButton.setVisibility(position == count - 1 ? View.VISIBLE : View.INVISIBLE);
                skipButton.setVisibility(position == count - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    /**
     * FragmentStatePagerAdapter may drop pages that are off screen and rebuild them through
     * getItem.
     */
    private static class TourFragmentPagerAdapter extends FragmentStatePagerAdapter {

        Context context;

        private TourFragmentPagerAdapter(final Context context, final FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(final int position) {
            // Page 0 maps to resources tour_title_1, tour_desc_1 and tour_image_1; the last page,
            // 10, maps to the _11 names.
            int i = position + 1;
            return TourFragment.newInstance(getStringRes("tour_title_" + i), getStringRes("tour_desc_" + i), getDrawableRes("tour_image_" + i));
        }

        private int getStringRes(final String key) {
            // getIdentifier returns 0 when no resource has that name.
            return context.getResources().getIdentifier(key, "string", context.getPackageName());
        }

        private int getDrawableRes(final String key) {
            return context.getResources().getIdentifier(key, "drawable", context.getPackageName());
        }

        @Override
        public int getCount() {
            return count;
        }
    }
}
