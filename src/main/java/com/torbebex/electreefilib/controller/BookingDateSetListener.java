/*
 * Turns the date picked in a DatePickerDialog into a day-month-year string and parses it with the
 * given SimpleDateFormat into activity.d. When the pick lies before activity.currentDate, today's
 * date replaces it. The final string goes into the activity's date field, and only then is charger
 * availability reloaded for activity.connectorId.
 */
package com.torbebex.electreefilib.controller;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * <p>Formats the selected booking date, rejects past dates (resetting
 * to today), and reloads charger availability for the chosen day.</p>
 */
public final class BookingDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final BookChargerActivity activity;
    public final SimpleDateFormat dateFormat;

    public BookingDateSetListener(BookChargerActivity activity, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String dateStr;
        // DatePicker months are zero-based, hence month + 1. Months below 10 get a leading zero,
        // and the day is padded only inside that branch, so day 7 with month index 2 gives
        // "07-03-" followed by the year.
        if (month + 1 < 10) {
            if (dayOfMonth < 10) {
                dateStr = new StringBuilder().append("0").append(dayOfMonth).append("-0").append(month + 1).append("-").append(year).toString();
            } else {
                dateStr = new StringBuilder().append(dayOfMonth).append("-0").append(month + 1).append("-").append(year).toString();
            }
        } else {
            dateStr = new StringBuilder().append(dayOfMonth).append("-").append(month + 1).append("-").append(year).toString();
        }
        // If parsing fails, the trace is printed and activity.d keeps its previous value, so the
        // comparison below uses that old value.
        try {
            activity.d = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A positive compareTo means currentDate lies after the chosen date. Calendar fields 1, 2
        // and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH. The toast is skipped when the picked
        // day-of-month equals today's.
        if (activity.currentDate.compareTo(activity.d) > 0) {
            Calendar calendar = Calendar.getInstance();
            int year2 = calendar.get(1);
            int month2 = calendar.get(2) + 1;
            int day = calendar.get(5);
            if (dayOfMonth != day) {
                EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.canNotSelectPastDate));
            }
            if (month2 < 10) {
                dateStr = day >= 10 ? new StringBuilder().append(day).append("-0").append(month2).append("-").append(year2).toString() : new StringBuilder().append("0").append(day).append("-0").append(month2).append("-").append(year2).toString();
            } else if (day >= 10) {
                dateStr = new StringBuilder().append(day).append("-").append(month2).append("-").append(year2).toString();
            } else {
                dateStr = new StringBuilder().append("0").append(day).append("-").append(month2).append("-").append(year2).toString();
            }
        }
        activity.date.setText(dateStr);
        activity.getChargingStationChargers(activity.connectorId);
    }
}
