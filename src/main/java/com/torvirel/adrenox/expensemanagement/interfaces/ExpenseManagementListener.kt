/*
 * Callbacks for expense fetch, save, delete and failure results, each with an empty default body
 * so implementers override only what they need. Fetch results may be null, delete success passes
 * the raw ResponseBody, and save and failure pass a message string.
 */
package com.torvirel.adrenox.expensemanagement.interfaces

import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailResponse
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryResponse
import okhttp3.ResponseBody

interface ExpenseManagementListener {
    fun onExpenseSummaryFetchSuccess(expenseSummaryResponse: ExpenseSummaryResponse?){}
    fun onExpenseDetailFetchSuccess(expenseDetailResponse: ExpenseDetailResponse?){}
    fun onExpenseSaveSuccess(message: String){}
    fun onExpenseCallFailure(message: String){}
    fun onExpenseDetailDeleteSuccess(message: ResponseBody){}
}
