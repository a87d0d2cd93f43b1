/*
 * Base for fragments whose views ButterKnife injects. Subclasses inflate through
 * inflateWithButterknife, which keeps the returned Unbinder, and onDestroyView releases those view
 * references, so a fragment that outlives its view does not hold it.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment that binds its views with ButterKnife and unbinds them with its view.
 */
public class ButterknifeFragment extends Fragment {

    private Unbinder unbinder;

    public ButterknifeFragment() {
    }

    public ButterknifeFragment(@LayoutRes final int contentLayoutId) {
        super(contentLayoutId);
    }

    protected View inflateWithButterknife(final LayoutInflater inflater, final ViewGroup container, @LayoutRes final int layout) {
        final View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers subclasses that never inflated this way. Resetting to null stops a
        // second onDestroyView from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
