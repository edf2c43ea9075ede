/*
 * Reports the result of a vehicle display-name request to OnVehicleDisplayNameListener. A 200
 * whose body status is exactly "Success" calls onVehicleDisplayNameSuccess with the fixed text
 * "SUCCESS". Any other 200 gets a failure message loaded from the app's string resources through
 * the application context. Other statuses and transport failures use the fixed English messages
 * shared by this package, and 401 or 403 produce no callback.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.interfaces.OnVehicleDisplayNameListener;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VehicleDisplayNameCallback implements Callback<VehicleDisplayNameResponse> {
    final ApiClient apiClient;
    final OnVehicleDisplayNameListener vehicleDisplayNameListener;

    public VehicleDisplayNameCallback(ApiClient apiClient, OnVehicleDisplayNameListener onVehicleDisplayNameListener) {
        this.apiClient = apiClient;
        this.vehicleDisplayNameListener = onVehicleDisplayNameListener;
    }

    /**
     * A call that was not cancelled reports an IOException as a timeout and anything else as a
     * plain failure. After a cancel only an InterruptedIOException is reported; other throwables
     * produce no listener call.
     */
    @Override
    public void onFailure(@NotNull Call<VehicleDisplayNameResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Request timeout, try again later.");

            } else {
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Request failed, try again later.");

            }
        } else {
            if (t instanceof InterruptedIOException) {
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Request failed, try again later.");

            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<VehicleDisplayNameResponse> call, @NotNull Response<VehicleDisplayNameResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:
                // This comparison uses equals, so it is case-sensitive, unlike the other callbacks
                // here. "Success" matches, but "SUCCESS" or "success" gets the resource-based
                // failure message, as does a null body or a null status.
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("Success"))
                    vehicleDisplayNameListener.onVehicleDisplayNameSuccess("SUCCESS");
                else
                    vehicleDisplayNameListener.onVehicleDisplayNameFailure(MahindraApplication.getAppContext().getString(R.string.vehicle_display_name_failed));
                break;
            case HttpsURLConnection.HTTP_FORBIDDEN:
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
                // no callback for these codes
                break;
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Server not reachable, try again later.");
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Request timeout, try again later.");
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Request incomplete, try again later.");
                break;
            // Any other status, for example 404, gets the generic failure.
            default:
                vehicleDisplayNameListener.onVehicleDisplayNameFailure("Request failed, try again later.");
                break;
        }
    }
}
