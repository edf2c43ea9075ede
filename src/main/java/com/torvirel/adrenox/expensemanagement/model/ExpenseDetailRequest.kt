/*
 * Filter for a detail fetch: an expense category plus a from/to date range, all nullable.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseDetailRequest(
    val expenseCategory: String?,
    val fromDate: String?,
    val toDate: String?
)
