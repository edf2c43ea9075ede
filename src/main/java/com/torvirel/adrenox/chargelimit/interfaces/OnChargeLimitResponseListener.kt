/*
 * Callbacks through which charge limit requests report a fetched model, a save confirmation or a
 * failure message.
 */
package com.torvirel.adrenox.chargelimit.interfaces

import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel

interface OnChargeLimitResponseListener {
    fun onChargeLimitFetchSuccess(chargeLimitDataModel: ChargeLimitDataModel)
    fun onChargeLimitSaveSuccess(message: String?)
    fun onChargeLimitFailure(message: String?)
}
