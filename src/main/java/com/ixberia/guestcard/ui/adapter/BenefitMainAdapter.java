/*
 * Shows a fixed list of three rows, items 0, 1 and 2, that split the given view height equally.
 * Each row gets the default banner background. Row 0 shows the addition text and sets the
 * advantages string, while rows 1 and 2 show the addition image instead.
 */
package com.ixberia.guestcard.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.ui.adapter.viewHolder.ButterKnifeViewHolder;

import java.util.Arrays;

public class BenefitMainAdapter
		extends ArrayAdapter<Integer, BenefitMainAdapter.ViewHolder> {

	private final int parentHeight;
	private final int childHeight;

	public BenefitMainAdapter(final OnItemClickListenerAdapter.OnItemClickListener<Integer, ViewHolder> listener, final
	int viewHeight) {
		// Arrays.asList gives a fixed-size list, so the inherited add, remove and clear methods
		// throw UnsupportedOperationException for this adapter.
		super(Arrays.asList(0, 1, 2), listener);
		parentHeight = viewHeight;
		// Integer division by the three items: 900 px gives 300 per row, and 1000 px gives 333 per
		// row, leaving 1 px over.
		childHeight = viewHeight / getItemCount();
	}

	@Override
	public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_benefits_main, parent, false);
		// Overrides the inflated layout height so that the three rows together fill the given
		// height.
		view.getLayoutParams().height = childHeight;
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		Integer item = getItem(position);

		// Reset first because holders are recycled. Only rows 1 and 2 turn the image back on.
		holder.additionImage.setVisibility(View.GONE);

		switch (item) {
			case 0:
				holder.additionText.setVisibility(View.VISIBLE);
				holder.advantages.setText(R.string.advantages);
				break;
			case 1:
				holder.additionImage.setVisibility(View.VISIBLE);
				holder.additionText.setVisibility(View.GONE);
				break;
			case 2:
				holder.additionImage.setVisibility(View.VISIBLE);
				holder.additionText.setVisibility(View.GONE);
				break;
			default:
				throw new IllegalArgumentException("type not handled");
		}

		holder.backgroundImage.setImageResource(R.drawable.banner_default);

		// Hands the row's item, holder and position to the base adapter's click listener setup.
		setClickListener(holder.itemView, item, holder, position);
	}

	public static class ViewHolder
			extends ButterKnifeViewHolder {

		@BindView(R.id.additionImage)
		protected ImageView additionImage;
		@BindView(R.id.additionText)
		protected TextView additionText;
		@BindView(R.id.backgroundImage)
		protected ImageView backgroundImage;
		@BindView(R.id.advantages)
		protected TextView advantages;

		public ImageView getAdditionImage() {
			return additionImage;
		}

		public TextView getAdditionText() {
			return additionText;
		}

		public ImageView getBackgroundImage() {
			return backgroundImage;
		}

		public TextView getAdvantages() {
			return advantages;
		}

		public ViewHolder(final View itemView) {
			super(itemView);
		}
	}
}
