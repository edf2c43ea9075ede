/*
 * Lists one expense summary per row, each with a colored bar, a localized category name and the
 * amount. Binding compares the category string with five known values and hides the row's layout
 * for any other value. Every bound row gets a new DispatchingClickListener built from code 9, the
 * holder and this adapter. The start and end dates passed to the constructor are kept only as
 * fields of the adapter.
 */
package com.torvirel.adrenox.expensemanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.DispatchingClickListener
import com.torvirel.adrenox.R
import com.torvirel.adrenox.databinding.AdpaterExpenseHomeListBinding
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummary

/**
 * startDate and endDate are not read by the binding code; the row click (DispatchingClickListener) passes them on.
 */
class ExpenseManagementHomeAdapter(
    val context: Context,
    val expenseListAmount: List<ExpenseSummary>,
    val startDate: String,
    val endDate: String
) :
    RecyclerView.Adapter<ExpenseManagementHomeAdapter.ExpenseViewHolder>() {

    /**
     * Declared inner so that bind code can use the adapter's context for string lookups and pass
     * the outer adapter to the click listener.
     */
    inner class ExpenseViewHolder(private val binding: AdpaterExpenseHomeListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindChargingView(expenseSummary: ExpenseSummary) {
            binding.adapterExpenseSummaryLyt.visibility = View.VISIBLE
            // The match is exact and case-sensitive, so a value such as charging or OTHERS falls
            // to the else branch and is hidden.
            when (expenseSummary.expenseCategory) {
                "Charging" -> {
                    // A color resource id given to setBackgroundResource fills the bar with that
                    // solid color.
                    binding.viewColor.setBackgroundResource(R.color.color137BFC)
                    // The amount is shown by plain toString, with no rounding or currency
                    // formatting; each known branch sets both texts, so recycled rows are fully
                    // overwritten.
                    binding.expenseAmount.text = expenseSummary.expenseAmount.toString()
                    binding.expenseName.text = context.getString(R.string.charging)
                }

                "Toll" -> {
                    binding.viewColor.setBackgroundResource(R.color.color00ABDC)
                    binding.expenseAmount.text = expenseSummary.expenseAmount.toString()
                    binding.expenseName.text = context.getString(R.string.toll)
                }

                "EMI" -> {
                    binding.viewColor.setBackgroundResource(R.color.colorOrangeEB8873)
                    binding.expenseAmount.text = expenseSummary.expenseAmount.toString()
                    binding.expenseName.text = context.getString(R.string.emi)
                }

                "Service" -> {
                    binding.viewColor.setBackgroundResource(R.color.color03ADA3)
                    binding.expenseAmount.text = expenseSummary.expenseAmount.toString()
                    binding.expenseName.text = context.getString(R.string.service)
                }

                "Others" -> {
                    binding.viewColor.setBackgroundResource(R.color.colorB85BE0)
                    binding.expenseAmount.text = expenseSummary.expenseAmount.toString()
                    binding.expenseName.text = context.getString(R.string.others)
                }

                else -> {
                    // Unknown categories hide the row's layout rather than skipping it, so the
                    // item still occupies a position in the count. Visibility is reset before the
                    // category is matched, so a recycled holder shows again for a known category.
                    binding.adapterExpenseSummaryLyt.visibility = View.GONE
                }
            }
            // the row opens the category's expenses of the month (the dispatcher's branch 9)
            itemView.setOnClickListener(DispatchingClickListener(9, this, this@ExpenseManagementHomeAdapter))

        }
    }

    override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
        // A new click listener replaces the old one on every bind, so a recycled row never keeps a
        // handler built for an earlier position.
        holder.bindChargingView(expenseListAmount[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // still passed so the row's layout params are applied.
        val binding = AdpaterExpenseHomeListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExpenseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return expenseListAmount.size
    }
}
