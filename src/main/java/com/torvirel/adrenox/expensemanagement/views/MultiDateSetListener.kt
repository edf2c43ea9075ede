/*
 * Routes a picked date to one of three activities by a chooser integer, casting the held activity
 * to match: 0 goes to the expense EMI month, 1 to a vehicle part's last service date, and any
 * other value to the RazorPay date-of-birth field.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayActivity
import java.time.LocalDate

class MultiDateSetListener(val owner_instance:AppCompatActivity,val callback_clone_choenser:Int): DatePickerDialog.OnDateSetListener{
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        when (callback_clone_choenser) {
            0 -> {
                val ownerInstance = owner_instance as ExpenseManagementAddActivity
                // monthNames is indexed directly by the zero-based DatePicker month, as in the other
                // branches.
                ownerInstance.binding?.etMonth?.setText(ownerInstance.monthNames[month] + " " + year)
                // Stores the picked day of month, not the month, in emiMonth.
                ownerInstance.emiMonth = dayOfMonth
            }
            1 -> {
                val ownerInstance = owner_instance as AddVehiclePartActivity
                // LocalDate months run from 1 to 12, hence month + 1; toString gives the ISO form,
                // for example 2024-03-05.
                val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
                ownerInstance.binding?.etLastServiceDate?.setText(selectedDate.toString())
            }
            else -> {
                val fragInstance = owner_instance as RazorPayActivity
                var per_month = month + 1
                var monthString = per_month.toString()
                var dayString = dayOfMonth.toString()
                // DatePicker Month 0 is January
                if (per_month < 10) {
                    monthString = "0" + per_month
                }
                if (dayOfMonth < 10) {
                    dayString = "0" + dayOfMonth
                }
                // Display Selected date in textbox
                fragInstance.mEditDobTxt.setText(year.toString() + "-" + monthString + "-" + dayString)
            }
        }
    }

}
