/*
 * Connects EventListFragment's fields and handlers to the views of its inflated layout and
 * disconnects them again. The constructor looks up each view by id, assigns the fragment's
 * protected fields, and routes the next and previous clicks and both radio buttons' checked
 * changes to the fragment's methods. unbind nulls those fields and removes the listeners; it works
 * once per binding, and a second call throws.
 */
package com.ixberia.guestcard.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.ixberia.guestcard.R;

public class EventListFragment_ViewBinding implements Unbinder {
  private EventListFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View nextClickView;

  private View previousClickView;

  private View radioListClickView;

  private View radioCalendarClickView;

  public EventListFragment_ViewBinding(final EventListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the described field or method when the id is
    // missing or the view has another type.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CompactCalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noEntries = Utils.findRequiredView(source, R.id.noEntries, "field 'noEntries'");
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = view;
    nextClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a fast double tap scrolls only one month.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = view;
    previousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClick();
      }
    });
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Both radios share one handler and are not stored on the fragment; only their group is.
    view = Utils.findRequiredView(source, R.id.radioList, "method 'onRadioGroupCheckedChanged'");
    radioListClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioGroupCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioCalendar, "method 'onRadioGroupCheckedChanged'");
    radioCalendarClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioGroupCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    final EventListFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of acting on fields already
    // cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.calendarView = null;
    target.recyclerView = null;
    target.noEntries = null;
    target.overlay = null;
    target.next = null;
    target.previous = null;
    target.month = null;
    target.radioGroup = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    previousClickView.setOnClickListener(null);
    previousClickView = null;
    ((CompoundButton) radioListClickView).setOnCheckedChangeListener(null);
    radioListClickView = null;
    ((CompoundButton) radioCalendarClickView).setOnCheckedChangeListener(null);
    radioCalendarClickView = null;
  }
}
