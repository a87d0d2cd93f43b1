/*
 * Shows a list of weather items in a ViewPager and advances it every 3.5 seconds, bouncing back
 * and forth between the two ends. onCreate reads the item list from the saved state or the
 * arguments, and it is written back on save. onCreateView builds the page adapter once, attaches
 * it, and starts the timer on a new Handler. A single tap on the pager stops the timer for that
 * view, and onDestroyView cancels any pending step.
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
import com.ixberia.guestcard.ui.adapter.WeatherBannerPageAdapter;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class WeatherBannerFragment extends ButterknifeFragment
{

	@BindView(R.id.viewPager)
	protected ViewPager viewPager;

	private WeatherBannerPageAdapter adapter;

	/**
	 * Direction of each auto-swipe step, either +1 or -1, flipped at the ends.
	 */
	private int incrementer = 1;

	private Handler handler;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState)
	{
		final View view = inflateWithButterknife(inflater, container, R.layout.fragment_banner);

		// The adapter is built only the first time and reused when the view is recreated.
		if (adapter == null)
		{
			adapter = new WeatherBannerPageAdapter(getChildFragmentManager(), bannerItems);
		}
		viewPager.setAdapter(adapter);

		handler = new Handler();
		autoSwipe();

		final GestureDetectorCompat detector = new GestureDetectorCompat(getContext(),
				new GestureDetector.SimpleOnGestureListener()
				{
					@Override
					public boolean onSingleTapConfirmed(final MotionEvent e)
					{
						// Removing all callbacks ends the swipe chain, and nothing restarts it
						// until a new view is created.
						handler.removeCallbacksAndMessages(null);
						return true;
					}
				});
		viewPager.setOnTouchListener((view1, motionEvent) -> detector.onTouchEvent(motionEvent));
		return view;
	}

	private void autoSwipe()
	{
		// At least two items are needed. With one item or none, nothing is posted and the pager
		// stays still.
		if (CollectionUtil.isNotEmpty(bannerItems) && bannerItems.size() > 1)
		{
			handler.postDelayed(() ->
			{
				final int currentPosition = viewPager.getCurrentItem();
				int newPosition = currentPosition + incrementer;
				// Trace with 3 pages: 0→1→2. At 2, 2+1 equals the count, so the pager goes to 1
				// and the direction becomes -1. It then goes 1→0, where the page-0 branch resets
				// the direction to +1 and moves to 1.
				if (currentPosition == 0)
				{
					incrementer = 1;
					newPosition = 1;
				}
				else if (newPosition == viewPager.getAdapter().getCount())
				{
					newPosition = currentPosition - 1;
					incrementer = -1;
				}
				viewPager.setCurrentItem(newPosition, true);
				// Each step posts the next one, so the chain runs until its callbacks are removed.
				autoSwipe();
			}, 3500);
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Cancels the pending step so it does not touch the pager after its view is gone.
		handler.removeCallbacksAndMessages(null);
	}

	private static final String KEY_BANNER_ITEMS = "KEY_BANNER_ITEMS";

	public static WeatherBannerFragment newInstance(final List<WeatherItem> bannerItems)
	{
		final WeatherBannerFragment fragment = new WeatherBannerFragment();
		final Bundle bundle = new Bundle();
		writeToBundle(bannerItems, bundle);
		fragment.setArguments(bundle);
		return fragment;
	}

	private ArrayList<WeatherItem> bannerItems;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Bundle bundle = BundleHelper.getSavedStateOrArguments(this, savedInstanceState);
		bannerItems = bundle.getParcelableArrayList(KEY_BANNER_ITEMS);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		writeToBundle(bannerItems, outState);
		super.onSaveInstanceState(outState);
	}

	private static void writeToBundle(final List<WeatherItem> items, final Bundle bundle)
	{
		// Copies the items into an ArrayList because putParcelableArrayList takes that type. A
		// null list throws here.
		bundle.putParcelableArrayList(KEY_BANNER_ITEMS, new ArrayList<>(items));
	}
}
