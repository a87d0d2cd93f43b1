/*
 * Shows one EmbeddedResource as an image, loaded through ResourceUtil into the layout's ImageView.
 * The resource travels in a Bundle under a single key, first as the argument set by newInstance
 * and later in saved state. onCreateView reads it from either bundle each time the view is built.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.ResourceUtil;

public class ImageFragment extends ButterknifeFragment {
    private static final String KEY_RESOURCE = "KEY_RESOURCE";

    @BindView(R.id.imageView)
    protected ImageView imageView;

    /**
     * Set in onCreateView, so it stays null until the first view is created.
     */
    private EmbeddedResource resource;

    @NonNull
    public static ImageFragment newInstance(@NonNull final EmbeddedResource resource) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        writeToBundle(resource, args);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the current resource (or the one from the arguments if no view was created yet)
        // so the next onCreateView reads it from saved state.
        EmbeddedResource toSave = resource;
        if (toSave == null && getArguments() != null) {
            toSave = getArguments().getParcelable(KEY_RESOURCE);
        }
        if (toSave != null) {
            writeToBundle(toSave, outState);
        }
        super.onSaveInstanceState(outState);
    }

    private static void writeToBundle(@NonNull final EmbeddedResource resource, final Bundle bundle) {
        bundle.putParcelable(KEY_RESOURCE, resource);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = super.inflateWithButterknife(inflater, container, R.layout.fragment_image);
        // Null if neither bundle holds the key; the value is passed to loadImageInto as it is.
        resource = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getParcelable(KEY_RESOURCE);
        ResourceUtil.loadImageInto(resource, imageView, null, null);
        return view;
    }
}
