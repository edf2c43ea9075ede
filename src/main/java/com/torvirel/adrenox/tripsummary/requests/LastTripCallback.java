/*
 * Turns the result of the last-trip request into calls on an OnTripSummaryLastTripListener. A 200
 * response with a non-empty list goes to onTripSuccess. Other status codes, except 401 and 403, go
 * to onTripFailure with a message chosen by code. For thrown failures, cancellation is judged by
 * the client's shared tripSummaryCall field rather than by the call argument. lastTripService sets
 * that field and cancelLastTripApi cancels it.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryLastTripListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LastTripCallback implements Callback<List<TripSummaryResult>> {
    final TripSummaryApiClient apiClient;
    final OnTripSummaryLastTripListener listener;

    public LastTripCallback(TripSummaryApiClient apiClient, OnTripSummaryLastTripListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<List<TripSummaryResult>> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // Checks apiClient.tripSummaryCall, which each lastTripService call overwrites. If a newer
        // request has already replaced it, the cancel state read here belongs to that newer
        // request.
        if (!apiClient.tripSummaryCall.isCanceled()) {
            // Any IOException, such as a connection error, is worded as a timeout. Other
            // throwables get the generic message.
            if (t instanceof IOException) {
                listener.onTripFailure("Request timeout, try again later.");
            } else {
                listener.onTripFailure("Request failed, try again later.");
            }
        } else {
            // Once the tracked call is cancelled, only an InterruptedIOException is reported. Any
            // other throwable ends here with no listener call.
            if (t instanceof InterruptedIOException) {
                listener.onTripFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<List<TripSummaryResult>> call, @NotNull Response<List<TripSummaryResult>> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // A body that is null or an empty list is treated as no data, and the message
                // comes from the no_trip_summary_avalable string resource.
                if (response.body() != null && response.body().size() > 0) {
                    listener.onTripSuccess(response.body());
                } else {
                    listener.onTripFailure(MahindraApplication.getAppContext().getString(R.string.no_trip_summary_avalable));
                }
                break;
            case 401:
            case 403:
                // authorization failures are not reported to the listener
                break;
            case 500:
                listener.onTripFailure("Request incomplete, try again later.");
                break;
            // 502 and 503 fall through to one shared message.
            case 502:
            case 503:

                listener.onTripFailure("Server not reachable, try again later.");
                break;
            case 504:
                listener.onTripFailure("Request timeout, try again later.");
                break;
            // Any other code lands here. For example, 201 or 404 both give "Request failed, try
            // again later."
            default:
                listener.onTripFailure("Request failed, try again later.");
        }
    }
}
