// Stand-in for SpinnerDatePicker's DatePickerDialog (no registry serves the library): an alert
// dialog around a spinner DatePicker; OK hands the picked date (month 0-based) to the callback.
// With a title, the title shows the date picked so far.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final boolean showTitle;

    /**
     * Takes no minimum date, unlike the library's dialog, whose builder also sets a minDate.
     */
    DatePickerDialog(final Context context, final int dialogTheme, final Context pickerContext,
                     final OnDateSetListener callback, final Calendar date, final Calendar maxDate,
                     final boolean showTitle) {
        super(context, dialogTheme);
        this.showTitle = showTitle;
        picker = new DatePicker(pickerContext);
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> updateTitle());
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            picker.clearFocus();
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> cancel());
        updateTitle();
    }

    private void updateTitle() {
        if (showTitle) {
            final Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            setTitle(DateFormat.getDateFormat(getContext()).format(picked.getTime()));
        }
    }
}
