/*
 * Holds the title text and the arrow image of a collapsible section header, both bound by
 * ButterKnife through the base constructor.
 */
package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixberia.guestcard.R;

public class CollapsableHeaderViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.image)
    protected ImageView image;

    /**
     * Package-private, so only code in this package can create it, as CollapsableSection's
     * getHeaderViewHolder does.
     */
    CollapsableHeaderViewHolder(final View view) {
        super(view);
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getImage() {
        return image;
    }
}
