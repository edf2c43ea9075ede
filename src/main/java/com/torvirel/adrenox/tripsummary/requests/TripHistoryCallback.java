/*
 * Delivers the trip list from a TripHistory response to OnTripResponseListener.onSuccess, or a
 * failure message to onFailure. Transport errors are split by exception type and HTTP responses by
 * status code. Neither method logs or checks for cancellation.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistory;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripHistoryCallback implements Callback<TripHistory> {

    final TripSummaryApiClient tripSummaryApiClient;
    final OnTripResponseListener listener;

    public TripHistoryCallback(TripSummaryApiClient tripSummaryApiClient, OnTripResponseListener listener) {
        this.tripSummaryApiClient = tripSummaryApiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<TripHistory> call, @NotNull Throwable t) {
        // Every IOException, whether a timeout or a refused connection, maps to the timeout
        // wording.
        if (t instanceof IOException) {
            listener.onFailure("Request timeout, try again later.");
        } else {
            listener.onFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(@NotNull Call<TripHistory> call, @NotNull Response<TripHistory> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                // An empty data list is handled the same way as a missing body: the listener gets
                // the localized no-summary string, not an empty success.
                if (response.body() != null && response.body().getDataModel().size() > 0) {
                    listener.onSuccess(response.body().getDataModel());
                } else {
                    listener.onFailure(MahindraApplication.getAppContext().getString(R.string.no_trip_summary_avalable));
                }
                break;
            case 502: // Bad Gateway
            case 503: // Service Unavailable
                listener.onFailure("Server not reachable, try again later.");
                break;
            // 401 and 403 are reported with the same text as 500, so an authorization failure
            // still calls the listener.
            case 401: // Not Authorized
            case 403: // Forbidden
            case 500: // Internal Error
                listener.onFailure("Request incomplete, try again later.");
                break;
            case 504: // Gateway Timeout
                listener.onFailure("Request timeout, try again later.");
                break;
            default:
                listener.onFailure("Request failed, try again later.");
                break;
        }
    }
}
