/*
 * Pairs a non-null message text with a non-null type string.
 */
package com.torvirel.adrenox.mlens.model

data class ResponseMessage (
    val message: String,
    val type: String
)
