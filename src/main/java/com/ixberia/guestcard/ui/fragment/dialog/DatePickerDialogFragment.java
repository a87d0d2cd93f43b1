/*
 * Shows the platform date picker, themed by a style resource and opened at a start date that
 * defaults to the current date. The style and start date travel in arguments and are rewritten on
 * save, so recreation keeps them. The picked date goes to the parent fragment when there is one,
 * otherwise to the activity, as a DateSetListener, and the dialog then closes.
 */
package com.ixberia.guestcard.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import com.ixberia.guestcard.util.BundleHelper;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener,
        com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener {

    private static final String KEY_START_DATE = "KEY_START_DATE";
    private static final String KEY_STYLE = "KEY_STYLE";

    private Calendar date;
    private int style;

    @Deprecated
    public DatePickerDialogFragment() {
    }

    public static DatePickerDialogFragment newInstance(@StyleRes final int style) {
        return newInstance(style, Calendar.getInstance());
    }

    public static DatePickerDialogFragment newInstance(@StyleRes final int style, final Calendar startDate) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();

        Bundle bundle = new Bundle();
        putArguments(style, startDate, bundle);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null start date adds no key, which onCreate turns into the current date.
     */
    protected static void putArguments(final int style, final Calendar startDate, final Bundle bundle) {
        bundle.putSerializable(KEY_STYLE, style);
        if (startDate != null) {
            bundle.putSerializable(KEY_START_DATE, startDate);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        putArguments(style, date, outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = BundleHelper.getSavedStateOrArguments(this, savedInstanceState);

        date = (Calendar) arguments.getSerializable(KEY_START_DATE);
        style = arguments.getInt(KEY_STYLE);

        // Fallback for a missing start date, so date is never null by the time onCreateDialog or
        // onSaveInstanceState runs.
        if (date == null) {
            date = Calendar.getInstance();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Calendar.MONTH is zero-based like the dialog's month; e.g. a Calendar in its third month
        // on day 5 opens at month 2, day 5.
        return new DatePickerDialog(getActivity(), style, this, date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        // A parent fragment, when present, is the only one asked, so it must implement
        // DateSetListener or the cast throws ClassCastException; month is passed on zero-based.
        if (getParentFragment() != null) {
            ((DateSetListener) getParentFragment()).dateSet(year, month, day);
        } else {
            ((DateSetListener) getActivity()).dateSet(year, month, day);
        }

        dismiss();
    }

    @Override
    public void onDateSet(final com.tsongkha.spinnerdatepicker.DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        // DO nothing
    }

    public interface DateSetListener {
        void dateSet(final int year, final int month, final int day);
    }
}
