/*
 * Delivers the vehicle usage report fetch to a VurReponseInterface. Success needs an HTTP 200, a
 * statusCode of 200 inside the body and a data model, which then goes to onVurSuccessResponse.
 * Other replies and failures go to onVurFailureResponse as fixed texts, except the silent cases
 * below.
 */
package com.torvirel.adrenox.vehicleusagereport.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurReponseInterface;
import com.torvirel.adrenox.vehicleusagereport.models.VehicleReportData;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VehicleReportCallback implements Callback<VehicleReportData> {
    final VurReponseInterface listener;
    final VehicleUsageReportApiClient client;

    public VehicleReportCallback(VehicleUsageReportApiClient client, VurReponseInterface listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<VehicleReportData> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // For a cancelled call only an InterruptedIOException is reported. A live call yields the
        // timeout text for any IOException and the generic text otherwise.
        if (!call.isCanceled())
            if (t instanceof IOException) {
                listener.onVurFailureResponse("Request timeout, try again later.");
            } else {
                listener.onVurFailureResponse("Request failed, try again later.");
            }
        else if (t instanceof InterruptedIOException)
            listener.onVurFailureResponse("Request failed, try again later.");

    }

    @Override
    public void onResponse(Call<VehicleReportData> call, Response<VehicleReportData> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // getStatusCode() is unboxed with intValue(), so a body lacking that value throws
                // here rather than reaching the else branch.
                if (response.body() != null && response.body().getStatusCode().intValue() == 200 && response.body().getDataModel() != null) {
                    listener.onVurSuccessResponse(response.body().getDataModel());
                } else {
                    // Here the listener receives the key no_data_available rather than one of the
                    // sentence messages used for HTTP errors.
                    listener.onVurFailureResponse("no_data_available");
                }
                break;
            // 401 and 403 end without any callback.
            case 401:

            case 403:
                break;
            case 500:
                listener.onVurFailureResponse("Request incomplete, try again later.");
                break;
            case 502:
            case 503:
                listener.onVurFailureResponse("Server not reachable, try again later.");
                break;
            case 504:
                listener.onVurFailureResponse("Request timeout, try again later.");
                break;
            default:
                listener.onVurFailureResponse("Request failed, try again later.");
                break;
        }
    }
}
