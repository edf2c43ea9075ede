/*
 * Extends the platform date dialog so the app's calendar style applies by default and date limits
 * can be set on the dialog itself. The short constructor passes R.style.MyCalendarStyle to the
 * themed one, which keeps the inner DatePicker that both setters write to.
 */
package com.torvirel.adrenox.common.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class CustomDatePicker extends DatePickerDialog {
    public final DatePicker datePicker;

    public CustomDatePicker(@NonNull Context context, @Nullable OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        this(context, R.style.MyCalendarStyle, listener, year, monthOfYear,
                dayOfMonth);
    }

    public CustomDatePicker(@NonNull Context context, int themeResId, @Nullable OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
        datePicker = getDatePicker();
    }

    /**
     * Takes milliseconds since the epoch, as DatePicker.setMaxDate does; later dates can't be
     * picked.
     */
    public void setMaxDate(long maxDate) {
        datePicker.setMaxDate(maxDate);
    }

    public void setMinDate(long minDate) {
        datePicker.setMinDate(minDate);
    }

}
