/*
 * Wraps a list of detail records with a status code and message; none of these fields is nullable.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseDetailResponse(
    val dataModel: List<ExpenseDetailDataModel>,
    val responseMessage: ResponseMessage,
    val statusCode: Int
)
