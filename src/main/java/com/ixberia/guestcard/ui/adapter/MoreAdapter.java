/*
 * Lists MoreEntry items through RootTextAdapter, titling each row with the entry's title.
 */
package com.ixberia.guestcard.ui.adapter;

import com.ixberia.guestcard.model.content.MoreEntry;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;

import java.util.List;

public class MoreAdapter
        extends RootTextAdapter<MoreEntry> {

    public MoreAdapter(final List<MoreEntry> items,
            final OnItemClickListenerAdapter.OnItemClickListener<MoreEntry, RootTextViewHolder> listener) {
        super(items, listener);
    }

    @Override
    protected String titleForPosition(final int position) {
        // The row text is read from the current item at that position, not cached.
        return getItem(position).getTitle();
    }
}
