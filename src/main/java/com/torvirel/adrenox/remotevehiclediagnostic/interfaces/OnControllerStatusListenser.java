/*
 * Callback pair for a controller status request: success receives the parsed response, failure an
 * error code.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.interfaces;

import com.torvirel.adrenox.remotevehiclediagnostic.model.ControllerStatusResponse;

public interface OnControllerStatusListenser {
    void onControllerStatusSuccess(ControllerStatusResponse response);

    void onControllerStatusFailure(String errorCode);
}
