/*
 * ButterKnife binder for SubcardRegistrationActivity: it finds the screen's views by id, assigns
 * them to the activity's fields and forwards clicks to its handler methods. The base binder is
 * constructed first and handles the fields the parent activity declares. Each clickable view is
 * kept so unbind can detach its listener. unbind clears everything and may run only once.
 */
package com.ixberia.guestcard.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberia.guestcard.R;

public class SubcardRegistrationActivity_ViewBinding extends BaseRegistrationActivity_ViewBinding {
  private SubcardRegistrationActivity target;

  private View editClickView;

  private View deleteClickView;

  private View maleClickView;

  private View femaleClickView;

  private View floatingActionButtonClickView;

  public SubcardRegistrationActivity_ViewBinding(SubcardRegistrationActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubcardRegistrationActivity_ViewBinding(final SubcardRegistrationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEditClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    editClickView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive too close together, so a
    // double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.buttonContainer = Utils.findRequiredView(source, R.id.buttonContainer, "field 'buttonContainer'");
    // The male and female views bind no field; only their clicks are routed, with the clicked view
    // cast to RadioButton for the handler.
    view = Utils.findRequiredView(source, R.id.male, "method 'onRadioButtonClicked'");
    maleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "method 'onRadioButtonClicked'");
    femaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "method 'onFloatingActionButtonClick'");
    floatingActionButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingActionButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubcardRegistrationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.edit = null;
    target.delete = null;
    target.camera = null;
    target.buttonContainer = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // classes.
    editClickView.setOnClickListener(null);
    editClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    maleClickView.setOnClickListener(null);
    maleClickView = null;
    femaleClickView.setOnClickListener(null);
    femaleClickView = null;
    floatingActionButtonClickView.setOnClickListener(null);
    floatingActionButtonClickView = null;

    // The base binder is cleared last, after this class's own fields.
    super.unbind();
  }
}
