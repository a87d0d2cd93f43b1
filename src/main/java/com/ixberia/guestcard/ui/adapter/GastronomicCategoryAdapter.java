/*
 * Lists gastronomic categories through RootTextAdapter, giving each row the category's name as its
 * title text.
 */
package com.ixberia.guestcard.ui.adapter;

import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;

import java.util.List;

public class GastronomicCategoryAdapter
        extends RootTextAdapter<GastronomicCategory> {

    public GastronomicCategoryAdapter(final List<GastronomicCategory> items,
            final OnItemClickListenerAdapter.OnItemClickListener<GastronomicCategory, RootTextViewHolder> listener) {
        super(items, listener);
    }

    @Override
    protected String titleForPosition(final int position) {
        // Looked up per position, so the title follows the current item list.
        return getItem(position).getName();
    }
}
