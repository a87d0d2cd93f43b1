/*
 * Fills one TourFragment page's image and text fields from its view by id. unbind clears all three
 * fields and the target.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the image, title and description of one TourFragment page.
 */
public class TourFragment_ViewBinding implements Unbinder {
  private TourFragment target;

  public TourFragment_ViewBinding(TourFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The field names differ from the ids: titleTextView comes from R.id.title and descTextView
    // from R.id.desc.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TourFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.descTextView = null;
  }
}
