/*
 * Handles the start time chosen in a time picker on the booking screen. When the booking date text
 * equals the activity's today date, a time earlier than the activity's stored hour and minute is
 * raised to that stored time and a past-time toast is shown. The accepted time is written
 * zero-padded into the in-time field. It is also copied into the activity's outHour and outMinute
 * fields.
 */
package com.torbebex.electreefilib.controller;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class BookChargerStartTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final BookChargerNowActivity activity;

    public BookChargerStartTimeListener(BookChargerNowActivity bookChargerNowActivity) {
        this.activity = bookChargerNowActivity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {

        // An earlier hour on today's date resets both hour and minute. For example, with a stored
        // time of 14:20, picking 13:50 becomes 14:20.
        if (this.activity.todayDate.equals(this.activity.bookingDate.getText().toString()) && hour < this.activity.hour) {
            hour = this.activity.hour;
            minute = this.activity.minute;
            EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.canNotSelectPastTime));
        } else if (this.activity.todayDate.equals(this.activity.bookingDate.getText().toString())) {
            // The same hour with an earlier minute lifts only the minute, so picking 14:05 against
            // a stored 14:20 becomes 14:20. On other dates, any time is accepted as picked.
            if (hour == this.activity.hour && minute < this.activity.minute) {
                minute = this.activity.minute;
                EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.canNotSelectPastTime));

            }
        }

        // Hour and minute are zero-padded to two digits, so 9:05 shows as "09:05".
        if (minute == 0) {
            if (hour < 10) {
                this.activity.inTime.setText("0" + hour + ":" + "0" + minute);
                this.activity.outHour = hour;
                this.activity.outMinute = minute;
            } else {
                this.activity.inTime.setText(hour + ":" + "0" + minute);
                this.activity.outHour = hour;
                this.activity.outMinute = minute;
            }
        } else {
            if (hour < 10) {
                this.activity.inTime.setText("0" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                this.activity.outHour = hour;
                this.activity.outMinute = minute;
            } else {
                this.activity.inTime.setText(hour + ":" + (minute < 10 ? "0" : "") + minute);
                this.activity.outHour = hour;
                this.activity.outMinute = minute;
            }
        }
    }
}
