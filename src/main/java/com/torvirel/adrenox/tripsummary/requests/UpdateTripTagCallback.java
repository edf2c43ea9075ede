/*
 * Reports to OnUpdateTagResponseListener whether a trip tag update succeeded; the listener gets no
 * data on success and a message on failure. The result depends on the HTTP status and, for a 200,
 * on the body's message text. Neither method logs or checks for cancellation.
 */
package com.torvirel.adrenox.tripsummary.requests;

import android.text.TextUtils;

import com.torvirel.adrenox.smarthome.model.ResponseMessage;
import com.torvirel.adrenox.tripsummary.interfaces.OnUpdateTagResponseListener;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateTripTagCallback implements Callback<ResponseMessage> {

    final TripSummaryApiClient tripSummaryApiClient;
    final OnUpdateTagResponseListener listener;

    public UpdateTripTagCallback(TripSummaryApiClient tripSummaryApiClient, OnUpdateTagResponseListener listener) {
        this.tripSummaryApiClient = tripSummaryApiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<ResponseMessage> call, @NotNull Throwable t) {
        // Any IOException yields the timeout wording; every other throwable gets the generic
        // request-failed text.
        if (t instanceof IOException) {
            listener.onUpdateTagFailure("Request timeout, try again later.");
        } else {
            listener.onUpdateTagFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(@NotNull Call<ResponseMessage> call, @NotNull Response<ResponseMessage> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                // Only an exact, case-sensitive "Success" counts. TextUtils.isEmpty rejects a null
                // or empty message before equals is called, and a message such as "success" or
                // "OK" goes to the failure branch.
                if (response.body() != null
                        && !TextUtils.isEmpty(response.body().getMessage())
                        && response.body().getMessage().equals("Success")) {
                    listener.onUpdateTagSuccess();
                } else {
                    // A 200 without the expected message reports failure with an empty string, so
                    // the listener receives no text to show.
                    listener.onUpdateTagFailure("");
                }
                break;
            case 502: // Bad Gateway
            case 503: // Service Unavailable
                listener.onUpdateTagFailure("Server not reachable, try again later.");
                break;
            case 401: // Not Authorized
            case 403: // Forbidden
                // No failure callback for these codes
                break;
            case 500: // Internal Error
                listener.onUpdateTagFailure("Request incomplete, try again later.");
                break;
            case 504: // Gateway Timeout
                listener.onUpdateTagFailure("Request timeout, try again later.");
                break;
            default:
                listener.onUpdateTagFailure("Request failed, try again later.");
                break;
        }
    }
}
