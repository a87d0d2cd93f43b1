/*
 * Lists the benefits of one main type in collapsible sections, with one or more sections per
 * partner name, using a SectionedRecyclerViewAdapter. onCreateView observes the view model's
 * loading flag, loading result, entries and location, and then calls loadData. Each non-empty
 * entries list is regrouped by loadSections in a background task, and the finished sections are
 * swapped into the adapter on the UI thread. A failed load opens an alert, and buttonClicked
 * retries through loadRemote, opens Wi-Fi settings or dismisses it. Collapse state lives in the
 * view model, so rebuilt sections read it back through isCollapsed.
 */
package com.ixberia.guestcard.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.activity.BenefitDetailsActivity;
import com.ixberia.guestcard.ui.adapter.viewHolder.CollapsableSection;
import com.ixberia.guestcard.ui.fragment.dialog.AbstractBenefitsMainTypeFragment;
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.SystemHelper;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class BenefitsGroupedListFragment extends AbstractBenefitsMainTypeFragment implements
        CollapsableSection.OnHeaderClickListener,
        CollapsableSection.OnItemClickListener,
        AlertDialogFragment.Listener{

    protected RecyclerView recyclerView;
    protected View overlay;
    protected View noEntries;

    private SectionedRecyclerViewAdapter adapter;

    public static BenefitsGroupedListFragment newInstance(int mainType) {
        BenefitsGroupedListFragment fragment = new BenefitsGroupedListFragment();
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

        if(adapter == null) {
            adapter = new SectionedRecyclerViewAdapter();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(adapter);

        getViewModel().getLoading().observe(getViewLifecycleOwner(), loading -> {
            if(loading) {
                noEntries.setVisibility(View.GONE);
                overlay.setVisibility(View.VISIBLE);
            } else {
                overlay.setVisibility(View.GONE);
            }
        });

        // A null result is skipped. Results 0 and 1 show nothing. ERROR_LOCAL_NO_CONNECTION offers
        // retry, settings and cancel, and any other value shows a generic error with retry and
        // cancel only.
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
            if(CollectionUtil.isNotEmpty(entries)) {
                noEntries.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                loadSections(entries);

            } else {
                // The overlay is hidden here as well, so an empty result never leaves the loading
                // indicator on screen.
                noEntries.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                overlay.setVisibility(View.GONE);
            }
        });

        getViewModel().getLocation().observe(getViewLifecycleOwner(), location -> {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        });

        // Starts loading after all observers are registered. This runs on every view creation, not
        // only the first.
        getViewModel().loadData();

        return view;
    }

    /**
     * Groups benefits into sections off the UI thread. Partners are ordered by name in a TreeSet.
     * A partner whose benefits all share one coordinate gets a single section in input order.
     * Otherwise its benefits are sorted by sortBenefits and a new section starts whenever the
     * coordinate differs from the previous one. Example: sorted by title, Bike at X, Cafe at Y and
     * Dive at X give three sections, X, Y and X, not two.
     */
    private void loadSections(Collection<Benefit> entries) {

        Config.runAsync(() -> {
            // An empty collection clears all sections on the UI thread and returns without
            // grouping.
            if (CollectionUtil.isEmpty(entries)) {
                requireActivity().runOnUiThread(() -> {
                    synchronized (BenefitsGroupedListFragment.this) {
                        adapter.removeAllSections();
                    }
                    adapter.notifyDataSetChanged();
                });
                return;
            }

            List<CollapsableSection> sections = new ArrayList<>();
            Map<String, List<Benefit>> groupedEntries = new HashMap<>();

            for (Benefit entry : entries) {
                // Benefits with the same partner name share one list; the HashMap keeps no order,
                // which the TreeSet below supplies.
                List<Benefit> selectedEntries = groupedEntries.computeIfAbsent(entry.getPartnerName(), key -> new ArrayList<>());
                selectedEntries.add(entry);
            }

            Set<String> titles = new TreeSet<>(groupedEntries.keySet());

            for (String title : titles) {
                List<Benefit> selectedEntries = groupedEntries.get(title);

                boolean allAtSameLocation = true;
                // The reference is the first benefit's coordinate. Later null coordinates are
                // skipped and never break the match. If the first one is null, any non-null
                // coordinate counts as different.
                LatLng last = selectedEntries.get(0).getAddress().getLatLng();
                for (Benefit entry : selectedEntries) {
                    if (entry.getAddress().getLatLng() != null) {
                        if (!entry.getAddress().getLatLng().equals(last)) {
                            allAtSameLocation = false;
                            break;
                        }
                    }
                }

                if (allAtSameLocation) {
                    sections.add(new CollapsableSection(getViewModel().isCollapsed(title), title, selectedEntries, this, this, getViewModel()::getDistanceTo));
                } else {
                    // The sort is by partner, title and id, not by location, so equal coordinates
                    // that are not neighbours end up in separate sections.
                    selectedEntries.sort(this::sortBenefits);
                    LatLng latLng = selectedEntries.get(0).getAddress().getLatLng();
                    List<Benefit> tmp = new ArrayList<>();
                    for (Benefit entry : selectedEntries) {
                        // Objects.equals treats two null coordinates as equal, so benefits without
                        // a location form runs like any other. The first benefit never starts a
                        // section, because latLng was taken from it, so no section is ever empty.
                        if (!Objects.equals(entry.getAddress().getLatLng(), latLng)) {
                            sections.add(new CollapsableSection(getViewModel().isCollapsed(title), title, tmp, this, this, getViewModel()::getDistanceTo));
                            latLng = entry.getAddress().getLatLng();
                            tmp = new ArrayList<>();
                        }
                        tmp.add(entry);
                    }
                    // Closes the last run, which the loop leaves open; tmp holds at least the
                    // final benefit.
                    sections.add(new CollapsableSection(getViewModel().isCollapsed(title), title, tmp, this, this, getViewModel()::getDistanceTo));
                }
            }
            // sections are ordered by partner name, title and id of their first benefit
            sections.sort((o1, o2) -> sortBenefits(o1.getList().get(0), o2.getList().get(0)));

            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the background task finishes.
            requireActivity().runOnUiThread(() -> {
                // The old sections are removed and the new ones added while holding the fragment's
                // monitor, then the adapter is refreshed once.
                synchronized (BenefitsGroupedListFragment.this) {
                    adapter.removeAllSections();

                    for (CollapsableSection section : sections) {
                        adapter.addSection(section);
                    }
                }

                adapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Compares partner name, then title, then id, each with its own compareTo. Example: for one
     * partner, titles Spa and Bike sort Bike first, and equal titles fall back to id.
     */
    private int sortBenefits(Benefit a, Benefit b) {
        int result = a.getPartnerName().compareTo(b.getPartnerName());
        if(result == 0) {
            result = a.getTitle().compareTo(b.getTitle());
            if (result == 0) {
                result = a.getId().compareTo(b.getId());
            }
        }
        return result;
    }

    /**
     * POSITIVE clears the stored result and reloads from the remote source. NEUTRAL opens Wi-Fi
     * settings and leaves the result unchanged. NEGATIVE only clears it. dialogCode is ignored, so
     * every dialog from this fragment is handled the same way.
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
     * Stores the header's collapsed flag in the view model and redraws all sections. Sections
     * built later read the flag back through isCollapsed.
     */
    @Override
    public void headerClicked(String key, boolean collapsed) {
        getViewModel().setCollapsed(collapsed, key);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollUp() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Opens the details screen for this benefit by its id, using the details launcher from the
     * base class.
     */
    @Override
    public void itemClicked(Benefit entry) {
        BenefitDetailsActivity.startActivity(getContext(), getDetailsLauncher(), entry.getId());
    }
}
