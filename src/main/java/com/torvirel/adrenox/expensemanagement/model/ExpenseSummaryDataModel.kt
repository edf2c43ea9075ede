/*
 * Summary entries are kept in a mutable list alongside a total amount, and either may be null.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseSummaryDataModel(
    val expenseSummary: MutableList<ExpenseSummary>?,
    val totalAmount: Int?
)
