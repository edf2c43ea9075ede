/*
 * Pairs one EcoContributionDataModel with a status code and a message list.
 */
package com.torvirel.adrenox.chargingstatus.model

data class EcoContributionResponse(
    val dataModel: EcoContributionDataModel,
    val responseMessage: List<ResponseMessageEcoContribution>,
    val statusCode: Int
)
