/*
 * Holds one expense record from a detail response; only expenseAmount is var, so the amount can be
 * changed after the object is built.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseDetailDataModel(
    val date: String?,
    val emiDuration: String?,
    var expenseAmount: Double?,
    val expenseCategory: String?,
    val expenseId: Int?,
    val gnsInfo: GnsInfo?,
    val receiptUrl: List<String>?,
    val vehicleId: Int?
)
