// Stand-in for SpinnerDatePicker's SpinnerDatePickerDialogBuilder (no registry serves the
// library): builds the DatePickerDialog. The day spinner is always shown.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private final Calendar defaultDate = Calendar.getInstance();
    private Calendar maxDate;
    private int spinnerTheme;
    private int dialogTheme;
    private boolean showTitle = true;

    public SpinnerDatePickerDialogBuilder context(final Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(final DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(final int year, final int monthOfYear, final int dayOfMonth) {
        defaultDate.clear();
        defaultDate.set(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(final int year, final int monthOfYear, final int dayOfMonth) {
        maxDate = Calendar.getInstance();
        maxDate.clear();
        maxDate.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(final int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder dialogTheme(final int dialogTheme) {
        this.dialogTheme = dialogTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(final boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /**
     * The argument is ignored; the library itself hides the day column when given false.
     */
    public SpinnerDatePickerDialogBuilder showDaySpinner(final boolean showDaySpinner) {
        return this;
    }

    public DatePickerDialog build() {
        final Context pickerContext = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        return new DatePickerDialog(context, dialogTheme, pickerContext, callback, defaultDate, maxDate, showTitle);
    }
}
