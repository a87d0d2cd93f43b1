/*
 * Looks up the title text view in the row and assigns it to the holder. unbind later sets that
 * field and the target to null, so the holder no longer refers to the view.
 */
package com.ixberia.guestcard.ui.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the title of RootTextViewHolder.
 */
public class RootTextViewHolder_ViewBinding implements Unbinder {
  private RootTextViewHolder target;

  public RootTextViewHolder_ViewBinding(RootTextViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RootTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
