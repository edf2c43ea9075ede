/*
 * Splits the result of a trip replay request between two outputs. The route data goes into the
 * supplied MutableLiveData, while OnTripResponseListener only learns whether the request worked.
 * Observers of the LiveData receive the data, and the listener acts as a completion signal.
 */
package com.torvirel.adrenox.tripsummary.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.response.TripReplayResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripReplayCallback implements Callback<TripReplayResponse> {

    final TripSummaryApiClient tripSummaryApiClient;
    /**
     * Raw-typed LiveData that receives the response's data model on success, so its observers see
     * the value as a plain Object.
     */
    final MutableLiveData liveData;
    final OnTripResponseListener listener;

    public TripReplayCallback(TripSummaryApiClient tripSummaryApiClient, MutableLiveData liveData
            , OnTripResponseListener listener) {
        this.tripSummaryApiClient = tripSummaryApiClient;
        this.liveData = liveData;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<TripReplayResponse> call, @NotNull Throwable t) {
        if (t instanceof IOException) {
            listener.onFailure("Request timeout, try again later.");
        } else {
            listener.onFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(@NotNull Call<TripReplayResponse> call, @NotNull Response<TripReplayResponse> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                // Success requires at least one route coordinate. If the coordinate list is empty,
                // the listener gets the localized no-route string and the LiveData stays
                // unchanged.
                if (response.body() != null && response.body().getDataModel().getTripRouteCoordinates().size() > 0) {
                    // postValue hands the value to the main thread asynchronously, so an observer
                    // may see the new data after onSuccess has returned. onSuccess gets null
                    // because the data travels only through the LiveData.
                    liveData.postValue(response.body().getDataModel());
                    listener.onSuccess(null);
                } else {
                    listener.onFailure(MahindraApplication.getAppContext().getString(R.string.trip_route_no));
                }
                break;
            case 502: // Bad Gateway
            case 503: // Service Unavailable
                listener.onFailure("Server not reachable, try again later.");
                break;
            case 401: // Not Authorized
            case 403: // Forbidden
                // No failure callback for these codes
                break;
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
