/*
 * Lists Benefit items in item_benefit rows, and registers each row for clicks. Filling each row is
 * left to BenefitAdapterUtil.fill, which also receives the distance function given at
 * construction.
 */
package com.ixberia.guestcard.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.adapter.viewHolder.BenefitViewHolder;
import com.ixberia.guestcard.ui.util.BenefitAdapterUtil;

import java.util.List;

public class BenefitsAdapter
		extends ArrayAdapter<Benefit, BenefitViewHolder> {

	/**
	 * Passed through to BenefitAdapterUtil.fill for every bound row. This adapter never calls it
	 * itself.
	 */
	private Function<Benefit, Float> distanceRetriever;

	public BenefitsAdapter(final List<Benefit> benefits,
			final OnItemClickListenerAdapter.OnItemClickListener<Benefit, BenefitViewHolder> listener,
			Function<Benefit, Float> distanceRetriever) {
		super(benefits, listener);
		this.distanceRetriever = distanceRetriever;
	}

	@Override
	public BenefitViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// attachToRoot is false because RecyclerView attaches the row view itself.
		return new BenefitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_benefit, parent,
				false));
	}

	@Override
	public void onBindViewHolder(final BenefitViewHolder holder, final int position) {
		Benefit benefit = getItem(position);

		BenefitAdapterUtil.fill(holder, benefit, distanceRetriever);
		setClickListener(holder.itemView, benefit, holder, position);
	}
}
