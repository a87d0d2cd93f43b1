/*
 * Turns a list of gastronomic points of interest into RecyclerView rows. onCreateViewHolder
 * inflates item_gastronomic_poi and caches its two text views in a ViewHolder. onBindViewHolder
 * fills them from the item at the given position and passes the row to the base class's click
 * wiring.
 */
package com.ixberia.guestcard.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;

import java.util.List;

/**
 * Lists gastronomy POIs by name, with their teaser below.
 */
public class GastronomicPoiAdapter extends ArrayAdapter<GastronomicPoi, GastronomicPoiAdapter.ViewHolder> {

    public GastronomicPoiAdapter(final List<GastronomicPoi> pois, final OnItemClickListener<GastronomicPoi, ViewHolder> listener) {
        super(pois, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed only so that the root's layout params are resolved against it.
        return new ViewHolder(getLayoutInflater(parent.getContext()).inflate(R.layout.item_gastronomic_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final GastronomicPoi poi = getItem(position);
        holder.title.setText(poi.getName());
        holder.teaser.setText(poi.getTeaser());
        setClickListener(holder.itemView, poi, holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView teaser;

        public ViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            teaser = itemView.findViewById(R.id.teaser);
        }
    }
}
