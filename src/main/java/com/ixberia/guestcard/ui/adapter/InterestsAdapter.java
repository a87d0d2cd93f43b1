/*
 * Shows interests as check-box rows. The holder caches the single CheckBox, whose label is the
 * interest's name and whose checked state copies isSelected at bind time. The row tap goes to the
 * base class together with the item, holder and position.
 */
package com.ixberia.guestcard.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.interest.Interest;

import java.util.List;

/**
 * Rows of interests, each with a check box that shows whether the interest is selected. A tap on
 * the row goes to the click listener, which toggles the box.
 */
public class InterestsAdapter extends ArrayAdapter<Interest, InterestsAdapter.ViewHolder> {

    public InterestsAdapter(final List<Interest> interests, final OnItemClickListener<Interest, ViewHolder> listener) {
        super(interests, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(getLayoutInflater(parent.getContext()).inflate(R.layout.item_interest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Interest interest = getItem(position);
        holder.checkbox.setText(interest.getName());
        // The checked state is set on every bind because holders are reused. A recycled row would
        // otherwise keep the box state of the interest it showed before.
        holder.checkbox.setChecked(interest.isSelected());
        setClickListener(holder.itemView, interest, holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkbox;

        public ViewHolder(final View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
        }

        public CheckBox getCheckbox() {
            return checkbox;
        }
    }
}
