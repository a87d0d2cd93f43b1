/*
 * Connects the sixteen views of the weather card layout to the matching fields of a
 * WeatherBannerItemFragment, and clears them again on unbind. The constructor looks up each id in
 * the given root and casts the view to TextView or ImageView. unbind nulls the same fields and may
 * be called only once.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

public class WeatherBannerItemFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private WeatherBannerItemFragment target;

  public WeatherBannerItemFragment_ViewBinding(WeatherBannerItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error names
    // the field. A layout change therefore shows up at bind time rather than as a null later on.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.currentTitle = Utils.findRequiredViewAsType(source, R.id.currentTitle, "field 'currentTitle'", TextView.class);
    target.currentImage = Utils.findRequiredViewAsType(source, R.id.currentImage, "field 'currentImage'", ImageView.class);
    target.currentValue = Utils.findRequiredViewAsType(source, R.id.currentValue, "field 'currentValue'", TextView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.firstTitle, "field 'firstTitle'", TextView.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.firstImage, "field 'firstImage'", ImageView.class);
    target.firstValue = Utils.findRequiredViewAsType(source, R.id.firstValue, "field 'firstValue'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.secondTitle, "field 'secondTitle'", TextView.class);
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.secondImage, "field 'secondImage'", ImageView.class);
    target.secondValue = Utils.findRequiredViewAsType(source, R.id.secondValue, "field 'secondValue'", TextView.class);
    target.thirdTitle = Utils.findRequiredViewAsType(source, R.id.thirdTitle, "field 'thirdTitle'", TextView.class);
    target.thirdImage = Utils.findRequiredViewAsType(source, R.id.thirdImage, "field 'thirdImage'", ImageView.class);
    target.thirdValue = Utils.findRequiredViewAsType(source, R.id.thirdValue, "field 'thirdValue'", TextView.class);
    target.fourthTitle = Utils.findRequiredViewAsType(source, R.id.fourthTitle, "field 'fourthTitle'", TextView.class);
    target.fourthImage = Utils.findRequiredViewAsType(source, R.id.fourthImage, "field 'fourthImage'", ImageView.class);
    target.fourthValue = Utils.findRequiredViewAsType(source, R.id.fourthValue, "field 'fourthValue'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherBannerItemFragment target = this.target;
    // Calling unbind twice throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view tree without holding on to it.
    // There are no listeners to detach here, unlike in the registration binding.
    target.desc = null;
    target.currentTitle = null;
    target.currentImage = null;
    target.currentValue = null;
    target.firstTitle = null;
    target.firstImage = null;
    target.firstValue = null;
    target.secondTitle = null;
    target.secondImage = null;
    target.secondValue = null;
    target.thirdTitle = null;
    target.thirdImage = null;
    target.thirdValue = null;
    target.fourthTitle = null;
    target.fourthImage = null;
    target.fourthValue = null;
  }
}
