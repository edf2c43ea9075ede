/*
 * Routes a time chosen in a TimePickerDialog to one of three static handlers on
 * AddPickupreminderActivity, chosen by the kind fixed at construction, and passes along the shared
 * Calendar.
 */
package com.torvirel.adrenox.pickupreminder.activities;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickerListener
        implements TimePickerDialog.OnTimeSetListener
{
    public final int kind;
    public final AddPickupreminderActivity activity;
    public final Calendar calendar;

    public TimePickerListener(AddPickupreminderActivity addpickupreminderactivity, Calendar calendar1, int i)
    {
        kind = i;
        activity = addpickupreminderactivity;
        calendar = calendar1;
    }

    @Override
    public final void onTimeSet(TimePicker timepicker, int i, int j)
    {
        // kind 0 goes to the end-time handler, 1 to the event-time handler, and anything else to
        // the reminder-time handler. This mapping differs from DatePickerListener, where 1 means
        // the reminder date. i and j are the hour and minute.
        switch(kind)
        {
        default:
            AddPickupreminderActivity.onReminderTimeSet(activity, calendar, timepicker, i, j);
            return;

        case 0:
            AddPickupreminderActivity.onEndTimeSet(activity, calendar, timepicker, i, j);
            return;

        case 1:
            AddPickupreminderActivity.onEventTimeSet(activity, calendar, timepicker, i, j);
            break;
        }
    }
}
