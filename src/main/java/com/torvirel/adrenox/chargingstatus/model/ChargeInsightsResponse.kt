/*
 * Wraps the insights figures with a status code and a list of response messages.
 */
package com.torvirel.adrenox.chargingstatus.model

data class ChargeInsightsResponse (
    val dataModel: ChargeInsightsDataModel,
    val responseMessage:List<ResponseMessageInsights>,
    val statusCode:Int
)
