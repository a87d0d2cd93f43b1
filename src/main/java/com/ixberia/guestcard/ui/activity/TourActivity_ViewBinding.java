/*
 * ButterKnife binder for TourActivity: it assigns the pager, the two buttons and the dot indicator
 * to the activity's fields and sends skip and done clicks to the activity's handlers. It has no
 * base binder, so unbind clears only these fields and the two click listeners, and it throws if
 * called twice.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  private View skipClickView;

  private View doneClickView;

  public TourActivity_ViewBinding(TourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TourActivity_ViewBinding(final TourActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the layout lacks the id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skipButton' and method 'onSkipButtonClicked'");
    target.skipButton = Utils.castView(view, R.id.skip, "field 'skipButton'", Button.class);
    skipClickView = view;
    // Debounced, so a fast double tap on skip or done calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'doneButton' and method 'onDoneButtonClicked'");
    target.doneButton = Utils.castView(view, R.id.done, "field 'doneButton'", Button.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    TourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.skipButton = null;
    target.doneButton = null;
    target.pageIndicatorView = null;

    // Detaching the listeners drops the references from the buttons to the activity.
    skipClickView.setOnClickListener(null);
    skipClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}
