package com.torvirel.adrenox.expensemanagement.views

import android.widget.NumberPicker
import java.util.Calendar

//<--------------VIEWS CLASSES - START------------------>
//<----------MONTH SELECT FOR EMI & ONGOING  ----------------------->
class EmiMonthChangeListener(val selfVar: EmiMonthSelectorBottomSheet,val callback_monthPickerEmi: Int, val monthPickerHandler: NumberPicker): NumberPicker.OnValueChangeListener{
    /**
     * Caps the month picker at the current month (1 to 12) when the other picker holds
     * callback_monthPickerEmi; otherwise all 12 months are allowed.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Limit the selectable months to the current month when the chosen year matches
        if (selfVar.source != 2 && newVal == callback_monthPickerEmi) {
            val current = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 as the max value.
            var currentIndex = current.get(Calendar.MONTH) +1
            monthPickerHandler.setMaxValue(currentIndex)
        } else {
            monthPickerHandler.setMaxValue(12)
        }
    }




}
