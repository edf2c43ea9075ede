/*
 * Callback pair for a safety request: success receives the response, failure an error code.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.interfaces;

import com.torvirel.adrenox.remotevehiclediagnostic.model.SafetyResponse;

public interface OnSafetyListenser {
    void onSafetySuccess(SafetyResponse safetyResponse);
    void onSafetyFailure(String errorCode);
}
