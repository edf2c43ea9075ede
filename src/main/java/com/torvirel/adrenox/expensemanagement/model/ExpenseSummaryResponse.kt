/*
 * Wraps a summary data model, a message and a status code, each nullable.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ExpenseSummaryResponse(
    val dataModel: ExpenseSummaryDataModel?,
    val responseMessage: ResponseMessage?,
    val statusCode: Int?
)
