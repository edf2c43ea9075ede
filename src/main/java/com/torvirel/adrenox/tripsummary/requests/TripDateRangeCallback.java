/*
 * Converts the result of a trip list request for a date range into a call on
 * OnTripDateRangeResponseListener. It passes only the trip list map on success, or a message
 * string on failure. Unlike the live and snap callbacks, neither method logs and cancelled calls
 * are not filtered out, so a cancelled call still produces a failure callback.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.ecosense.model.response.CalTripListResponse;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripDateRangeResponseListener;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripDateRangeCallback implements Callback<CalTripListResponse> {

    final TripSummaryApiClient tripSummaryApiClient;
    final OnTripDateRangeResponseListener listener;

    public TripDateRangeCallback(TripSummaryApiClient tripSummaryApiClient, OnTripDateRangeResponseListener listener) {
        this.tripSummaryApiClient = tripSummaryApiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<CalTripListResponse> call, @NotNull Throwable t) {
        // Any IOException, including one from a cancelled call, is reported with the timeout text;
        // all other throwables get the generic text.
        if (t instanceof IOException) {
            listener.onTripDateRangeFailure("Request timeout, try again later.");
        } else {
            listener.onTripDateRangeFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(@NotNull Call<CalTripListResponse> call, @NotNull Response<CalTripListResponse> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:// Success
                // Success needs body status 200, a first message of type "SUCCESS" and a non-null
                // map. An empty message list falls through to the generic failure.
                if (response.body() != null
                        && response.body().getStatusCode() == 200
                        && response.body().getResponseMessage() != null
                        && !response.body().getResponseMessage().isEmpty()
                        && response.body().getResponseMessage().get(0) != null
                        && response.body().getResponseMessage().get(0).getType().equals("SUCCESS")
                        && response.body().getTripListMap() != null) {
                    listener.onTripDateRangeSuccess(response.body().getTripListMap());
                } else if (response.body() != null
                        && response.body().getResponseMessage() != null
                        && !response.body().getResponseMessage().isEmpty()
                        && response.body().getResponseMessage().get(0) != null) {
                    listener.onTripDateRangeFailure(response.body().getResponseMessage().get(0).getMessage());
                } else {
                    listener.onTripDateRangeFailure("Request failed, try again later.");
                }
                break;
            case 502: // Bad Gateway
            case 503: // Service Unavailable
                listener.onTripDateRangeFailure("Server not reachable, try again later.");
                break;
            case 401: // Not Authorized
            case 403: // Forbidden
            // Auth errors share the 500 wording here, so unlike the live summary callback, a 401
            // or 403 does reach the listener.
            case 500: // Internal Error
                listener.onTripDateRangeFailure("Request incomplete, try again later.");
                break;
            case 504: // Gateway Timeout
                listener.onTripDateRangeFailure("Request timeout, try again later.");
                break;
            default:
                listener.onTripDateRangeFailure("Request failed, try again later.");
                break;
        }
    }
}
