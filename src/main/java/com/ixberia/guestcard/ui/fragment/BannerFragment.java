/*
 * Shows a list of banner items in a ViewPager and pages through them automatically. The items come
 * from the creation arguments or the saved state under one key and are written back on save. When
 * the view is created, a Handler is set up that moves one page every 3.5 seconds, running forward
 * to the last page and then back toward the first. A confirmed single tap on the pager removes all
 * pending callbacks, which stops the automatic paging until the view is created again.
 * onDestroyView removes all pending callbacks as well.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.adapter.BannerPageAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends ButterknifeFragment {

    private static final String KEY_BANNER_ITEMS = "KEY_BANNER_ITEMS";

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    private ArrayList<BannerItem> bannerItems;
    private Handler handler;
    /**
     * The paging direction, +1 forward or -1 backward, kept between ticks so the pager runs back
     * and forth instead of wrapping around.
     */
    private int incrementer = 1;
    private BannerPageAdapter adapter;

    public BannerFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflateWithButterknife(inflater, container, R.layout.fragment_banner);

        // The adapter lives on the fragment, not the view, so a recreated view reuses the same
        // adapter for the same items.
        if (adapter == null) {
            adapter = new BannerPageAdapter(getChildFragmentManager(), bannerItems);
        }
        viewPager.setAdapter(adapter);
        handler = new Handler();
        autoSwipe();

        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(final MotionEvent e) {
                // Passing null removes every callback and message on this handler, including the
                // next scheduled page change.
                handler.removeCallbacksAndMessages(null);
                return true;
            }
        });

        viewPager.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        return view;
    }

    private void autoSwipe() {
        // With zero or one item there is nothing to page through, so no tick is scheduled.
        if (CollectionUtil.isNotEmpty(bannerItems) && bannerItems.size() > 1) {
            handler.postDelayed(() -> {
                int currentPos = viewPager.getCurrentItem();
                int next = currentPos + incrementer;

                // Trace with 3 pages (0 to 2): at 0 the next page is 1; at 1 it is 2; at 2 the sum
                // 3 equals the count, so the direction becomes -1 and the next page is 1; at 1 it
                // is 0; at 0 the direction is reset to +1.
                if (currentPos == 0) {
                    incrementer = 1;
                    next = 1;
                } else if (next == viewPager.getAdapter().getCount()) {
                    incrementer = -1;
                    next = currentPos - 1;
                }

                viewPager.setCurrentItem(next, true);

                // Each tick schedules the next one, so paging goes on until the callbacks are
                // removed.
                autoSwipe();
            }, 3500);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Without this, a pending tick could run after the view is gone and touch the old
        // ViewPager.
        handler.removeCallbacksAndMessages(null);
    }

    public static BannerFragment newInstance(final List<BannerItem> items) {
        BannerFragment fragment = new BannerFragment();

        Bundle args = new Bundle();
        writeToBundle(items, args);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the arguments and the saved state are written by writeToBundle under the same key.
        bannerItems = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getParcelableArrayList(KEY_BANNER_ITEMS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The items are written before the superclass call so the restored bundle read in onCreate
        // holds them.
        writeToBundle(bannerItems, outState);
        super.onSaveInstanceState(outState);
    }

    private static void writeToBundle(final List<BannerItem> items, final Bundle args) {
        // The list is copied into an ArrayList because the Bundle stores only ArrayList for
        // parcelable lists.
        args.putParcelableArrayList(KEY_BANNER_ITEMS, new ArrayList<>(items));
    }
}
