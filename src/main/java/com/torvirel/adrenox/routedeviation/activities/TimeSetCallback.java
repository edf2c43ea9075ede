/*
 * Turns a 24-hour time from a TimePickerDialog into a zero-padded 12-hour label and stores it on
 * the route deviation add/edit screen. isStartPicker chooses whether the label combines with the
 * date label from the date picker or stands alone in the time fields. isStartTime chooses the
 * start or end fields. The scheduledStartTime and scheduledEndTime values are built separately by
 * DateAndTimeUtils from the raw hour and minute.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;

/**
 * Use to pass value from time picker callback
 */
public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener {
    public final boolean isStartPicker;
    public final boolean isStartTime;
    public final String dateLabel;
    /**
     * The date value from the date picker. It is prefixed to the formatted time when isStartPicker
     * is true.
     */
    public final String existingText;
    public final RouteDeviationConfigurationAddAndEditActivity activity;

    public TimeSetCallback(RouteDeviationConfigurationAddAndEditActivity activity, boolean isStartPicker, String dateLabel, boolean isStartTime, String existingText) {
        this.activity = activity;
        this.isStartPicker = isStartPicker;
        this.dateLabel = dateLabel;
        this.isStartTime = isStartTime;
        this.existingText = existingText;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String aMPM = "PM";
        int hours = hourOfDay;
        // Worked cases: 0 gives 12 AM, 9 gives 9 AM, 12 gives 12 PM, and 13 gives 1 PM.
        if (hours > 12) {
            hours = hours - 12;
        } else if (hours == 0) {
            hours = 12 + hours;
            aMPM = "AM";
        } else if (hours == 12) {
            hours = hourOfDay;
            aMPM = "PM";
        } else {
            hours = hourOfDay;
            aMPM = "AM";
        }
        // Both parts are padded to two digits. For example, hour 9 and minute 5 become "09:05".
        final String hoursValue = hours < 10 ? "0" + hours : String.valueOf(hours), minutesValue = minute < 10 ? "0" + minute : String.valueOf(minute);
        final String selectedTime = hoursValue + ":" + minutesValue + " " + aMPM;

        if (isStartPicker) {
            // The start_end_date string resource combines the date label and the 12-hour time for
            // the date field.
            final String formatedText = String.format(activity.getString(R.string.start_end_date), dateLabel,selectedTime);
            if (isStartTime) {
                // Appends the time to existingText with a space. The last argument tells
                // DateAndTimeUtils whether this is the start or the end.
                activity.scheduledStartTime = existingText + " " + DateAndTimeUtils.getTimeValueInSpecificFormat(hourOfDay, minute, true);
                activity.binding.etInputStartDate.setText(formatedText);
            } else {
                activity.scheduledEndTime = existingText + " " + DateAndTimeUtils.getTimeValueInSpecificFormat(hourOfDay, minute, false);
                activity.binding.etInputEndDate.setText(formatedText);
            }

        } else {
            if (isStartTime) {
                // Standalone time fields take the value entirely from DateAndTimeUtils.
                // existingText is not used here.
                activity.scheduledStartTime = DateAndTimeUtils.getDateTimeValueInSpecificFormat(hourOfDay, minute,  true);
                activity.binding.etInputStartTime.setText(selectedTime);
            } else {
                activity.binding.etInputEndTime.setText(selectedTime);
                activity.scheduledEndTime = DateAndTimeUtils.getDateTimeValueInSpecificFormat(hourOfDay, minute, false);
            }
        }
    }
}
