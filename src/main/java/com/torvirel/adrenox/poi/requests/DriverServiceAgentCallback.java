/*
 * Maps the Retrofit result of a nearby driver service agent search onto the success and failure
 * methods of OnDriveServiceAgentResponse. A non-empty results list goes to the listener directly
 * rather than through LiveData. Error codes, empty results and transport failures become fixed
 * message strings. The Call it receives is the one PoiApiClient enqueues with this callback, and
 * that call's cancel state decides whether transport failures are reported.
 */
package com.torvirel.adrenox.poi.requests;

import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.poi.interfaces.OnDriveServiceAgentResponse;
import com.torvirel.adrenox.poi.model.DriverOnCallResponse;
import com.torvirel.adrenox.poi.model.DriverServiceAgentResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DriverServiceAgentCallback implements Callback<DriverOnCallResponse> {

    final PoiApiClient poiApiClient;
    final OnDriveServiceAgentResponse listener;
    /**
     * Kept so onFailure reads the cancel state from the enqueued request held here instead of from
     * the call argument.
     */
    final Call serviceAgentCall;

    public DriverServiceAgentCallback(PoiApiClient poiApiClient, OnDriveServiceAgentResponse onResponseListener, Call serviceAgentCall) {
        this.poiApiClient = poiApiClient;
        this.listener = onResponseListener;
        this.serviceAgentCall = serviceAgentCall;
    }

    @Override
    public void onFailure(Call<DriverOnCallResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // For a live call, an IOException yields the timeout text and any other Throwable the
        // generic text; once cancelled, only an InterruptedIOException is reported, and other
        // failures notify no one.
        if (!serviceAgentCall.isCanceled()) {
            if (t instanceof IOException) {
                listener.onDriverServiceAgentResponseFailure("Request timeout, try again later.");
            } else {
                listener.onDriverServiceAgentResponseFailure("Request failed, try again later.");
            }
        } else {
            if (t instanceof InterruptedIOException) {
                listener.onDriverServiceAgentResponseFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call<DriverOnCallResponse> call, Response<DriverOnCallResponse> response) {

        // ErrorCodeUtil decides which codes count as errors, and 401 and 403 then get the generic
        // failure callback.
        if (ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN
                    || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                    || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY
                    ||  response.code() == 401
                    ||  response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                // This method logs nothing and reads response.code() directly, since Retrofit
                // passes onResponse a non-null Response. Among the listed codes, 500 gives the
                // incomplete text, 502 and 503 the unreachable text, and 504 the timeout text; for
                // example a 502 fails the first test and takes the second branch.
                if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    listener.onDriverServiceAgentResponseFailure("Request incomplete, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                        || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                    listener.onDriverServiceAgentResponseFailure("Server not reachable, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_NOT_FOUND
                        || response.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    listener.onDriverServiceAgentResponseFailure("Request failed, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    listener.onDriverServiceAgentResponseFailure("Request timeout, try again later.");
                } else {
                    listener.onDriverServiceAgentResponseFailure("Request failed, try again later.");
                }
            } else {
                listener.onDriverServiceAgentResponseFailure("Request failed, try again later.");
            }
        } else {
            // Codes that ErrorCodeUtil does not flag reach here; only 200 can succeed, and any
            // other unflagged code gets the generic failure.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                // Success needs a body whose results list is non-null and non-empty; a 200 with
                // zero results reports the no_data_available key instead of passing an empty list.
                if (response.code() == HttpURLConnection.HTTP_OK
                        && response.body() != null
                        && response.body().getResults() != null
                        && response.body().getResults().size() > 0) {

                    List<DriverServiceAgentResponse> jsonObject = response.body().getResults();
                    listener.onDriverServiceAgentResponseSuccess(jsonObject);
                } else {
                    listener.onDriverServiceAgentResponseFailure("no_data_available");
                }
            } else {
                listener.onDriverServiceAgentResponseFailure("Request failed, try again later.");
            }
        }
    }
}
