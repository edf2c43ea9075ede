/*
 * Both methods build a call with the JWT held by MahindraApplication and enqueue it, so each
 * returns at once and the answer arrives later through ApiCallback. The integer passed to
 * ApiCallback selects which listener interface receives it.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.remotevehiclediagnostic.activity.VehicleStatisticsActivity;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnVehicleDiagnosticListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticRequest;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;

/**
 * Vehicle health check calls: start a check of the car and read the statistics card of a
 * finished one. Results reach the listener through ApiCallback.
 */
public class VehicleDiagnosticViewModel extends ViewModel {

    /**
     * The request body is the VIN plus fixed platform and command type values; the id in the
     * response is what DiagnosticActivity later matches against WebSocket results.
     */
    public void vehicleHealthCheck(String vin, OnVehicleDiagnosticListenser listener) {
        VehicleDiagnosticRequest request = new VehicleDiagnosticRequest();
        request.setVin(vin);
        request.setPlatform("android");
        request.setCmdType("RVD");
        // ApiCallback 0: OnVehicleDiagnosticListenser.
        RetrofitClient.getInstance().getMahindraApi()
                .getDiagnostic(MahindraApplication.getInstance().getJwtToken(), request)
                .enqueue(new ApiCallback(listener, 0));
    }

    /**
     * Takes the id of a finished check, which DiagnosticActivity passes to
     * VehicleStatisticsActivity.
     */
    public void vehicleStatistics(String vehicleHealthCheckId, VehicleStatisticsActivity activity) {
        // ApiCallback 5: OnVehicleStatisticsListenser.
        RetrofitClient.getInstance().getMahindraApi()
                .getVehicleStatistics(MahindraApplication.getInstance().getJwtToken(), vehicleHealthCheckId)
                .enqueue(new ApiCallback(activity, 5));
    }
}
