package com.torvirel.adrenox.pickupreminder.utils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * A time picker that keeps the chosen time between an optional earliest and latest time of day
 * (the reminder screens allow no time before now on today, none after the event on its day).
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    private int minHour = -1;
    private int minMinute = -1;
    private int maxHour = 25;
    private int maxMinute = 25;
    private int currentHour;
    private int currentMinute;
    // Minute step shared by every picker of this kind (callers set it before showing one).
    private static int timePickerInterval = 1;

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        currentHour = hourOfDay;
        currentMinute = minute;
    }

    public static void setTimePickerInterval(int interval) {
        timePickerInterval = interval;
    }

    public void setMin(int hour, int minute) {
        minHour = hour;
        minMinute = minute;
    }

    public void setMax(int hour, int minute) {
        maxHour = hour;
        maxMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        int shownMinute = minute;
        minute -= minute % timePickerInterval;
        boolean valid = !isBefore(hourOfDay, minute, minHour, minMinute) && !isBefore(maxHour, maxMinute, hourOfDay, minute);
        if (valid) {
            currentHour = hourOfDay;
            currentMinute = minute;
            if (minute != shownMinute) {
                updateTime(currentHour, currentMinute);
            }
        } else {
            // Out of range: the picker goes back to the last time that was allowed.
            updateTime(currentHour, currentMinute);
        }
        super.onTimeChanged(view, currentHour, currentMinute);
    }

    private static boolean isBefore(int hour, int minute, int otherHour, int otherMinute) {
        return hour < otherHour || (hour == otherHour && minute < otherMinute);
    }
}
