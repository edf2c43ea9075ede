/*
 * Mirrors ResponseMessageEcoContribution's three fields but is a distinct, non-interchangeable
 * type.
 */
package com.torvirel.adrenox.chargingstatus.model

data class ResponseMessageInsights(
    val fieldName: Any,
    val message: String,
    val type: String
)
