/*
 * Opens a custom time picker preset to the current time rounded up to the next quarter hour. The
 * rounded hour and minute are stored on the BookChargerActivity before the dialog is built, and
 * the picked time goes to a TimeSetListener built around this listener.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.dialog.CustomTimePickerDialog;

import java.util.Calendar;

public final class TimePickerClickListener  implements View.OnClickListener {
    public final BookChargerActivity activity;
    public final String currentTime;

    public TimePickerClickListener(BookChargerActivity activity, String currentTime) {
        this.activity = activity; this.currentTime = currentTime;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        activity.hour = calendar.get(Calendar.HOUR_OF_DAY);
        activity.minute = calendar.get(Calendar.MINUTE);

        // Round the current minute up to the next quarter hour
        int remainder = activity.minute / 15;
        // minute / 15 gives the quarter and minute % 15 the offset into it: 10:07 gives 0 and 7,
        // so 10:15, and 10:38 gives 2 and 8, so 10:45; an exact quarter such as 10:30 keeps its
        // minute.
        int mod = activity.minute % 15;
        if (remainder == 0 && mod != 0) {
            activity.minute = 15;
        } else if (remainder == 1 && mod != 0) {
            activity.minute = 30;
        } else if (remainder == 2 && mod != 0) {
            activity.minute = 45;
        } else if (remainder == 3 && mod != 0) {
            activity.minute = 0;
            // From :46 to :59 the hour rolls over; at 23:50 this gives hour 0 of the next day.
            activity.hour = (activity.hour + 1) % 24;
        }

        // The dialog starts at the rounded time, not the raw current time.
        CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(view.getContext(), new TimeSetListener(this), activity.hour, activity.minute, false);
        timePickerDialog.setTitle(R.string.select_intime);
        timePickerDialog.show();
    }
}
