/*
 * One entry of EcoContributionResponse.responseMessage; fieldName may hold any type.
 */
package com.torvirel.adrenox.chargingstatus.model

data class ResponseMessageEcoContribution(
    val fieldName: Any,
    val message: String,
    val type: String
)
