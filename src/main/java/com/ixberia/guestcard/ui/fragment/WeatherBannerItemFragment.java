/*
 * Shows one weather item as a card: a current reading plus four more slots, each with a title, a
 * symbol image and a temperature text. The item comes in through newInstance as a Parcelable in
 * the arguments. onCreate reads it back from the saved state or the arguments, and it is written
 * out again on save under the same key. onCreateView fills the bound views from it.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.util.BundleHelper;

public class WeatherBannerItemFragment extends ButterknifeFragment
{
	/**
	 * Filled by the binding class from the layout ids of the same names, and nulled again when
	 * that binding is unbound.
	 */
	@BindView(R.id.desc)
	protected TextView desc;
	@BindView(R.id.currentTitle)
	protected TextView currentTitle;
	@BindView(R.id.currentImage)
	protected ImageView currentImage;
	@BindView(R.id.currentValue)
	protected TextView currentValue;
	@BindView(R.id.firstTitle)
	protected TextView firstTitle;
	@BindView(R.id.firstImage)
	protected ImageView firstImage;
	@BindView(R.id.firstValue)
	protected TextView firstValue;
	@BindView(R.id.secondTitle)
	protected TextView secondTitle;
	@BindView(R.id.secondImage)
	protected ImageView secondImage;
	@BindView(R.id.secondValue)
	protected TextView secondValue;
	@BindView(R.id.thirdTitle)
	protected TextView thirdTitle;
	@BindView(R.id.thirdImage)
	protected ImageView thirdImage;
	@BindView(R.id.thirdValue)
	protected TextView thirdValue;
	@BindView(R.id.fourthTitle)
	protected TextView fourthTitle;
	@BindView(R.id.fourthImage)
	protected ImageView fourthImage;
	@BindView(R.id.fourthValue)
	protected TextView fourthValue;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState)
	{
		// Views are bound only after this call. weatherItem was set in onCreate and must be
		// non-null here, or the first setText below fails.
		final View view = inflateWithButterknife(inflater, container, R.layout.fragment_banner_weather);

		desc.setText(weatherItem.getCurrentDateDesc());
		currentTitle.setText(weatherItem.getStationName());
		// Symbol resources are nullable Integers. When one is null, the image keeps whatever the
		// layout set, rather than null being unboxed into setImageResource.
		if (weatherItem.getCurrentSymbolResource() != null)
		{
			currentImage.setImageResource(weatherItem.getCurrentSymbolResource());
		}
		currentValue.setText(weatherItem.getCurrentTempDesc());
		// The slots follow the day in order: first is midday, second is six PM, third is midnight
		// and fourth is six AM.
		firstTitle.setText(weatherItem.getTitleDescMidday());
		if (weatherItem.getSymbolResourceMidday() != null)
		{
			firstImage.setImageResource(weatherItem.getSymbolResourceMidday());
		}
		firstValue.setText(weatherItem.getTempDescMidday());
		secondTitle.setText(weatherItem.getTitleDescSixPM());
		if (weatherItem.getSymbolResourceSixPM() != null)
		{
			secondImage.setImageResource(weatherItem.getSymbolResourceSixPM());
		}
		secondValue.setText(weatherItem.getTempDescSixPM());
		thirdTitle.setText(weatherItem.getTitleDescMidnight());
		if (weatherItem.getSymbolResourceMidnight() != null)
		{
			thirdImage.setImageResource(weatherItem.getSymbolResourceMidnight());
		}
		thirdValue.setText(weatherItem.getTempDescMidnight());
		fourthTitle.setText(weatherItem.getTitleDescSixAM());
		if (weatherItem.getSymbolResourceSixAM() != null)
		{
			fourthImage.setImageResource(weatherItem.getSymbolResourceSixAM());
		}
		fourthValue.setText(weatherItem.getTempDescSixAM());

		return view;
	}

	private static final String KEY_BANNER_ITEM = "KEY_BANNER_ITEM";

	public static WeatherBannerItemFragment newInstance(final WeatherItem weatherItem)
	{
		final WeatherBannerItemFragment fragment = new WeatherBannerItemFragment();
		final Bundle bundle = new Bundle();
		writeToBundle(weatherItem, bundle);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Set in onCreate, which runs before onCreateView reads it. It is null if the bundle lacked
	 * the key.
	 */
	private WeatherItem weatherItem;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Bundle bundle = BundleHelper.getSavedStateOrArguments(this, savedInstanceState);
		weatherItem = bundle.getParcelable(KEY_BANNER_ITEM);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		// Saving the item lets onCreate read it from the saved state as well as the arguments.
		writeToBundle(weatherItem, outState);
		super.onSaveInstanceState(outState);
	}

	private static void writeToBundle(final WeatherItem bannerItem, final Bundle bundle)
	{
		bundle.putParcelable(KEY_BANNER_ITEM, bannerItem);
	}
}
