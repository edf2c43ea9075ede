/*
 * Checks the out time picked on the booking screen against the in time. If it is later, the
 * listener stores the new time and reloads the chargers for the selected connector.
 */
package com.torbebex.electreefilib.controller;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

import java.text.ParseException;

/**
 * The out time picked on the book-charger screen: it must come after the in time; then the chargers
 * free for the new slot are listed again.
 */
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final OutTimePickerListener holder;

    public TimePickerListener(OutTimePickerListener holder) {
        this.holder = holder;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        BookChargerActivity activity = holder.activity;
        // The hour and minute are joined without zero padding (9 and 5 give "9:5") before getTime
        // formats them.
        String outTime = activity.getTime(hourOfDay + ":" + minute);
        String inTime = activity.inTime.getText().toString();
        try {
            // Checked only when an in time is set. after() is strict, so an out time equal to the
            // in time is rejected, the same as an earlier one.
            if (inTime.length() > 0 && !activity.timeFormat.parse(outTime).after(activity.timeFormat.parse(inTime))) {
                EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.inValidOutTime));
                return;
            }
        } catch (ParseException e) {
            // If either time fails to parse, the error is only printed and the out time is
            // accepted below.
            e.printStackTrace();
        }
        activity.outTime.setText(outTime);
        activity.outHour = hourOfDay;
        activity.outMinute = minute;
        // Runs after the out fields are updated, so the charger list is fetched for the new slot.
        activity.getChargingStationChargers(activity.connectorId);
    }
}
