/*
 * Supplies one collapsible group of benefits to a sectioned RecyclerView adapter, with a header
 * row and one row per Benefit. The adapter asks for the item count, creates holders for the two
 * layouts and binds them. While the collapsed flag is set the section reports zero items, so only
 * the header stays visible. A header tap flips that flag and reports the new state to the header
 * listener, and an item tap hands the bound Benefit to the item listener. Filling a benefit row is
 * delegated to BenefitAdapterUtil together with the distance function.
 */
package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.location.Location;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.util.BenefitAdapterUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

public class CollapsableSection extends StatelessSection {

    private final String title;
    private final List<Benefit> list;
    private final OnHeaderClickListener headerClickListener;
    private final OnItemClickListener itemClickListener;
    private final Function<Benefit, Float> distanceRetriever;
    /**
     * The only mutable state: it is flipped by header taps and read by getContentItemsTotal and
     * the header icon choice.
     */
    private boolean collapsed;

    public CollapsableSection(final boolean collapsed,
                              final String title,
                              final List<Benefit> list,
                              final OnHeaderClickListener headerClickListener,
                              final OnItemClickListener itemClickListener,
                              final Function<Benefit, Float> distanceRetriever) {

        // Sets the two layouts the adapter inflates, item_benefit for each row and
        // item_header_collapsable for the header, matching the holder types created below.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_benefit)
                .headerResourceId(R.layout.item_header_collapsable)
                .build());

        this.collapsed = collapsed;
        this.title = title;
        this.list = list;
        this.headerClickListener = headerClickListener;
        this.itemClickListener = itemClickListener;
        this.distanceRetriever = distanceRetriever;
    }

    public String getTitle() {
        return title;
    }

    public List<Benefit> getList() {
        return list;
    }

    @Override
    public int getContentItemsTotal() {
        // Collapsing reports zero items instead of emptying the list, so expanding again shows the
        // same benefits. For example, 4 benefits give 0 rows while collapsed and 4 once expanded.
        return collapsed ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
        return new CollapsableHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        return new BenefitViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder viewHolder) {
        CollapsableHeaderViewHolder holder = (CollapsableHeaderViewHolder) viewHolder;
        holder.getTitle().setText(title);
        // A right-pointing arrow marks a collapsed section and a down arrow an expanded one,
        // recomputed on each header bind.
        holder.getImage().setImageResource(collapsed ? R.drawable.ic_menu_right_white_48dp : R.drawable.ic_menu_down_white_48dp);

        if (headerClickListener != null) {
            // The click only flips the flag and calls the listener. The section does not notify
            // the adapter itself, so any redraw of the rows is left to the listener.
            holder.itemView.setOnClickListener(v -> {
                collapsed = !collapsed;
                headerClickListener.headerClicked(title, collapsed);
            });
        }
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder viewHolder,
                                     final int position) {

        BenefitViewHolder holder = (BenefitViewHolder) viewHolder;
        // The position is the item's index within this section, so it indexes straight into the
        // list.
        Benefit benefit = list.get(position);
        BenefitAdapterUtil.fill(holder, benefit, distanceRetriever);

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.itemClicked(benefit));
        }
    }

    /**
     * Builds a Location with an empty provider name from the benefit's address coordinates, or
     * returns null when there is no address or it has no coordinates. Latitude and longitude pass
     * through floatValue() before being stored.
     */
    public static Location convertToLocation(final Benefit benefit) {
        if (benefit.getAddress() != null && benefit.getAddress().hasLatLng()) {
            Location location = new Location("");
            location.setLatitude(benefit.getAddress().getLatitude().floatValue());
            location.setLongitude(benefit.getAddress().getLongitude().floatValue());
            return location;
        }
        return null;
    }

    public interface OnHeaderClickListener {
        void headerClicked(final String title,
                           final boolean collapsed);
    }

    public interface OnItemClickListener {
        void itemClicked(final Benefit benefit);
    }
}
