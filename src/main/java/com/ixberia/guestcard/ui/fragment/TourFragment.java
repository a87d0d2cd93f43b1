/*
 * Shows one tour page made of an image, a title and a description, each given as a resource id.
 * newInstance stores the three ids in the arguments bundle. onCreate reads them back from the
 * saved state or the arguments, and onCreateView applies them to the bound views.
 * onSaveInstanceState writes them out again under the same keys through writeToBundle.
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
import com.ixberia.guestcard.util.BundleHelper;

public class TourFragment extends ButterknifeFragment
{

	private static final String KEY_TITLE = "KEY_TITLE";
	private static final String KEY_DESC = "KEY_DESC";
	private static final String KEY_IMAGE = "KEY_IMAGE";

	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.title)
	TextView titleTextView;
	@BindView(R.id.desc)
	TextView descTextView;

	/**
	 * These hold resource ids, not text or drawables. Each is 0 if the bundle lacked its key,
	 * since getInt defaults to 0.
	 */
	private int title;
	private int desc;
	private int image;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState)
	{
		// Views are bound by this call, so the setters below must come after it. The id fields
		// were already filled in onCreate, which runs before onCreateView.
		final View view = inflateWithButterknife(inflater, container, R.layout.fragment_tour);

		imageView.setImageResource(image);
		titleTextView.setText(title);
		descTextView.setText(desc);

		return view;
	}

	public static TourFragment newInstance(final int titleResourceId, final int descriptionResourceID,
			final int imageResourceId)
	{
		final Bundle bundle = new Bundle();
		final TourFragment tourFragment = new TourFragment();
		writeToBundle(titleResourceId, descriptionResourceID, imageResourceId, bundle);
		tourFragment.setArguments(bundle);

		return tourFragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Bundle bundle = BundleHelper.getSavedStateOrArguments(this, savedInstanceState);
		title = bundle.getInt(KEY_TITLE);
		desc = bundle.getInt(KEY_DESC);
		image = bundle.getInt(KEY_IMAGE);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		// Saving the ids again lets onCreate find them in the saved state as well as the
		// arguments.
		writeToBundle(title, desc, image, outState);

		super.onSaveInstanceState(outState);
	}

	private static void writeToBundle(final int titleResourceId, final int descriptionResourceID,
			final int imageResourceId, final Bundle bundle)
	{
		bundle.putInt(KEY_TITLE, titleResourceId);
		bundle.putInt(KEY_DESC, descriptionResourceID);
		bundle.putInt(KEY_IMAGE, imageResourceId);
	}
}
