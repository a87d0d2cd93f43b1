/*
 * Holds a single title TextView, bound by ButterKnife in the base constructor and reachable both
 * as a public field and through getTitle().
 */
package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixberia.guestcard.R;

public class RootTextViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.title)
    public TextView title;

    public RootTextViewHolder(final View itemView) {
        super(itemView);
    }

    public TextView getTitle() {
        return title;
    }
}
