/*
 * Turns a time picked in the dialog into a zero-padded 12-hour label on the activity and a
 * milliseconds-since-midnight value, then refreshes the save button state.
 */
package com.torvirel.adrenox.batteryChargeReminder.view

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.concurrent.TimeUnit

class RemindTimeSetListener (
    private val activity: BedTimeChargeReminderActivity
): TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, min: Int) {
        var hourOfDay = hour
        // Hour 0 becomes 12 AM, 12 stays 12 PM, and 13–23 drop by 12, so 21:05 shows as 09:05 PM.
        val amPm: String  = when {
            hour > 12 -> {
                hourOfDay -= 12
                "PM"
            }
            hour == 0 -> {
                hourOfDay += 12
                "AM"
            }
            hour == 12 -> "PM"
            else -> "AM"
        }
        val hourString = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
        val minutes = if (min < 10) "0$min" else min.toString()
        val timeSet = "$hourString:$minutes $amPm"
        activity.mRemindTime.setText(timeSet)
        try{
            // The stored value uses the 24-hour hour, so 21:05 stores 75,900,000 ms, the form that
            // createAlarm splits back into hour and minute.
            activity.remindTime = TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(min.toLong())
        }catch (e:Exception){
            e.toString()
        }
        activity.updateSaveButtonState()
    }
}
