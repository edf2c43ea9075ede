/*
 * Reports the outcome of a trip route request to an OnTripSummaryDetailsResponseListener. A 200
 * response with a non-empty route list goes to onTripSummaryRoutesSuccess. Thrown errors, empty
 * bodies and non-200 codes other than 401 and 403 go to onTripSummaryRoutesFailure with a fixed
 * message. Cancellation is checked on the call passed in, so each route request is judged on its
 * own and not by the client's shared last-trip field.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryDetailsResponseListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryRoutes;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripRoutesCallback implements Callback<List<TripSummaryRoutes>> {
    final TripSummaryApiClient apiClient;
    final OnTripSummaryDetailsResponseListener listener;

    public TripRoutesCallback(TripSummaryApiClient apiClient, OnTripSummaryDetailsResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<List<TripSummaryRoutes>> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // For a live call, the throwable's type picks the message. For a cancelled call, the else
        // branch decides whether to report at all.
        if (!call.isCanceled()) {
            // IOException covers network errors as well as timeouts, and both get the timeout
            // wording.
            if (t instanceof IOException) {
                listener.onTripSummaryRoutesFailure("Request timeout, try again later.");
            } else {
                listener.onTripSummaryRoutesFailure("Request failed, try again later.");
            }
        } else {
            // A cancelled call is reported only when it failed with an InterruptedIOException.
            // Other throwables after cancellation are dropped.
            if (t instanceof InterruptedIOException) {
                listener.onTripSummaryRoutesFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<List<TripSummaryRoutes>> call, @NotNull Response<List<TripSummaryRoutes>> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // A null body and an empty list are both treated as no routes. They report the
                // no_trip_summary_avalable string from the application context.
                if (response.body() != null && response.body().size() > 0) {
                    listener.onTripSummaryRoutesSuccess(response.body());
                } else
                    listener.onTripSummaryRoutesFailure(MahindraApplication.getAppContext().getString(R.string.no_trip_summary_avalable));
                break;
            case 401:
            case 403:
                // authorization failures are not reported to the listener
                break;
            case 500:
                listener.onTripSummaryRoutesFailure("Request incomplete, try again later.");
                break;
            // 502 and 503 share one message through fall-through.
            case 502:
            case 503:
                listener.onTripSummaryRoutesFailure("Server not reachable, try again later.");
                break;
            case 504:
                listener.onTripSummaryRoutesFailure("Request timeout, try again later.");
                break;
            // Any code not listed lands here. For example, a 201 or 404 gives "Request failed, try
            // again later."
            default:
                listener.onTripSummaryRoutesFailure("Request failed, try again later.");
        }
    }
}
