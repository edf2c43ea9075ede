/*
 * Routes a date chosen in a DatePickerDialog to one of three static handlers on
 * AddPickupreminderActivity. The kind given at construction selects the handler, and the shared
 * Calendar and Context are passed along.
 */
package com.torvirel.adrenox.pickupreminder.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerListener
        implements DatePickerDialog.OnDateSetListener
{
    public final int kind;
    public final Context context;
    public final AddPickupreminderActivity activity;
    public final Calendar calendar;

    public DatePickerListener(AddPickupreminderActivity addpickupreminderactivity, Calendar calendar1, Context context1, int i)
    {
        kind = i;
        activity = addpickupreminderactivity;
        calendar = calendar1;
        context = context1;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        // kind 0 goes to the end-date handler, 1 to the reminder-date handler, and any other value
        // to the event-date handler. i, j and k are the dialog's year, zero-based month and day.
        switch(kind)
        {
        default:
            AddPickupreminderActivity.onEventDateSet(activity, calendar, context, datepicker, i, j, k);
            return;

        case 0:
            AddPickupreminderActivity.onEndDateSet(activity, calendar, context, datepicker, i, j, k);
            return;

        case 1:
            AddPickupreminderActivity.onReminderDateSet(activity, calendar, context, datepicker, i, j, k);
            break;
        }
    }
}
