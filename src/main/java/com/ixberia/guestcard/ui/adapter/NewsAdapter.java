/*
 * Lists NewsEntry items through RootTextAdapter, showing each entry's title as its row text.
 */
package com.ixberia.guestcard.ui.adapter;

import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;

import java.util.List;

public class NewsAdapter
        extends RootTextAdapter<NewsEntry> {

    public NewsAdapter(final List<NewsEntry> items,
            final OnItemClickListenerAdapter.OnItemClickListener<NewsEntry, RootTextViewHolder> listener) {
        super(items, listener);
    }

    @Override
    protected String titleForPosition(final int position) {
        // Reads the title from the item list each time, so items replaced through setItems show
        // their new titles.
        return getItem(position).getTitle();
    }
}
