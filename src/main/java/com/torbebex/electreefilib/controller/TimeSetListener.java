/*
 * Applies a time picked in the booking screen's time picker. When the chosen date equals the
 * holder's current date string, a time earlier than the activity's hour and minute is raised to
 * that time with a toast. The result is formatted by getTime into inTime and stored in outHour and
 * outMinute.
 */
package com.torbebex.electreefilib.controller;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final TimePickerClickListener holder;

    public TimeSetListener(TimePickerClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int outHour, int outMinute) {

        // Only same-day bookings are clamped. For any other date, the picked time is accepted as
        // is.
        if (holder.currentTime.equals(holder.activity.date.getText().toString())) {
            BookChargerActivity activity = this.holder.activity;
            // With the current time at 14:30, picking 13:50 becomes 14:30 and picking 14:10 also
            // becomes 14:30. Picking 14:45 or 15:00 is kept.
            if (outHour < activity.hour) {
                outHour = activity.hour;
                outMinute = activity.minute;
                EVSPSingleton.getInstance().showToast(this.holder.activity, this.holder.activity.getResources().getString(R.string.canNotSelectPastTime));
            } else if(outHour == activity.hour && outMinute < activity.minute){
                outMinute = activity.minute;
                EVSPSingleton.getInstance().showToast(this.holder.activity, this.holder.activity.getResources().getString(R.string.canNotSelectPastTime));
            }
        }
        // The string is built without zero padding, so 9 and 5 give "9:5" before getTime formats
        // it.
        holder.activity.inTime.setText(holder.activity.getTime(outHour + ":" + outMinute));
        holder.activity.outHour = outHour;
        this.holder.activity.outMinute = outMinute;
    }
}
