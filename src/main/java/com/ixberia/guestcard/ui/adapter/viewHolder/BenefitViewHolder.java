package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixberia.guestcard.databinding.ItemBenefitBinding;

/**
 * Holds the views of one item_benefit row: title, price, banner image and the distance, which sits
 * in its own container so that it can be hidden as a whole.
 */
public class BenefitViewHolder extends RecyclerView.ViewHolder {

    private final ItemBenefitBinding binding;

    public BenefitViewHolder(final View itemView) {
        super(itemView);
        binding = ItemBenefitBinding.bind(itemView);
    }

    public TextView getTitle() {
        return binding.title;
    }

    public TextView getPrice() {
        return binding.price;
    }

    public ShapeableImageView getImage() {
        return binding.image;
    }

    public TextView getDistance() {
        return binding.distance;
    }

    public LinearLayoutCompat getDistanceContainer() {
        return binding.distanceContainer;
    }
}
