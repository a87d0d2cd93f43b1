/*
 * Shows the benefits of one main type as a flat list in a BenefitsAdapter, fed by the view model
 * from AbstractBenefitsMainTypeFragment. onCreateView wires the RecyclerView and observes the
 * loading flag, loading result, entries and location. A failed load shows an alert, and
 * buttonClicked handles its buttons. Within this class the only call that starts loading is the
 * retry in buttonClicked.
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
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.adapter.BenefitsAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.viewHolder.BenefitViewHolder;
import com.ixberia.guestcard.ui.fragment.dialog.AbstractBenefitsMainTypeFragment;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.util.ArrayList;

public class BenefitsListFragment extends AbstractBenefitsMainTypeFragment implements OnItemClickListenerAdapter.OnItemClickListener<Benefit, BenefitViewHolder>, AlertDialogFragment.Listener {

    protected RecyclerView recyclerView;
    protected View overlay;
    protected View noEntries;

    private BenefitsAdapter adapter;

    public static BenefitsListFragment newInstance(int mainType) {
        BenefitsListFragment fragment = new BenefitsListFragment();
        Bundle args = fillBundle(mainType, new Bundle());
        // Stores the main type in the arguments through fillBundle, so a re-created fragment gets
        // it back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_benefits);

        recyclerView = view.findViewById(R.id.recyclerView);
        overlay = view.findViewById(R.id.overlay);
        noEntries = view.findViewById(R.id.noEntries);

        // The adapter survives view re-creation and is reattached to each new RecyclerView;
        // distances come from the view model's getDistanceTo.
        if(adapter == null) {
            adapter = new BenefitsAdapter(new ArrayList<>(), this, getViewModel()::getDistanceTo);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        // Shows the overlay before any loading value arrives, so the screen opens in the loading
        // state. It is hidden again by a false loading flag or by an empty entries update.
        overlay.setVisibility(View.VISIBLE);
        getViewModel().getLoading().observe(getViewLifecycleOwner(), loading -> {
            if(loading) {
                noEntries.setVisibility(View.GONE);
                overlay.setVisibility(View.VISIBLE);
            } else {
                overlay.setVisibility(View.GONE);
            }
        });

        // A null result is skipped. Results 0 and 1 show nothing. No connection offers retry,
        // settings and cancel, and any other value shows a generic error with retry and cancel
        // only.
        getViewModel().getLoadingResult().observe(getViewLifecycleOwner(), result -> {
            if(result != null) {
                switch(result) {
                    case 0: {
                        break;
                    }
                    case ReturnConstants.ERROR_LOCAL_NO_CONNECTION: {
                        showDialog(R.string.client_error, R.string.retry, R.string.settings, R.string.cancel);
                        break;
                    }
                    case 1: {
                        break;
                    }
                    default: {
                        showDialog(R.string.internal_error, R.string.retry, null, R.string.cancel);
                    }
                }
            }
        });

        getViewModel().getEntries().observe(getViewLifecycleOwner(), entries -> {
            // Each non-empty update replaces the whole list through clear(true) followed by add. A
            // null or empty update leaves the adapter's items in place but hides the RecyclerView
            // and shows noEntries.
            if(CollectionUtil.isNotEmpty(entries)) {
                noEntries.setVisibility(View.GONE);
                adapter.clear(true);
                adapter.add(entries);
                recyclerView.setVisibility(View.VISIBLE);

            } else {
                noEntries.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                overlay.setVisibility(View.GONE);
            }
        });

        // Rebinds every row so the distances from getDistanceTo follow the new location.
        getViewModel().getLocation().observe(getViewLifecycleOwner(), location -> {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        });

        return view;
    }

    /**
     * POSITIVE clears the result and reloads from the remote source. NEUTRAL opens Wi-Fi settings
     * and keeps the result. NEGATIVE only clears it. dialogCode is not checked.
     */
    @Override
    public void buttonClicked(AlertDialogFragment.ButtonType buttonType, int dialogCode) {
        switch(buttonType) {
            case POSITIVE: {
                getViewModel().clearLoadingResult();
                getViewModel().loadRemote();
                break;
            }
            case NEUTRAL: {
                SystemHelper.openWifiSettings(requireContext());
                break;
            }
            case NEGATIVE: {
                getViewModel().clearLoadingResult();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * onCreateView must have run first, because recyclerView is still null before that.
     */
    @Override
    public void scrollUp() {
        recyclerView.smoothScrollToPosition(0);
    }
}
