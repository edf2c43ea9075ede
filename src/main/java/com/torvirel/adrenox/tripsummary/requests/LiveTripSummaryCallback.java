/*
 * Turns the outcome of one live trip summary request into a call on OnLiveTripSummaryListener:
 * success with the parsed body, or failure with a message for the user. Retrofit calls onFailure
 * when no HTTP response arrives and onResponse for every HTTP status. Each path first passes the
 * call to Logger, then maps the error type or the status code to a message.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.tripsummary.interfaces.OnLiveTripSummaryListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveTripSummaryCallback implements Callback<TripSummaryResult> {

    final TripSummaryApiClient tripSummaryApiClient;
    final OnLiveTripSummaryListener listener;

    public LiveTripSummaryCallback(TripSummaryApiClient tripSummaryApiClient, OnLiveTripSummaryListener listener) {
        this.tripSummaryApiClient = tripSummaryApiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<TripSummaryResult> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // A call that was not cancelled always produces a failure message. InterruptedIOException
        // is a subclass of IOException, so a socket timeout and any other I/O error, such as an
        // unreachable host, all get the timeout text.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                listener.onLiveTripFailure("Request timeout, try again later.");
            } else {
                listener.onLiveTripFailure("Request failed, try again later.");
            }
        } else {
            // After cancel(), only an InterruptedIOException reaches the listener; any other
            // throwable from a cancelled call is logged and then dropped.
            if (t instanceof InterruptedIOException) {
                listener.onLiveTripFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<TripSummaryResult> call, @NotNull Response<TripSummaryResult> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        int responseCode = response.code();
        switch (responseCode) {
            case 200:// Success
                // A 200 with no parsed body is reported as a failure, using the localized
                // no-summary string from the application context.
                if (response.body() != null) {
                    listener.onLiveTripSuccess(response.body());
                } else {
                    listener.onLiveTripFailure(MahindraApplication.getAppContext().getString(R.string.no_trip_summary_avalable));
                }
                break;
            case 502: // Bad Gateway
            case 503: // Service Unavailable
                listener.onLiveTripFailure("Server not reachable, try again later.");
                break;
            case 401: // Not Authorized
            case 403: // Forbidden
                // No failure callback for these codes
                break;
            case 500: // Internal Error
                listener.onLiveTripFailure("Request incomplete, try again later.");
                break;
            case 504: // Gateway Timeout
                listener.onLiveTripFailure("Request timeout, try again later.");
                break;
            // Any status not listed, such as 404 or 429, gets the generic failure text.
            default:
                listener.onLiveTripFailure("Request failed, try again later.");
                break;
        }
    }
}
