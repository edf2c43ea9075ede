/*
 * Forwards expense-screen requests to ExpenseManagementApiClient: fetching summaries and details,
 * deleting one expense, downloading an attachment by URL, and saving an expense given as an OkHttp
 * RequestBody. The class has no fields, so it holds no results itself. Each call hands the
 * caller's ExpenseManagementListener on to the client, and any outcome comes back through that
 * listener rather than as a return value.
 */
package com.torvirel.adrenox.expensemanagement.viewmodel

import androidx.lifecycle.ViewModel
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailDataModel
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailRequest
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryRequest
import com.torvirel.adrenox.expensemanagement.repo.ExpenseManagementApiClient
import okhttp3.RequestBody

class ExpenseManagementViewModel : ViewModel() {
    fun fetchExpenseSummaryValues(
        expenseManagementListener: ExpenseManagementListener,
        expenseSummaryRequest: ExpenseSummaryRequest
    ){
        ExpenseManagementApiClient.fetchExpenseSummaryValues(expenseManagementListener,expenseSummaryRequest)
    }

    fun fetchExpenseDetailValues(
        expenseManagementListener: ExpenseManagementListener,
        expenseDetailRequest: ExpenseDetailRequest
    ){
        ExpenseManagementApiClient.fetchExpenseDetailValues(expenseManagementListener,expenseDetailRequest)
    }

    fun deleteExpense(
        expenseDetailDataModel: ExpenseDetailDataModel,
        expenseManagementListener: ExpenseManagementListener
    ){
        ExpenseManagementApiClient.deleteExpenseDetail(
            expenseDetailDataModel,
            expenseManagementListener
        )
    }

    fun downloadExpenseAttachment(expenseManagementListener: ExpenseManagementListener,url:String){
        ExpenseManagementApiClient.downloadExpenseAttachment(expenseManagementListener,url)
    }

    /**
     * The body arrives already built, so its content and media type are decided by the caller, not
     * here.
     */
    fun saveExpenses(
        expense: RequestBody,
        expenseManagementListener: ExpenseManagementListener
    ){
        ExpenseManagementApiClient.saveExpenses(expense,expenseManagementListener)
    }
}
