/*
 * Handles the end time chosen in a time picker on the booking screen and writes it zero-padded
 * into the out-time field. If an in-time is already set, it checks that the out time is later. It
 * then either asks the activity to load quick-charge options for its connector or shows an
 * invalid-time toast.
 */
package com.torbebex.electreefilib.controller;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class OutTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BookChargerNowActivity activity;

    public OutTimeSetListener(final BookChargerNowActivity bookChargerNowActivity) {
        this.activity = bookChargerNowActivity;
    }

    @Override
    public final void onTimeSet(final TimePicker view, final int hour, final int minute) {
        // Pads the hour and the minute to two digits, so 9:05 shows as "09:05" and
        // 14:07 as "14:07".
        if (minute == 0) {
            if(hour <10) {
                this.activity.outTime.setText("0" + hour + ":" + "0" + minute);
            }
            else{
                this.activity.outTime.setText(hour + ":" + "0" + minute);
            }
        } else {
            if(hour <10) {
                this.activity.outTime.setText("0" + hour + ":" + (minute < 10 ? "0" : "") + minute);
            }
            else{
                this.activity.outTime.setText(hour + ":" + (minute < 10 ? "0" : "") + minute);
            }
        }

        // In and out times are compared as decimals with ":" read as ".", so "09:30" becomes 9.3;
        // minutes are padded to two digits so "10:05" reads as 10.05.
        final String timeFrom = this.activity.inTime.getText().toString();
        // An empty in-time skips the check entirely, so this listener triggers no lookup until
        // both times are set.
        if (AlertViewHelper.getTextLength(this.activity.inTime) > 0) {
            final String timeTo = this.activity.outTime.getText().toString();
            final double from = Double.parseDouble(timeFrom.replace(":", "."));
            final double to = Double.parseDouble(timeTo.replace(":", "."));
            // For example, in 09:30 and out 10:05 give 9.3 < 10.05, so the lookup runs. Equal
            // times, or an out time before the in time such as 23:00 to 01:00, show the toast
            // instead.
            if (to > from)
                this.activity.getQuickChargeByConnectorType(this.activity.connectorId);
            else
                EVSPSingleton.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.inValidOutTime));
        }
    }
}
