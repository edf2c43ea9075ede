/*
 * Carries a date range, with both ends kept as plain strings.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseSummaryRequest(
    val fromDate: String,
    val toDate: String
)
