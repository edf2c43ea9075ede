/*
 * Handles the asynchronous Retrofit result of a geofence availability check. Every response and
 * failure is logged first. A 200 response with a data model delivers its available flag to the
 * geofence listener. Failures and error status codes are sent as user-facing text to the
 * smart-home listener.
 */
package com.torvirel.adrenox.geofence.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.model.geofense.AvailabilityResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AvailabilityCallback implements Callback<AvailabilityResponse> {

    public final GeofenseListener geofenceListener;


    public final SmartHomeOnResposeListner smartHomeListener;

    public AvailabilityCallback(GeofenseListener geofenseListener, SmartHomeOnResposeListner smartHomeListener) {
        this.geofenceListener = geofenseListener;
        this.smartHomeListener = smartHomeListener;
    }

    @Override
    public void onFailure(Call<AvailabilityResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // For a call that was not cancelled, any IOException, including connection errors, is
        // reported as a timeout. Any other throwable is reported as a generic failure.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                smartHomeListener.onFailure("Request timeout, try again later." );
            } else {
                smartHomeListener.onFailure("Request failed, try again later.");
            }
        } else {
            // A cancelled call is reported only when the cause is an InterruptedIOException, using
            // the app's error string. Any other cause on a cancelled call produces no callback.
            if (t instanceof InterruptedIOException) {
                smartHomeListener.onFailure(MahindraApplication.getAppContext().getString(R.string.error));
            }
        }
    }

    @Override
    public void onResponse(Call<AvailabilityResponse> call, Response<AvailabilityResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        if (response.code() == HttpURLConnection.HTTP_OK) {

            // A 200 with an empty body leaves this null and is reported as a generic failure.
            AvailabilityResponse availabilityResponse = response.body();
            if (availabilityResponse == null) {
                smartHomeListener.onFailure("Request failed, try again later.");
            } else if (availabilityResponse.getDataModel() != null) {
                boolean isAvailable = availabilityResponse.getDataModel().getAvailable();
                geofenceListener.onAvailableSuccess(isAvailable);
            }
        } else {
            // Status codes other than 200 map to messages as follows. 500 means incomplete, 502 or
            // 503 means unreachable, and 504 means timeout. Any other code, including other 2xx
            // codes such as 201, gives a generic failure.
            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                smartHomeListener.onFailure("Request incomplete, try again later.");
            } else if (response.code() == HttpURLConnection.HTTP_BAD_GATEWAY || response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                smartHomeListener.onFailure("Server not reachable, try again later.");

            } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                smartHomeListener.onFailure("Request timeout, try again later.");
            } else {
                smartHomeListener.onFailure("Request failed, try again later.");
            }
        }
    }
}
