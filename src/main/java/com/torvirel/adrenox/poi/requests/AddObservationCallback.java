/*
 * Turns the Retrofit outcome of an add-observation request into a success call or a user-facing
 * failure message. Unlike the other callbacks it keeps no listener of its own and reports through
 * the client's shared mResponseListener. PoiApiClient overwrites that field on every poiApi,
 * addObservation and dealerApi call, so the listener notified is whichever of those calls ran last
 * before the response arrived.
 */
package com.torvirel.adrenox.poi.requests;

import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.poi.responses.PoiData;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddObservationCallback implements Callback<PoiData>{
    final PoiApiClient poiApiClient;

    public AddObservationCallback(PoiApiClient poiApiClient) {
        this.poiApiClient = poiApiClient;
    }

    @Override
    public void onFailure(Call<PoiData> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // A live call is split by failure type: any IOException, a socket timeout included, gets
        // the timeout text, and anything else gets the generic text. For a cancelled call only an
        // InterruptedIOException is reported; a cancelled call failing with a plain IOException
        // notifies no listener at all.
        if (!call.isCanceled()){
            if (t instanceof IOException) {
                poiApiClient.mResponseListener.onFailure("Request timeout, try again later.");
            } else {
                poiApiClient.mResponseListener.onFailure("Request failed, try again later.");
            }
        } else {
            if (t instanceof InterruptedIOException) {
                poiApiClient.mResponseListener.onFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call<PoiData> call, Response<PoiData> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        // 401 and 403 pass the outer check below and report a generic failure.
        if (response != null && ErrorCodeUtil.isErrorCodeAvailable(response.code())) {

            // For codes in this list, 500 gives the incomplete text, 502 and 503 the unreachable
            // text, and 504 the timeout text; for example a 503 matches here, then the second
            // inner branch, and reports "Server not reachable". Flagged codes outside the list go
            // straight to the generic message below.
            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN
                    || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                    || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY
                    ||  response.code() == 401
                    ||  response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    poiApiClient.mResponseListener.onFailure("Request incomplete, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                        || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                    poiApiClient.mResponseListener.onFailure("Server not reachable, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_NOT_FOUND
                        || response.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    poiApiClient.mResponseListener.onFailure("Request failed, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    poiApiClient.mResponseListener.onFailure("Request timeout, try again later.");
                } else {
                    poiApiClient.mResponseListener.onFailure("Request failed, try again later.");
                }
            } else {
                poiApiClient.mResponseListener.onFailure("Request failed, try again later.");
            }
        } else if (response != null && response.code() == HttpURLConnection.HTTP_OK) {

            // On 200, with or without a body, the listener is told the observation was added.
            poiApiClient.mResponseListener.onSuccess();
        } else {
            // Reached for a null response, or for a code that ErrorCodeUtil does not flag and that
            // is not 200.
            poiApiClient.mResponseListener.onFailure("Request failed, try again later.");
        }
    }
}
