/*
 * Reports the outcome of a snap-to-road request to OnSnapToRoadListener, which receives either the
 * whole parsed response or a failure with no message. Both paths first hand the call to Logger.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.tripsummary.interfaces.OnSnapToRoadListener;
import com.torvirel.adrenox.tripsummary.models.SnapToRoadResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SnapToRoadCallback implements Callback<SnapToRoadResponse> {

    final TripSummaryApiClient tripSummaryApiClient;
    final OnSnapToRoadListener listener;

    public SnapToRoadCallback(TripSummaryApiClient tripSummaryApiClient, OnSnapToRoadListener listener) {
        this.tripSummaryApiClient = tripSummaryApiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<SnapToRoadResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // Failures from a cancelled call are silent; every other transport error triggers the
        // failure callback.
        if (!call.isCanceled()) {
            listener.onSnapToRoadFailure();
        }
    }

    @Override
    public void onResponse(@NotNull Call<SnapToRoadResponse> call, @NotNull Response<SnapToRoadResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        int responseCode = response.code();
        switch (responseCode) {
            case 200:// Success
                // Success needs HTTP 200, an inner response code of 200 and at least one snapped
                // point. The checks run left to right, so each getter is reached only once the
                // object before it is non-null. An empty point list counts as failure.
                if (response.body() != null
                        && response.body().getResponseCode() == 200
                        && response.body().getResults() != null
                        && response.body().getResults().getSnappedPoints() != null
                        && response.body().getResults().getSnappedPoints().size() > 0) {
                    listener.onSnapToRoadSuccess(response.body());
                } else {
                    listener.onSnapToRoadFailure();
                }
                break;
            default:
                listener.onSnapToRoadFailure();
                break;
        }
    }
}
