// Stand-in for SectionedRecyclerViewAdapter's Section (no registry serves the library): a header
// row, when a header layout is given, followed by getContentItemsTotal() item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    final int itemResourceId;
    final int headerResourceId;

    protected Section(final SectionParameters parameters) {
        this.itemResourceId = parameters.itemResourceId;
        this.headerResourceId = parameters.headerResourceId;
    }

    final boolean hasHeader() {
        return headerResourceId != 0;
    }

    final int getSectionItemsTotal() {
        return (hasHeader() ? 1 : 0) + getContentItemsTotal();
    }

    public abstract int getContentItemsTotal();

    public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
        throw new UnsupportedOperationException("getHeaderViewHolder is not overridden");
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
    }

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
