/*
 * Shows one expense per row from a mutable list that the click listeners also read, through this
 * adapter, along with the selectedReceipts buffer. Binding fills the date, address and amount,
 * shows or hides the View Bill label, and attaches one listener to the label and one to the whole
 * row. removeItem deletes from the same list and then notifies the view, which keeps row indices
 * and list indices aligned.
 */
package com.torvirel.adrenox.expensemanagement.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvirel.adrenox.databinding.AdapterExpenseListBinding
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailDataModel
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils
import com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity

class ExpenseManagementDetailsAdapter(
    activity: ExpenseDetailsActivity,
    val context: Context,
    val expenseDetailDataModelList: MutableList<ExpenseDetailDataModel>
) :
    RecyclerView.Adapter<ExpenseManagementDetailsAdapter.ExpenseDetailsViewHolder>(),
    ExpenseManagementListener {
    /**
     * Scratch buffer shared by every listener of this adapter; each click clears and refills it
     * before putting it into an Intent.
     */
    val selectedReceipts = ArrayList<String>()

    override fun onBindViewHolder(holder: ExpenseDetailsViewHolder, position: Int) {
        // position indexes the same list that getItemCount sizes, so any change to that list needs
        // a matching notify call, as removeItem makes.
        holder.bindView(expenseDetailDataModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseDetailsViewHolder {
        val binding = AdapterExpenseListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExpenseDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return expenseDetailDataModelList.size
    }

    inner class ExpenseDetailsViewHolder(private val binding: AdapterExpenseListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(expenseDetailDataModel: ExpenseDetailDataModel) {
            // A null date sets the text to null, which clears any value left from a recycled row.
            binding.tvDateAndTime.text = expenseDetailDataModel.date?.let {
                ExpenseManagementUtils.getFormattedDate(
                    it
                )
            }
            binding.tvExpenseAddress.text = expenseDetailDataModel.gnsInfo?.location
            // A null amount shows as the text null, because toString runs on the nullable result.
            binding.tvAmount.text = expenseDetailDataModel.expenseAmount?.toInt().toString()
            // Both branches set visibility, so a recycled holder never keeps the label state of
            // its previous row.
            if (!expenseDetailDataModel.receiptUrl.isNullOrEmpty()) {
                binding.tvViewBill.visibility = View.VISIBLE
            } else {
                binding.tvViewBill.visibility = View.GONE
            }
            // The listeners keep the holder, not a position, so the row index is looked up only at
            // click time.
            binding.tvViewBill.setOnClickListener(DetailsClickListener(holder = this,
                adapter = this@ExpenseManagementDetailsAdapter,
                mode = 0))
            itemView.setOnClickListener(DetailsClickListener(holder = this,
                adapter = this@ExpenseManagementDetailsAdapter,
                mode = 1))
        }
    }

    fun removeItem(position: Int) {
        // removeAt throws for an index outside the list; the notify call then shifts later rows,
        // e.g. removing position 1 of 3 moves the old row 2 to position 1.
        expenseDetailDataModelList.removeAt(position)
        notifyItemRemoved(position)
    }
}
