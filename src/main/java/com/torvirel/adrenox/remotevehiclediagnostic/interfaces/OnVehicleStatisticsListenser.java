/*
 * Callbacks for a vehicle statistics request, implemented by VehicleStatisticsActivity to fill its
 * views or show an error dialog.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.interfaces;

import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleStatisticsResponse;

public interface OnVehicleStatisticsListenser {
    void onVehicleStatisticsSuccess(VehicleStatisticsResponse vehicleStatisticsResponse);
    void onVehicleStatisticsFailure(String errorCode);
}
