/*
 * Receives dates from the logs screen's pickers. Mode 0 is the to date and any other mode is the
 * from date. The chosen day is written into the activity's matching Calendar and text field as dd
 * MMM yyyy. Only a to date calls fetchLogs; picking a from date blanks the to field, so a to date
 * must be chosen afterwards to reload the logs.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;

public final class FollowMyCarLogsDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;

    public final FollowMyCarLogsActivity activity;

    public FollowMyCarLogsDateListener(FollowMyCarLogsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                // "To" date picked: show it and reload the logs
                Calendar calendar = activity.toCalendar;
                // Calendar.set leaves the time-of-day fields as they were. The month is zero-based
                // as DatePicker delivers it, so 0 is January.
                calendar.set(year, month, dayOfMonth);
                activity.binding.etToDate.setText(DateFormat.format("dd MMM yyyy", calendar.getTimeInMillis()).toString());
                activity.fetchLogs();
                return;
            }
            default: {
                // "From" date picked: show it and clear the "to" date
                Calendar calendar = activity.fromCalendar;
                calendar.set(year, month, dayOfMonth);
                // The to text is blanked, but toCalendar keeps its earlier value.
                activity.binding.etToDate.setText("");
                activity.binding.etFromDate.setText(DateFormat.format("dd MMM yyyy", calendar.getTimeInMillis()).toString());
            }
        }
    }
}
