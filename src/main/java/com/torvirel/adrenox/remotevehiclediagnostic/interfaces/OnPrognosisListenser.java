/*
 * Callback pair for a prognosis request: success receives the response, failure an error code.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.interfaces;

import com.torvirel.adrenox.remotevehiclediagnostic.model.PrognosisResponse;

public interface OnPrognosisListenser {
    void onPrognosisSuccess(PrognosisResponse prognosisResponse);
    void onPrognosisFailure(String errorCode);
}
