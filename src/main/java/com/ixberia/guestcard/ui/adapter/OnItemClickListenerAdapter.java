package com.ixberia.guestcard.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter base that holds an optional item click listener. Subclasses attach it per row by calling
 * setClickListener(view, item, holder, position) while binding.
 */
public abstract class OnItemClickListenerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private OnItemClickListener<T, V> clickListener;

    public OnItemClickListenerAdapter(final OnItemClickListener<T, V> clickListener) {
        super();
        this.clickListener = clickListener;
    }

    public OnItemClickListener<T, V> getClickListener() {
        return clickListener;
    }

    public void setClickListener(final OnItemClickListener<T, V> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets a click listener if exists for subclasses
     * @param view view to set the click listener to
     * @param item the item the viewHolder is representing
     * @param viewHolder the viewHolder owning the view
     * @param position the position of the viewHolder
     */
    protected void setClickListener(final View view, final T item, final V viewHolder, final int position) {
        // When no listener is set, the view's click listener is not touched. The position passed
        // on a click is the one captured at bind time; it is not looked up again when the click
        // happens.
        if (getClickListener() != null)
            view.setOnClickListener(v -> getClickListener().itemClicked(item, viewHolder, position));
    }

    public interface OnItemClickListener<T, V extends RecyclerView.ViewHolder> {

        void itemClicked(T item, V viewHolder, int position);
    }
}
