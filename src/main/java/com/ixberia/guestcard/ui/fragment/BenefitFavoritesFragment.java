/*
 * Shows the favourite benefits of one main type as a vertical list, driven by the view model
 * supplied by AbstractBenefitsMainTypeFragment. onCreateView inflates the shared benefits layout,
 * creates the adapter once, and observes the loading flag, the favourites and the location. Each
 * change switches between the list, a loading overlay and an empty placeholder. The adapter
 * reports item clicks back to this fragment as its listener.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.adapter.BenefitsAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.viewHolder.BenefitViewHolder;
import com.ixberia.guestcard.ui.fragment.dialog.AbstractBenefitsMainTypeFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;

public class BenefitFavoritesFragment extends AbstractBenefitsMainTypeFragment implements OnItemClickListenerAdapter.OnItemClickListener<Benefit, BenefitViewHolder> {

    protected RecyclerView recyclerView;
    protected View overlay;
    protected View noEntries;

    private BenefitsAdapter adapter;

    /**
     * The main type goes into the arguments bundle through fillBundle, so it is available again
     * when the fragment is re-created.
     */
    public static BenefitFavoritesFragment newInstance(int mainType) {
        BenefitFavoritesFragment fragment = new BenefitFavoritesFragment();
        Bundle args = fillBundle(mainType, new Bundle());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_benefits);

        recyclerView = view.findViewById(R.id.recyclerView);
        overlay = view.findViewById(R.id.overlay);
        noEntries = view.findViewById(R.id.noEntries);

        // The adapter is created only on the first view creation and reattached afterwards. Its
        // distance function is the view model's getDistanceTo.
        if(adapter == null) {
            adapter = new BenefitsAdapter(new ArrayList<>(), this, getViewModel()::getDistanceTo);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are not stacked up when it is re-created.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), loading -> {
            if(loading) {
                overlay.setVisibility(View.VISIBLE);
            } else {
                overlay.setVisibility(View.GONE);
            }
        });

        getViewModel().getFavorites().observe(getViewLifecycleOwner(), entries -> {
            // A non-empty favourites list replaces the adapter contents and shows the list. A null
            // or empty list clears the adapter and shows the noEntries placeholder instead.
            if(CollectionUtil.isNotEmpty(entries)) {
                noEntries.setVisibility(View.GONE);
                adapter.clear(false);
                adapter.add(entries);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                adapter.clear(true);
                recyclerView.setVisibility(View.GONE);
                noEntries.setVisibility(View.VISIBLE);
            }
        });

        // Row distances depend on the current location, so each location update rebinds every row
        // without changing the data.
        getViewModel().getLocation().observe(getViewLifecycleOwner(), location -> {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        });

        return view;
    }

    @Override
    public void scrollUp() {
        recyclerView.smoothScrollToPosition(0);
    }
}
