/*
 * Receives a date picked in a DatePickerDialog and hands it to the expense screen or to one of the
 * reminder fragments, chosen by an integer set at construction. The two stored Any fields change
 * meaning with that integer. For the expense screen they are the tapped View and the activity. For
 * the fragments they are the fragment plus a Context, an end Calendar or a String. Only the
 * expense path writes the date into the shared calendar itself; the fragment paths pass the raw
 * year, month and day on.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.widget.DatePicker
import com.torvirel.adrenox.R
import com.torvirel.adrenox.pickupreminder.fragments.EventReminderBaseFragment
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment
import java.util.Calendar

class ReminderDateSetListener: DatePickerDialog.OnDateSetListener{

    val callback_clone_chooser: Int
    val passedInstance_dateListener: Any
    val calendar: Calendar
    /**
     * Cast per branch: Context for 1, Calendar for 2, and String for 3 and any other value; a
     * value of another type throws ClassCastException.
     */
    val owner_dateListener: Any

    constructor(fragment: EventReminderBaseFragment, calendar: Calendar, owner_dateListener: Any, callback_clone_chooser: Int) {
        this.callback_clone_chooser = callback_clone_chooser
        this.passedInstance_dateListener = fragment
        this.calendar = calendar
        this.owner_dateListener = owner_dateListener
    }

    constructor(calendar: Calendar, view: View, parentSelf: ExpenseManagementAddActivity) {
        this.callback_clone_chooser = 0
        this.calendar = calendar
        this.passedInstance_dateListener = view
        this.owner_dateListener = parentSelf
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        when(callback_clone_chooser){
            //<-----EXPENSE ADD------>
            0 -> {
                val passedInstance = passedInstance_dateListener as View
                val ownerInstance = owner_dateListener as ExpenseManagementAddActivity
                // The date must be on the calendar before the time dialog opens, since
                // ExpenseTimeSetListener shares this calendar and formats it with the chosen time.
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                if (passedInstance.id ==  R.id.et_month){
                    //<-----EMI SPECIFIC----->
                    ownerInstance.emiMonth = day
                    ownerInstance.binding?.etMonth?.setText(ownerInstance.monthNames[month] + " " + year)
                }else{
                    var timeSetListener = ExpenseTimeSetListener(calendar,ownerInstance)
                    // The time dialog opens in 24-hour mode, starting at the calendar's current
                    // hour and minute.
                    TimePickerDialog(ownerInstance, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
                }
            }
            //<-----ONE-TIME REMINDER------>
            1 -> {
                val ownerInstance = passedInstance_dateListener as OneTimeReminderFragment
                val contextSelf = owner_dateListener as Context
                ownerInstance.onReminderDateSet(calendar,contextSelf,view,year,month,day)
            }
            // Case 2 also expects a OneTimeReminderFragment, and the Calendar passed as owner
            // serves as the end date.
            2 -> {
                val ownerInstance = passedInstance_dateListener as OneTimeReminderFragment
                val endCalendar = owner_dateListener as Calendar
                ownerInstance.onEndDateSet(calendar,endCalendar,view,year,month,day)
            }
            3 -> {
                //<-----REPEAT REMINDER------>
                val ownerInstance = passedInstance_dateListener as RepeatReminderFragment
                val date = owner_dateListener as String
                ownerInstance.onDatePicked(calendar,date,view,year,month,day)
            }
            else -> {
                //<-----REPEAT TO-DO------>
                val ownerInstance = passedInstance_dateListener as RepeatTodoFragment
                val requestCode = owner_dateListener as String
                RepeatTodoFragment.onEventDateSet(ownerInstance,calendar,requestCode,view,year,month,day)
            }
        }
    }


}
