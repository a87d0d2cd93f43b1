/*
 * Finds the four views of a BenefitMainAdapter.ViewHolder in its item view and assigns them to the
 * holder's fields. unbind clears those fields again.
 */
package com.ixberia.guestcard.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

public class BenefitMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BenefitMainAdapter.ViewHolder target;

  public BenefitMainAdapter$ViewHolder_ViewBinding(BenefitMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the quoted field.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.additionImage = Utils.findRequiredViewAsType(source, R.id.additionImage, "field 'additionImage'", ImageView.class);
    target.additionText = Utils.findRequiredViewAsType(source, R.id.additionText, "field 'additionText'", TextView.class);
    target.advantages = Utils.findRequiredViewAsType(source, R.id.advantages, "field 'advantages'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitMainAdapter.ViewHolder target = this.target;
    // Because target is nulled here, unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.additionImage = null;
    target.additionText = null;
    target.advantages = null;
  }
}
