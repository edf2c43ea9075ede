/*
 * Fills the EMI start or end month field from a date dialog and recomputes the tenure on the
 * owning fragment; a constructor flag of 1 picks the start field, and any other value picks the
 * end field.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.widget.DatePicker
import android.app.DatePickerDialog

//<------------DATE SELECT CALLBACK FOR EMI -------------------------->
class EmiMonthDateListener(val callback_dateMonthpick: Int, val fragSelf: ExpenseEmiDurationBottomSheetFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (callback_dateMonthpick == 1) {
            // month is zero-based as passed by the dialog, so it indexes monthNames directly.
            fragSelf.binding?.etEmiStartMonth?.setText(fragSelf.monthNames[month] + " " + year)
            var timePicked = fragSelf.monthNames[month] + " " + year
            // The picked day is dropped: only the month and year reach parseMonthYear, and
            // updateTenure then receives both stored dates.
            fragSelf.startDate = fragSelf.parseMonthYear(timePicked)
            fragSelf.updateTenure(fragSelf.startDate, fragSelf.endDate)
        } else {
            fragSelf.binding?.etEmiEndMonth?.setText(fragSelf.monthNames[month] + " " + year)
            var timePicked = fragSelf.monthNames[month] + " " + year
            fragSelf.endDate = fragSelf.parseMonthYear(timePicked)
            fragSelf.updateTenure(fragSelf.startDate, fragSelf.endDate)
        }
    }
}
