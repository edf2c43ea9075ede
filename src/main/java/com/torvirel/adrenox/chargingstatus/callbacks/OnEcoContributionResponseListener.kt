/*
 * Callback pair for an eco contribution fetch, which receives the parsed response or a nullable
 * failure message.
 */
package com.torvirel.adrenox.chargingstatus.callbacks

import com.torvirel.adrenox.chargingstatus.model.EcoContributionResponse

interface OnEcoContributionResponseListener {
    fun onEcoContributionFetchSuccess(ecoContributionResponse: EcoContributionResponse)

    fun onEcoContributionFailure(message: String?)
}
