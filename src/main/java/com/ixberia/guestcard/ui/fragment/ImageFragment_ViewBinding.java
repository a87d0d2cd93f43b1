/*
 * Finds the ImageView by id in the fragment's layout and stores it in ImageFragment. unbind clears
 * the field and the target.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

/**
 * Binds the imageView of ImageFragment.
 */
public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // unbind works only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
