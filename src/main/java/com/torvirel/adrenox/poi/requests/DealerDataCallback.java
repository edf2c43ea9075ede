/*
 * Handles the Retrofit result of a dealer lookup. A 200 carrying at least one dealer entry is
 * published to the client's mDealerDetails LiveData and then reported as success to the listener
 * given at construction. Every other response ends in one onFailure call with either a
 * server-supplied message or fixed text. A transport failure on a cancelled call is reported only
 * when it is an InterruptedIOException.
 */
package com.torvirel.adrenox.poi.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.poi.responses.DealerData;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DealerDataCallback implements Callback<DealerData> {

    /**
     * Held so a successful response can be posted to its mDealerDetails LiveData.
     */
    final PoiApiClient poiApiClient;
    final OnResponseListener listener;

    public DealerDataCallback(PoiApiClient poiApiClient, OnResponseListener onResponseListener) {
        this.poiApiClient = poiApiClient;
        this.listener = onResponseListener;
    }

    @Override
    public void onFailure(Call<DealerData> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // On a live call an IOException yields the timeout text and any other Throwable the
        // generic text; once cancelled, only an InterruptedIOException is reported.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        } else {
            if (t instanceof InterruptedIOException) {
                listener.onFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call<DealerData> call, Response<DealerData> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        if (response != null && ErrorCodeUtil.isErrorCodeAvailable(response.code())) {

            // 403 and 401 reach no specific inner branch and fall through to the generic
            // failure message.
            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN
                    || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                    || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY
                    ||  response.code() == 401
                    ||  response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                // Among the listed codes, 500 gives the incomplete text, 502 and 503 the
                // unreachable text, and 504 the timeout text.
                if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    listener.onFailure("Request incomplete, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                        || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                    listener.onFailure("Server not reachable, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_NOT_FOUND
                        || response.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    listener.onFailure("Request failed, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    listener.onFailure("Request timeout, try again later.");
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        } else if (response != null && response.code() == HttpURLConnection.HTTP_OK) {

            DealerData dealerModel = response.body();
            // A body whose data list is null or empty counts as no data, so observers of
            // mDealerDetails never receive an empty result from this path. postValue hands the
            // value to the main thread later, so onSuccess can run before observers see it.
            if (dealerModel != null && dealerModel.getDataModel() != null && dealerModel.getDataModel().size() > 0) {
                poiApiClient.mDealerDetails.postValue(dealerModel);
                listener.onSuccess();
            } else {
                String msg = response.message();
                // The server's text is used only when the body has a non-empty responseMessage
                // list whose first entry carries a non-empty message. For example, a 200 with an
                // empty data list and a first message "X" reports "X"; without such a message the
                // listener gets the no_data_available key.
                if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0&&
                response.body().getResponseMessage().get(0) != null && response.body().getResponseMessage().get(0).getMessage() != null && !response.body().getResponseMessage().get(0).getMessage().isEmpty()) {
                    listener.onFailure(response.body().getResponseMessage().get(0).getMessage());
                } else {
                    listener.onFailure("no_data_available");
                }
            }
        } else {
            // Codes that are neither flagged nor 200 get the same first-message lookup with the
            // generic text as fallback; a null response also lands here and takes the fallback.
            if (response != null && response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0&&
            response.body().getResponseMessage().get(0) != null && response.body().getResponseMessage().get(0).getMessage() != null && !response.body().getResponseMessage().get(0).getMessage().isEmpty()) {
                listener.onFailure(response.body().getResponseMessage().get(0).getMessage());
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        }
    }
}
