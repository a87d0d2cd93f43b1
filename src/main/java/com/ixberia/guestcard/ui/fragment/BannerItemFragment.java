/*
 * Shows one banner page: a title, an optional subtitle and an image with a loading indicator. The
 * BannerItem is read in onCreate from the saved state or the arguments, and onCreateView relies on
 * that order. When the item has an image resource, loading goes through ResourceUtil with this
 * fragment as the Picasso callback, and onSuccess or onError then hides the indicator. Without a
 * resource the indicator is hidden at once and the fallback image is shown if one is set.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.ResourceUtil;
import com.ixberia.guestcard.util.StringUtil;
import com.ixberia.guestcard.util.SystemHelper;
import com.squareup.picasso.Callback;

public class BannerItemFragment extends Fragment implements Callback {

    private static final String KEY_BANNER_ITEM = "KEY_BANNER_ITEM";

    protected ImageView image;
    protected TextView title;
    protected TextView subtitle;
    protected View loadingIndicator;

    private BannerItem bannerItem;

    public BannerItemFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_item, container, false);

        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        loadingIndicator = view.findViewById(R.id.loadingIndicator);

        // bannerItem is already set here because onCreate runs before onCreateView.
        title.setText(bannerItem.getTitle());

        // A missing or empty subtitle removes the view with GONE, so it takes no space in the
        // layout.
        if (StringUtil.isNotEmpty(bannerItem.getSubtitle())) {
            subtitle.setText(bannerItem.getSubtitle());
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // The fallback resource is a nullable Integer, and null means no fallback image.
        boolean hasFallback = bannerItem.getErrorFallBackRes() != null;

        if (bannerItem.getResource() != null) {
            Pair<Integer, Integer> screenSize = SystemHelper.getScreenDimensions(requireContext());
            // The target width is the screen width and the other size is passed as 0. The
            // indicator stays visible until one of the callbacks below runs.
            ResourceUtil.loadImageIntoResizePixel(bannerItem.getResource(), image, bannerItem.getPlaceHolderRes(), bannerItem.getErrorFallBackRes(), screenSize.first, 0, this);
        } else if (hasFallback)  {
            loadingIndicator.setVisibility(View.GONE);
            image.setImageResource(bannerItem.getErrorFallBackRes());
        } else {
            loadingIndicator.setVisibility(View.GONE);
        }

        return view;
    }

    public static BannerItemFragment newInstance(final BannerItem bannerItem) {
        BannerItemFragment fragment = new BannerItemFragment();

        Bundle args = new Bundle();
        writeToBundle(bannerItem, args);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the item back under the same key that writeToBundle uses for both the arguments
        // and the saved state.
        bannerItem = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getParcelable(KEY_BANNER_ITEM);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        writeToBundle(bannerItem, outState);
        // The item is written before the superclass call so it is part of the saved bundle.
        super.onSaveInstanceState(outState);
    }

    private static void writeToBundle(final BannerItem item, final Bundle args) {
        args.putParcelable(KEY_BANNER_ITEM, item);
    }

    @Override
    public void onSuccess() {
        // The change is posted to the UI thread. Nothing is done if the fragment is
        // detached by the time the callback fires.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> loadingIndicator.setVisibility(View.GONE));
    }

    @Override
    public void onError(final Exception e) {
        // On failure the fallback image replaces whatever is shown, if the item has one, and the
        // indicator is hidden either way.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (bannerItem.getErrorFallBackRes() != null) {
                image.setImageResource(bannerItem.getErrorFallBackRes());
            }
            loadingIndicator.setVisibility(View.GONE);
        });
    }
}
