/*
 * Shows a month-and-year picker in a bottom sheet and, on Save, reports the choice through a
 * DatePickerDialog.OnDateSetListener. Arguments set before showing give the highest year and the
 * month and year to start on. The source value decides whether months in the current year are
 * capped at the current month. The cap is recomputed each time the year wheel moves, and the
 * source is kept across recreation through the saved state.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvirel.adrenox.R
import java.util.Calendar

class EmiMonthSelectorBottomSheet(val source:Int = 0) : BottomSheetDialogFragment() {
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null
    private var sheetSource = source
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment recreated by the system is built with the default source of 0, so without
        // this it would apply the current-month cap even if it was opened with source 2.
        if (savedInstanceState != null) {
            sheetSource = savedInstanceState.getInt("EmiSelectorSource", sheetSource)
        }
        val view = inflater.inflate(R.layout.layout_emi_date_selection, null)
        val numberPickerMonth = view.findViewById<NumberPicker>(R.id.date_picker_month)
        val numberPickerYear = view.findViewById<NumberPicker>(R.id.date_picker_year)
        val btnSave = view.findViewById<Button>(R.id.save_month)

        // These are null only when no arguments Bundle was set; with a Bundle present, a missing
        // key reads as 0.
        val maxYear = arguments?.getInt("MaxYear")
        val currentMonth = arguments?.getInt("CurrentMonthData")
        val currentYear = arguments?.getInt("CurrentYearData")

        val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec")

        numberPickerMonth.displayedValues = months
        numberPickerMonth.minValue = 1
        numberPickerMonth.maxValue = 12

        if(currentMonth!=null){
            numberPickerMonth.value = currentMonth
        }

        val currentYearData = Calendar.getInstance().get(Calendar.YEAR)
        // The year wheel reaches three years back: in year Y with MaxYear Y+10 it offers Y-3
        // through Y+10.
        numberPickerYear.minValue = currentYearData - 3

        if (maxYear != null) {
            numberPickerYear.maxValue = maxYear
        }
        if(currentYear != null){
            numberPickerYear.value = currentYear
        }

        // Moving onto the current year from an earlier year caps months at Calendar.MONTH + 1
        // (zero-based, so May gives 5). Moving onto it from a later year keeps all 12 months, and
        // moving off it restores 12.
        numberPickerYear.setOnValueChangedListener { picker, oldVal, newVal ->
            if(oldVal == currentYearData && newVal > currentYearData){
                numberPickerMonth.maxValue = 12
            }
            else if(newVal == currentYearData && oldVal > currentYearData){
                numberPickerMonth.maxValue = 12
            }
            else if(newVal == currentYearData){
                numberPickerMonth.maxValue = Calendar.getInstance().get(Calendar.MONTH) + 1
            }
            else if(oldVal == currentYearData){
                numberPickerMonth.maxValue = 12
            }

        }

        // Source 2 never caps the months when the sheet opens; any other source caps them only
        // when the preset year equals this year.
        when(sheetSource){
            2->{
                numberPickerMonth.maxValue = 12
            }
            else->{
                if (currentYear != null) {
                    if(currentYear == currentYearData){
                        numberPickerMonth.maxValue = Calendar.getInstance().get(Calendar.MONTH) + 1
                    }
                }

            }
        }
        btnSave.setOnClickListener {
            val selectedYear = numberPickerYear.value

            if (dateSetListener != null) {
                // DatePickerDialog months are zero-based, so picker value 3 (Mar) is sent as 2,
                // with the day fixed at 1 and no DatePicker view.
                dateSetListener?.onDateSet(null, selectedYear, numberPickerMonth.value - 1, 1)
            }

           dismiss()
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("EmiSelectorSource", sheetSource)
    }

    fun setListener(listener:DatePickerDialog.OnDateSetListener){
        dateSetListener = listener
    }
}
