/*
 * Callback that delivers a list of trip models on success or an error message on failure.
 */
package com.torvirel.adrenox.ecosense.interfaces;

import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;

import java.util.List;

public interface OnEcosenseListResponseListener {

    void onEcosenseListResponse(List<EcosenseDataModel> trips);

    void onEcosenseListFailure(String errorMsg);

}
