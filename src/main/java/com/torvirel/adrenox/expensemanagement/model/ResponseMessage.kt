/*
 * Pairs a message text with a type string, both required and non-null.
 */
package com.torvirel.adrenox.expensemanagement.model

data class ResponseMessage(
    val message: String,
    val type: String
)
