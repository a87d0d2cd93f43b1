/*
 * Wires and releases the views of a CollapsableHeaderViewHolder. The constructor looks up the
 * title and the arrow image by id in the row view and writes them into the holder's fields. unbind
 * clears both fields again.
 */
package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the title and arrow image of CollapsableHeaderViewHolder.
 */
public class CollapsableHeaderViewHolder_ViewBinding implements Unbinder {
  private CollapsableHeaderViewHolder target;

  public CollapsableHeaderViewHolder_ViewBinding(CollapsableHeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollapsableHeaderViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
