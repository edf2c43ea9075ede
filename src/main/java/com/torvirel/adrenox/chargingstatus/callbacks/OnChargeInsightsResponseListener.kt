/*
 * Callback pair for a charge insights fetch: it receives the parsed response on success, or a
 * nullable message on failure.
 */
package com.torvirel.adrenox.chargingstatus.callbacks

import com.torvirel.adrenox.chargingstatus.model.ChargeInsightsResponse

interface OnChargeInsightsResponseListener {
    fun onChargeInsightsFetchSuccess(chargeInsightsResponse: ChargeInsightsResponse)
    fun onChargeInsightsFailure(message: String?)
}
