/*
 * Handles the Retrofit result of an outlet search started by PoiApiClient.poiApi. A 200 with at
 * least one outlet is posted to the client's mOutletDetails LiveData and then reported to the
 * listener as success. Any other response or failure becomes an onFailure message, taken from the
 * server's response message when one is present. Logging and the error-code test come from
 * AlertViewHelper.logResponseAndCheckError.
 */
package com.torvirel.adrenox.poi.requests;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.poi.responses.PoiData;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PoiDataCallback implements Callback<PoiData>{
    final PoiApiClient poiApiClient;
    /**
     * The listener passed to poiApi, held here rather than read from the client's shared field, so
     * a later request cannot redirect this result.
     */
    final OnResponseListener listener;

    public PoiDataCallback(PoiApiClient poiApiClient, OnResponseListener onResponseListener) {
        this.poiApiClient = poiApiClient;
        this.listener = onResponseListener;
    }

    @Override
    public void onFailure(@NotNull Call<PoiData> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // A live call reports an IOException as a timeout and any other Throwable as a generic
        // failure; a cancelled call reports only an InterruptedIOException.
        if (!call.isCanceled()){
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
    public void onResponse(@NotNull Call<PoiData> call, @NotNull Response<PoiData> response) {
        if (AlertViewHelper.logResponseAndCheckError(call, response)) {
            // 403 and 401 pass this outer check and fall through to the final inner branch, which
            // reports a generic failure.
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
        } else {
            if (response.code() == HttpURLConnection.HTTP_OK) {
                PoiData poiData = response.body();
                // The outlets sit inside the data model, and every level must be non-null; for
                // example a 200 whose outlet list is empty reports no_data_available and leaves
                // mOutletDetails unchanged.
                if (poiData != null && poiData.getDataModel() != null && poiData.getDataModel().getOutlets() != null && poiData.getDataModel().getOutlets().size() > 0) {
                    // postValue delivers on the main thread later, so the listener's onSuccess may
                    // run before observers of getOutletDetails see the new data.
                    poiApiClient.mOutletDetails.postValue(poiData);
                    listener.onSuccess();
                } else {
                    listener.onFailure("no_data_available");
                }
            } else {
                // The response message here is a single object, not a list as in DealerData; its
                // text is used when non-empty, and the generic failure is used otherwise.
                if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().getMessage() != null && !response.body().getResponseMessage().getMessage().isEmpty()) {
                    listener.onFailure(response.body().getResponseMessage().getMessage());
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
            }
        }
    }

}
