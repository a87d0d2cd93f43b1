/*
 * Lists Info entries through RootTextAdapter, using each entry's title as the text for its row.
 */
package com.ixberia.guestcard.ui.adapter;

import com.ixberia.guestcard.model.content.Info;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;

import java.util.List;

public class InfoAdapter
        extends RootTextAdapter<Info> {

    public InfoAdapter(final List<Info> items,
            final OnItemClickListenerAdapter.OnItemClickListener<Info, RootTextViewHolder> listener) {
        super(items, listener);
    }

    @Override
    protected String titleForPosition(final int position) {
        // Reads the item at the requested position. An out-of-range position throws from the list.
        return getItem(position).getTitle();
    }
}
