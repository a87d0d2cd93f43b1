/*
 * Base RecyclerView holder that binds the ButterKnife-annotated view fields of any subclass to the
 * item view while the holder is constructed.
 */
package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ButterKnifeViewHolder extends RecyclerView.ViewHolder {

    public ButterKnifeViewHolder(final View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
