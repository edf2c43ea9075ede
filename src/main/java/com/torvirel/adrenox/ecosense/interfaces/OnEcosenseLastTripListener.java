/*
 * Callback for a last-trip request with three outcomes: a trip model, an error message, or success
 * with no trip to show.
 */
package com.torvirel.adrenox.ecosense.interfaces;

import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;

public interface OnEcosenseLastTripListener {

    void onEcosenseLastTripSuccess(EcosenseDataModel ecosenseDataModel);

    void onEcosenseLastTripFailure(String errorMsg);

    void onEcosenseLastTripEmptySuccess();
}
