/*
 * Bottom sheet for entering an EMI period as a start month and an end month; it shows the month
 * count between them and passes a combined text to an EmiBottomSheetListener. The month fields are
 * filled from arguments in onStart or through EmiMonthSelectorBottomSheet. showMonthPicker opens
 * that selector with limits that depend on whether the start or the end month is being edited.
 * Field text uses the "month-label year" form of monthNames, so parseMonthYear and showMonthPicker
 * can read it back.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvirel.adrenox.R
import com.torvirel.adrenox.databinding.BottomSheetEmiExpenseLayoutBinding
import java.time.LocalDate
import java.util.Calendar

class ExpenseEmiDurationBottomSheetFragment: BottomSheetDialogFragment(){
    /**
     * Parsed from the argument text in onStart; null when that text is not two space-separated
     * parts with a numeric year.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    private var bottomSheetListener: EmiBottomSheetListener? = null

    /**
     * Months are found here by indexOf, so field text must use these exact spellings, including
     * "June" and "July"; they match the selector sheet's labels.
     */
    val monthNames = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "June",
        "July", "Aug", "Sep", "Oct", "Nov", "Dec"
    )
    var binding : BottomSheetEmiExpenseLayoutBinding? = null
    interface EmiBottomSheetListener {
        fun onDataReceived(data: String)
    }

    /**
     * Counts calendar months between the two dates and ignores days: from Nov of year Y to Feb of
     * Y+1 gives 12 + (2 - 11) = 3 and writes "3 Months". A start after the end shows a message and
     * clears the tenure. Nothing happens if either date is null.
     */
    fun updateTenure(startDate: LocalDate?, endDate: LocalDate?) {
        if (startDate != null && endDate != null) {
            if (
                startDate > endDate
            ) {
                Toast.makeText(requireContext(),"Start Date Should be lesser than EndDate",Toast.LENGTH_SHORT).show()
                binding?.etEmiTenure?.setText("")
            }
            else{
                val months = (endDate.year - startDate.year) * 12 + (endDate.monthValue - startDate.monthValue)
                // Zero months (same month) is rejected with a message and the tenure text is
                // cleared.
                if(months > 0){

                    binding?.etEmiTenure?.setText("$months Months")
                }
                else{
                    Toast.makeText(requireContext(),"Both Start and End Month Should not be the same",Toast.LENGTH_SHORT).show()
                    binding?.etEmiTenure?.setText("")
                }
            }
        }
    }

    /**
     * Passing false always disables the button; passing true enables it only when all three fields
     * are non-empty. A disabled button is also dimmed to half opacity.
     */
    private fun updateDoneButton(enable: Boolean) {
        if (enable
            && !TextUtils.isEmpty(binding?.etEmiStartMonth?.text)
            && !TextUtils.isEmpty(binding?.etEmiEndMonth?.text)
            && !TextUtils.isEmpty(binding?.etEmiTenure?.text)
        ) {
            binding?.btnDone?.isEnabled = true
            binding?.btnDone?.alpha = 1f
        }
        else {
            binding?.btnDone?.isEnabled = false
            binding?.btnDone?.alpha = 0.5f
        }
    }



    /**
     * Expects exactly one space between a month label and a year, such as "Aug" followed by a year
     * number, which gives the first of August of that year. Returns null for any other number of
     * parts or a non-numeric year; the day is always 1.
     */
    fun parseMonthYear(date:String): LocalDate? {
        val parts = date.split(" ")
        if(parts.size!=2)return null
        val month = parts[0]
        val year= parts[1].toIntOrNull() ?: return null
        val monthInt = monthNames.indexOf(month)+1
        return LocalDate.of(year,monthInt,1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_emi_expense_layout,
            container,
            false
        )
        binding?.lifecycleOwner = this
        binding?.presenter = this
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs after onStart, so the button starts disabled even when onStart filled every
        // field; only a later text change enables it.
        updateDoneButton(false)
    }

    override fun onStart() {
        super.onStart()
        // The keys differ in case, "startDate" and "EndDate"; the fields are filled only when both
        // are present.
        val dateStartFrom = arguments?.getString("startDate")
        val dateEndFrom = arguments?.getString("EndDate")
        if(dateStartFrom!=null && dateEndFrom!=null)
        {
            // This text is set before the watchers below are attached, so it does not call
            // updateDoneButton.
            binding?.etEmiStartMonth?.setText(dateStartFrom)
            binding?.etEmiEndMonth?.setText(dateEndFrom)
            startDate = parseMonthYear(dateStartFrom)
            endDate = parseMonthYear(dateEndFrom)
            updateTenure(startDate,endDate)

        }
        binding?.etEmiStartMonth?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateDoneButton(true)
            }
        })

        binding?.etEmiEndMonth?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDoneButton(true)
            }
        })

        binding?.etEmiTenure?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateDoneButton(true)
            }

        })
    }

    fun saveEmiExpenses() {
        if(!binding?.etEmiStartMonth?.text.isNullOrBlank()){
            if(!binding?.etEmiEndMonth?.text.isNullOrBlank()){
                // The builder starts with a space, so the listener receives a leading space, then
                // the start text, " - " and the end text.
                val tenure = StringBuilder(" ")
                    .append(binding?.etEmiStartMonth?.text)
                    .append(" - ")
                    .append(binding?.etEmiEndMonth?.text)
                    .toString()
                bottomSheetListener?.onDataReceived(tenure)
                dismiss()
            }
            else{
                Toast.makeText(requireContext(),"Enter Emi End Date",Toast.LENGTH_SHORT).show()
            }
        }
        else{
            Toast.makeText(requireContext(),"Enter Emi Start Date",Toast.LENGTH_SHORT).show()
        }
    }

    fun setBottomSheetListener(listener: EmiBottomSheetListener) {
        bottomSheetListener = listener
    }

    /**
     * Source 1 edits the start month, with years up to the current one; any other source edits the
     * end month, with years up to ten ahead. With an empty field the picker opens on the current
     * month and year; otherwise it opens on the field's month and year.
     */
    @SuppressLint("SetTextI18n")
    fun showMonthPicker(source:Int) {
        val monthPickerBottomSheet = EmiMonthSelectorBottomSheet(source)
        val args = Bundle()

        when(source){
            1->{

                if(binding?.etEmiStartMonth?.text.isNullOrEmpty()){
                    args.putInt("MaxYear",Calendar.getInstance().get(Calendar.YEAR))
                    args.putInt("CurrentMonthData",Calendar.getInstance().get(Calendar.MONTH) + 1)
                    args.putInt("CurrentYearData",Calendar.getInstance().get(Calendar.YEAR))

                }
                else{
                    val currentMonthArr = binding?.etEmiStartMonth?.text?.split(" ")
                    args.putInt("MaxYear",Calendar.getInstance().get(Calendar.YEAR))
                    // trimStart drops any spaces before the month label. indexOf + 1 turns "Mar"
                    // into 3, and a label not in monthNames gives 0.
                    args.putInt("CurrentMonthData",monthNames.indexOf(currentMonthArr?.get(0)?.trimStart().toString())+1)
                    if (currentMonthArr != null) {
                        args.putInt("CurrentYearData",currentMonthArr[1].toInt())
                    }
                }

            }
            else->{
                if(binding?.etEmiEndMonth?.text.isNullOrEmpty()){
                    args.putInt("MaxYear",Calendar.getInstance().get(Calendar.YEAR)+10)
                    args.putInt("CurrentMonthData",Calendar.getInstance().get(Calendar.MONTH) + 1)
                    args.putInt("CurrentYearData",Calendar.getInstance().get(Calendar.YEAR))

                }
                else{
                    val currentMonthArr = binding?.etEmiEndMonth?.text?.split(" ")
                    args.putInt("MaxYear",Calendar.getInstance().get(Calendar.YEAR)+10)
                    args.putInt("CurrentMonthData",monthNames.indexOf(currentMonthArr?.get(0)?.trimStart().toString())+1)
                    if (currentMonthArr != null) {
                        args.putInt("CurrentYearData",currentMonthArr[1].toInt())
                    }
                }


            }
        }
        monthPickerBottomSheet.arguments = args
        // The selector's result goes to an EmiMonthDateListener built from the source and this
        // fragment.
        monthPickerBottomSheet.setListener(EmiMonthDateListener(source,this))
        // fragmentManager is null when this fragment is not attached, and then nothing is shown.
        fragmentManager?.let { monthPickerBottomSheet.show(it, "STRING_DATE_PICKER") }
    }

}
