/*
 * One summary entry. Unlike the detail model, its amount is Int, its expenseId is a String and
 * receiptUrl is a single string.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseSummary(
    val date: String?,
    val emiDuration: String?,
    val expenseAmount: Int?,
    val expenseCategory: String?,
    val expenseId: String?,
    val gnsInfo: GnsInfos?,
    val receiptUrl: String?,
    val vehicleId: Int?
)
