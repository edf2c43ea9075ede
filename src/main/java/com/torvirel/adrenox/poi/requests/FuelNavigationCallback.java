/*
 * Converts the Retrofit result of a personalized fuel navigation request into calls on
 * OnFetchFuelStationNavigation. A 200 whose body carries an outlet hands that outlet to the
 * success method. Error codes, a missing outlet and transport failures each become a fixed message
 * string. Both logging and the error test are delegated to
 * AlertViewHelper.logResponseAndCheckError, so that helper decides which codes count as errors.
 */
package com.torvirel.adrenox.poi.requests;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.poi.interfaces.OnFetchFuelStationNavigation;
import com.torvirel.adrenox.poi.model.FuelNavigationResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FuelNavigationCallback implements Callback<FuelNavigationResponse> {

    final PoiApiClient poiApiClient;
    final OnFetchFuelStationNavigation listener;

    public FuelNavigationCallback(PoiApiClient poiApiClient, OnFetchFuelStationNavigation onFetchFuelStationNavigation) {
        this.poiApiClient = poiApiClient;
        this.listener = onFetchFuelStationNavigation;
    }

    @Override
    public void onFailure(Call<FuelNavigationResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // A live call reports an IOException as a timeout and any other Throwable as a generic
        // failure; a cancelled call reports only an InterruptedIOException.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                listener.onFetchFuelNavigationFailure("Request timeout, try again later.");
            } else {
                listener.onFetchFuelNavigationFailure("Request failed, try again later.");
            }
        } else {
            if (t instanceof InterruptedIOException) {
                listener.onFetchFuelNavigationFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call<FuelNavigationResponse> call, Response<FuelNavigationResponse> response) {
        if (AlertViewHelper.logResponseAndCheckError(call, response)) {
            // 401 and 403 enter this block and are reported to the listener as a failed
            // request.
            if (response.code() == HttpURLConnection.HTTP_FORBIDDEN
                    || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                    || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY
                    ||  response.code() == 401
                    ||  response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                // Among the listed codes, 500 gives the incomplete text, 502 and 503 the
                // unreachable text, and 504 the timeout text. A 403, for example, fails the first
                // two tests and matches the third branch, which names 401 and 403 explicitly and
                // gives the generic text.
                if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    listener.onFetchFuelNavigationFailure("Request incomplete, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                        || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                    listener.onFetchFuelNavigationFailure("Server not reachable, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.code() == HttpURLConnection.HTTP_FORBIDDEN
                        || response.code() == HttpURLConnection.HTTP_NOT_FOUND
                        || response.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    listener.onFetchFuelNavigationFailure("Request failed, try again later.");
                } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    listener.onFetchFuelNavigationFailure("Request timeout, try again later.");
                }
            } else {
                // Codes the helper treats as errors that are not in the list above get the generic
                // text.
                listener.onFetchFuelNavigationFailure("Request failed, try again later.");
            }
        } else {
            // Codes the helper does not treat as errors reach here; only 200 is read, and any
            // other code gets the generic failure.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                FuelNavigationResponse fuelNavigationResponse = response.body();
                // Only the outlet is passed on; a 200 with a null body or a null outlet reports
                // the no_data_available key.
                if (fuelNavigationResponse != null && fuelNavigationResponse.getOutlet() != null) {
                    listener.onFetchFuelNavigationSuccess(fuelNavigationResponse.getOutlet());
                } else {
                    String msg = response.message();
                    listener.onFetchFuelNavigationFailure("no_data_available");
                }
            } else {
                listener.onFetchFuelNavigationFailure("Request failed, try again later.");
            }
        }
    }
}
