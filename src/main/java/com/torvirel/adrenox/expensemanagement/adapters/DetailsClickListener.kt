/*
 * Handles clicks on one row of the expense details list, and the mode chooses the branch. Mode 0,
 * the View Bill label, opens the full-image screen with the row's receipts. Any other mode opens
 * the add screen in update mode, filled in from the row's expense. Both branches read the row
 * through the adapter's list at the holder's current binding position. Both also refill the
 * adapter's shared selectedReceipts list before sending it as an extra, so that list holds only
 * the last click's receipts.
 */
package com.torvirel.adrenox.expensemanagement.adapters

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.torvirel.adrenox.expensemanagement.views.ExpenseFullImageActivity
import com.torvirel.adrenox.expensemanagement.views.ExpenseManagementAddActivity

/**
 * Two instances are made on each bind, one per click target; mode 0 picks the bill branch and
 * every other value picks the edit branch.
 */
class DetailsClickListener(
    private val adapter: ExpenseManagementDetailsAdapter,
    private val holder: ExpenseManagementDetailsAdapter.ExpenseDetailsViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Returning here leaves selectedReceipts untouched, because the clear in each branch runs
        // only after this check.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (mode) {
            0 -> {
                // for View Bill
                adapter.selectedReceipts.clear()
                // bindingAdapterPosition is read at click time so removals since bind are
                // respected; it is NO_POSITION (-1) while a removal is pending, and such clicks
                // are ignored above.
                if (!adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].receiptUrl.isNullOrEmpty()) {
                    // Copies the URLs one by one into the list just cleared, so a row with two
                    // receipts yields exactly those two entries and nothing from an earlier click.
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].receiptUrl?.forEach { it->
                        adapter.selectedReceipts.add(it)
                    }
                    val intent =
                        Intent(adapter.context, ExpenseFullImageActivity::class.java)
                    // An ArrayList matches the Serializable overload of putExtra, so the receiver
                    // must read it back under BitMapImage; a row with null or empty receiptUrl
                    // starts no screen at all.
                    intent.putExtra("BitMapImage", adapter.selectedReceipts)
                    adapter.context.startActivity(intent)
                }
            }
            else -> {
                // for item click: open the expense for editing
                adapter.selectedReceipts.clear()
                // Unlike the bill branch, the edit screen opens even without receipts, and
                // ExpenseReceipts is then sent as the empty, just-cleared list.
                if (!adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].receiptUrl.isNullOrEmpty()) {
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].receiptUrl?.forEach { it->
                        adapter.selectedReceipts.add(it)
                    }
                }
                val intent =
                    Intent(adapter.context, ExpenseManagementAddActivity::class.java)
                // Every extra is a string key that the add screen has to read back under the same
                // name, and hasUpdate true is sent on every edit click.
                intent.putExtra("hasUpdate", true)
                intent.putExtra(
                    "ExpenseDate",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].date
                )
                intent.putExtra(
                    "ExpenseId",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].expenseId
                )
                intent.putExtra("ExpenseReceipts", adapter.selectedReceipts)
                intent.putExtra(
                    "ExpenseAmount",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].expenseAmount
                )
                // When gnsInfo is null, the safe calls make location, lat and lon carry null
                // values instead of being left out.
                intent.putExtra(
                    "ExpenseLocation",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].gnsInfo?.location
                )
                intent.putExtra(
                    "ExpenseCategory",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].expenseCategory
                )
                intent.putExtra(
                    "lat",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].gnsInfo?.lat
                )
                intent.putExtra(
                    "lon",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].gnsInfo?.lon
                )
                intent.putExtra(
                    "EmiDuration",
                    adapter.expenseDetailDataModelList[holder.bindingAdapterPosition].emiDuration
                )
                adapter.context.startActivity(intent)
            }
        }
    }
}
