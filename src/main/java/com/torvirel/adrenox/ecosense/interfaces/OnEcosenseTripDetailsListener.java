/*
 * Callback that delivers one trip detail model on success or an error message on failure.
 */
package com.torvirel.adrenox.ecosense.interfaces;

import com.torvirel.adrenox.ecosense.model.response.EcosenseTripDetailModel;

public interface OnEcosenseTripDetailsListener {

    void onEcosenseTripDetailsSuccess(EcosenseTripDetailModel ecosenseDataModel);

    void onEcosenseTripDetailsFailure(String errorMsg);
}
