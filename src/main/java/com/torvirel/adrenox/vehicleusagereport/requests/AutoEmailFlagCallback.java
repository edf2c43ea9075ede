/*
 * Turns the reply of the auto-email flag check into calls on a VurAutoEmailFlagInterface. A 200
 * with a body and data model passes the flag status to onAutoEmailFlagEnabled. Other HTTP codes
 * and transport failures become a short user-facing message through onFailResponse, and some cases
 * produce no callback at all.
 */
package com.torvirel.adrenox.vehicleusagereport.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurAutoEmailFlagInterface;
import com.torvirel.adrenox.vehicleusagereport.models.VehicleAutoEmailStatusResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoEmailFlagCallback implements Callback<VehicleAutoEmailStatusResponse> {


    final VurAutoEmailFlagInterface listener;
    final VehicleUsageReportApiClient client;

    public AutoEmailFlagCallback(VehicleUsageReportApiClient client, VurAutoEmailFlagInterface listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<VehicleAutoEmailStatusResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // The else pairs with this outer if. A live call maps any IOException, including an
        // InterruptedIOException, to the timeout text and any other throwable to the generic text.
        // A cancelled call reports only an InterruptedIOException and otherwise stays silent.
        if (!call.isCanceled())
            if (t instanceof IOException) {
                listener.onFailResponse("Request timeout, try again later.");
            } else {
                listener.onFailResponse("Request failed, try again later.");
            }
        else if (t instanceof InterruptedIOException)
            listener.onFailResponse("Request failed, try again later.");

    }

    @Override
    public void onResponse(Call<VehicleAutoEmailStatusResponse> call, Response<VehicleAutoEmailStatusResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // Both null checks guard the chained getters; a 200 without a body or data model
                // ends with no callback.
                if (response.body() != null && response.body().getDataModel() != null) {
                    listener.onAutoEmailFlagEnabled(response.body().getDataModel().getAutotriggerFlagStatus());
                }
                break;
            // 401 falls through to 403 and both just break, leaving the listener uncalled.
            case 401:

            case 403:
                break;
            case 500:
                listener.onFailResponse("Request incomplete, try again later.");
                break;
            case 502:
            case 503:
                listener.onFailResponse("Server not reachable, try again later.");
                break;
            case 504:
                listener.onFailResponse("Request timeout, try again later.");
                break;
            default:
                listener.onFailResponse("Request failed, try again later.");
                break;
        }
    }
}
