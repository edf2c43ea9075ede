/*
 * Forwards the charge limit fetch and save calls to SetChargeLimitRequest and holds no state of
 * its own, so results reach the caller only through the listener it passes in.
 */
package com.torvirel.adrenox.chargelimit.viewmodel

import androidx.lifecycle.ViewModel
import com.torvirel.adrenox.chargelimit.interfaces.OnChargeLimitResponseListener
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel
import com.torvirel.adrenox.chargelimit.request.SetChargeLimitRequest

class ChargeLimitViewModel : ViewModel() {

    fun fetchChargeLimit(onChargeLimitResponseListener: OnChargeLimitResponseListener) {
        SetChargeLimitRequest.fetchChargeLimit(onChargeLimitResponseListener)
    }

    fun saveChargeLimit(
        onChargeLimitResponseListener: OnChargeLimitResponseListener,
        chargeLimitDataModel: ChargeLimitDataModel
    ) {
        // The request takes the model first and the listener second, the reverse of this method's
        // parameters.
        SetChargeLimitRequest.saveChargeLimit(chargeLimitDataModel, onChargeLimitResponseListener)
    }
}
