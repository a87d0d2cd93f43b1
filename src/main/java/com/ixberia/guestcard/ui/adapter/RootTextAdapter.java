/*
 * Shows a list of items as rows inflated from item_root_text, each holding a single title.
 * Subclasses supply only the title text for a position, and the click listener given at
 * construction is attached to each row when it is bound.
 */
package com.ixberia.guestcard.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;

import java.util.List;

public abstract class RootTextAdapter<T> extends ArrayAdapter<T, RootTextViewHolder> {

        public RootTextAdapter(final List<T> items, final OnItemClickListenerAdapter.OnItemClickListener<T, RootTextViewHolder> listener) {
            super(items, listener);
        }

        @Override
        public RootTextViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new RootTextViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_root_text, parent, false));
        }

        @Override
        public void onBindViewHolder(final RootTextViewHolder holder, final int position) {
            final T item = getItem(position);
            holder.title.setText(titleForPosition(position));
            // The inherited helper sets a click handler only when a listener exists, so with no
            // listener a recycled row keeps whatever handler it had before.
            setClickListener(holder.itemView, item, holder, position);
        }

        protected abstract String titleForPosition(int position);
}
