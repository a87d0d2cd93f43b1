// Stand-in for SpinnerDatePicker's DatePicker (no registry serves the library): the framework's
// DatePicker in its spinner mode.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(final Context context) {
        super(context, null, 0, android.R.style.Widget_DatePicker);
    }
}
