/*
 * Lists weather stations in the one-line row layout. Each row's title is the station's localized
 * name, which needs the Context passed to the constructor.
 */
package com.ixberia.guestcard.ui.adapter;

import android.content.Context;

import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.ui.adapter.viewHolder.RootTextViewHolder;

import java.util.List;

public class WeatherStationsAdapter extends RootTextAdapter<WeatherStation> {

    /**
     * Kept for the adapter's lifetime because titleForPosition resolves each station name against
     * it every time a row is bound.
     */
    private Context context;

    public WeatherStationsAdapter(List<WeatherStation> items, OnItemClickListenerAdapter.OnItemClickListener<WeatherStation, RootTextViewHolder> listener, Context context) {
        super(items, listener);
        this.context = context;
    }

    @Override
    protected String titleForPosition(int position) {
        return getItem(position).getLocalizedName(context);
    }
}
