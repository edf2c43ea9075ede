/*
 * Reports the outcome of a trip summary request to an OnTripSummaryResponseListener. A 200
 * response with a non-empty result list goes to onSuccess. Thrown errors, empty bodies and non-200
 * codes other than 401 and 403 go to onFailure with a fixed message. Cancellation is judged by the
 * call passed in, which getTripSummary never stores, so the client's cancelLastTripApi does not
 * affect it.
 */
package com.torvirel.adrenox.tripsummary.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryResponseListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripSummaryCallback implements Callback<List<TripSummaryResult>> {
    final TripSummaryApiClient apiClient;
    final OnTripSummaryResponseListener listener;

    public TripSummaryCallback(TripSummaryApiClient apiClient, OnTripSummaryResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<List<TripSummaryResult>> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // For a live call, the throwable's type picks the message. For a cancelled call, the else
        // branch decides whether to report at all.
        if (!call.isCanceled()) {
            // IOException includes plain network errors, and they are all worded as a timeout.
            if (t instanceof IOException) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        } else {
            // After cancellation, only an InterruptedIOException reaches the listener. Any other
            // throwable is dropped.
            if (t instanceof InterruptedIOException) {
                listener.onFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<List<TripSummaryResult>> call, @NotNull Response<List<TripSummaryResult>> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // A null body and an empty list both count as no data. They report the
                // no_trip_summary_avalable string from the application context.
                if (response.body() != null && response.body().size() > 0) {
                    listener.onSuccess(response.body());
                } else
                    listener.onFailure(MahindraApplication.getAppContext().getString(R.string.no_trip_summary_avalable));
                break;
            case 401:
            case 403:
                // authorization failures are not reported to the listener
                break;
            case 500:
                listener.onFailure("Request incomplete, try again later.");
                break;
            // 502 and 503 share one message through fall-through.
            case 502:
            case 503:
                listener.onFailure("Server not reachable, try again later.");
                break;
            case 504:
                listener.onFailure("Request timeout, try again later.");
                break;
            // Any code not listed ends here. For example, 201 or 404 gives "Request failed, try
            // again later."
            default:
                listener.onFailure("Request failed, try again later.");
        }
    }
}
