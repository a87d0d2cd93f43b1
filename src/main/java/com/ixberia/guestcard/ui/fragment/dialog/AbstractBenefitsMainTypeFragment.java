/*
 * Base for benefit screens of one main type. The type is read from arguments or saved state,
 * selects the BenefitsViewModel built through the factory, and is written out again on save.
 * Clicking a benefit opens its details through a launcher whose result goes to the view model's
 * callback.
 */
package com.ixberia.guestcard.ui.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.activity.BenefitDetailsActivity;
import com.ixberia.guestcard.ui.adapter.viewHolder.BenefitViewHolder;
import com.ixberia.guestcard.ui.fragment.BenefitsGroupedListFragment;
import com.ixberia.guestcard.ui.fragment.ScrollingFragment;
import com.ixberia.guestcard.ui.viewmodel.BenefitsViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;

public abstract class AbstractBenefitsMainTypeFragment extends ScrollingFragment {
    protected static final String KEY_MAIN_TYPE = "KEY_MAIN_TYPE";
    private ActivityResultLauncher<Intent> detailsLauncher;

    private int mainType;
    private BenefitsViewModel viewModel;

    /**
     * Writes the main type into the given bundle and returns that same bundle so argument building
     * can chain.
     */
    protected static Bundle fillBundle(final int mainType, final Bundle args) {
        args.putInt(KEY_MAIN_TYPE, mainType);
        return args;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 stands for a missing main type.
        mainType = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getInt(KEY_MAIN_TYPE, -1);
        // Scoped to getViewModelOwner, so the view model outlives this fragment and is the one any
        // other get for BenefitsViewModel on that owner returns.
        viewModel = new ViewModelProvider(getViewModelOwner(), GuestcardViewModelFactory.of(this).with(getMainType()))
                .get(BenefitsViewModel.class);
        // Needs the view model's callback, so it follows its creation; registration has to happen
        // before the fragment starts.
        detailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                viewModel.getActivityResultCallback());
    }

    protected ViewModelStoreOwner getViewModelOwner() {
        // requireParentFragment throws IllegalStateException when there is no parent fragment.
        return requireParentFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        BenefitsGroupedListFragment.fillBundle(getMainType(), outState);
        super.onSaveInstanceState(outState);
    }

    public int getMainType() {
        return mainType;
    }

    protected BenefitsViewModel getViewModel() {
        return viewModel;
    }

    protected ActivityResultLauncher<Intent> getDetailsLauncher() {
        return detailsLauncher;
    }

    public void itemClicked(final Benefit benefit, final BenefitViewHolder viewHolder, final int position) {
        BenefitDetailsActivity.startActivity(getContext(), getDetailsLauncher(), benefit.getId());
    }
}
