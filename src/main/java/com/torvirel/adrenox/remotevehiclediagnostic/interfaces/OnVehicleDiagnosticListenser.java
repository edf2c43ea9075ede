/*
 * Callbacks for a vehicle diagnostic request: one success method with the response, and two
 * failure methods that each take an error code.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.interfaces;

import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticResponse;

public interface OnVehicleDiagnosticListenser {
    void onVehicleDiagnosticSuccess(VehicleDiagnosticResponse vehicleDiagnosticResponse);

    void onVehicleDiagnosticFailure(String errorCode);

    void onFailure(String errorCode);
}
