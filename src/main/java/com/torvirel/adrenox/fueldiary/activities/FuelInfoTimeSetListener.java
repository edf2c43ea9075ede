/*
 * Formats the hour and minute chosen in the time picker as 12-hour "hh:mm AM/PM" text. It joins
 * that text with the date from FuelInfoDateSetListener through the start_end_date string resource
 * and writes the result into dateTimeEdit. The activity then caches its inputs and refreshes the
 * confirm button.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torvirel.adrenox.R;

public final class FuelInfoTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FuelInfoEditActivity activity;
    public final String dateText;

    public FuelInfoTimeSetListener(FuelInfoEditActivity activity, String dateText) {
        this.activity = activity;
        this.dateText = dateText;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hrs, int mins) {
        String time;
        String midday;
        int hours;
        // Hour 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 drop by 12 to become PM hours; for
        // example, 13:05 becomes "01:05 PM".
        if (hrs > 12) {
            hours = (hrs - 12);
            midday = "PM";
        } else if (hrs == 0) {
            hours = (hrs + 12);
            midday = "AM";
        } else if (hrs == 12) {
            hours = hrs;
            midday = "PM";
        } else {
            midday = "AM";
            hours = hrs;
        }

        String minutes;
        if (mins < 10) {
            minutes = _COROUTINE.StringConcat.withPrefix(mins, "0");
        } else {
            minutes = String.valueOf(mins);
        }
        String hour;
        // Hours below 10 are given a "0" prefix so the hour keeps two characters, which
        // FuelInfoDateSetListener's character-based parse of this text expects.
        if (hours < 10) {
            hour = _COROUTINE.StringConcat.withPrefix(hours, "0");
        } else {
            hour = String.valueOf(hours);
        }
        time = hour + ":" + minutes + " " + midday;

        if (hrs >= 10) {
            String.valueOf(hrs);
        }
        FuelInfoEditActivity activity = this.activity;
        String finalText = String.format(activity.getString(R.string.start_end_date), this.dateText, time);
        activity.dateTimeEdit.setText(finalText);
        activity.cacheInputs();
        activity.updateConfirmButton();
    }
}
