/*
 * Receives the time picked in a TimePickerDialog and sends it to one of several screens, chosen by
 * an integer fixed at construction. The expense screen's constructor sets 0, and the listener then
 * writes the date and time into that screen's own field. The fragment constructor takes the number
 * from the caller, who must pair it with the matching fragment type.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.torvirel.adrenox.pickupreminder.fragments.EventReminderBaseFragment
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeTodoFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExpenseTimeSetListener: TimePickerDialog.OnTimeSetListener{

    val callback_time_clone_chooser: Int
    /**
     * Holds either the expense activity or a fragment; onTimeSet casts it to the type its chooser
     * value names, and a mismatch throws ClassCastException.
     */
    val passedInstance_timeListener: Any
    val calendar: Calendar

    //<-----All time pickers other than Expense create use this-------->
    constructor(fragment: EventReminderBaseFragment, calendar: Calendar, callback_time_clone_chooser: Int) {
        this.callback_time_clone_chooser = callback_time_clone_chooser
        this.passedInstance_timeListener = fragment
        this.calendar = calendar
    }

    constructor(calendar: Calendar, parentSelf: ExpenseManagementAddActivity) {
        this.callback_time_clone_chooser = 0
        this.calendar = calendar
        this.passedInstance_timeListener = parentSelf
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (callback_time_clone_chooser) {
            0 -> {
                val ownerInstance = passedInstance_timeListener as ExpenseManagementAddActivity
                // Only the hour and minute change, so the date already set on this shared calendar
                // stays; for example, 14 and 30 show as 02:30 with the locale's afternoon marker.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)

                // Do something with the chosen date and time
                val date =
                    SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault()).format(calendar.getTime())
                ownerInstance.binding?.etEventDateTime?.setText(date)
            }
            1 -> {
                val ownerInstance = passedInstance_timeListener as OneTimeTodoFragment
                ownerInstance.onReminderTimeSet(calendar, view, hourOfDay, minute)
            }
            2 -> {
                val ownerInstance = passedInstance_timeListener as RepeatReminderFragment
                ownerInstance.onEventTimeSet(calendar, view, hourOfDay, minute)
            }
            else -> {
                val ownerInstance = passedInstance_timeListener as RepeatTodoFragment
                RepeatTodoFragment.onEventTimeSet(ownerInstance, calendar, view, hourOfDay, minute)
            }
        }
    }


}
