/*
 * Maps the response to a KYC request onto OnResponseListener: onSuccess for a 200 whose body
 * status is "Success" in any case, otherwise onFailure with text taken from the body when it has
 * any, or a fixed message. Transport failures and error statuses get the same fixed messages as
 * the other callbacks in this package, and 401 or 403 produce no callback. Each response or
 * failure is logged through Logger before any listener call.
 */
package com.torvirel.adrenox.requestaccess.requests;

import android.text.TextUtils;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.responses.UserPhoneNumberRecievedResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KycResponseCallback implements Callback<UserPhoneNumberRecievedResponse> {
    final ApiClient apiClient;
    final OnResponseListener listener;

    public KycResponseCallback(ApiClient apiClient, OnResponseListener onResponseListener) {
        this.apiClient = apiClient;
        this.listener = onResponseListener;
    }

    /**
     * A call that was not cancelled reports an IOException as a timeout and anything else as a
     * plain failure. After a cancel only an InterruptedIOException is reported.
     */
    @Override
    public void onFailure(Call<UserPhoneNumberRecievedResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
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
    public void onResponse(Call<UserPhoneNumberRecievedResponse> call, Response<UserPhoneNumberRecievedResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:
                // The status is read only when a body is present; a 200 with no body
                // reaches the failure branch below.
                String status = response.body() != null ? response.body().getStatus() : null;
                if (status != null && status.equalsIgnoreCase("Success")) {
                    listener.onSuccess();
                } else {
                    if (response.body() != null) {
                        // A data value equal to KYCE001, ignoring case, is joined straight to the
                        // message with no separator, so data "KYCE001" and message "Document
                        // pending" give "KYCE001Document pending". The data is passed on as
                        // received, so "kyce001" stays lower case.
                        if (response.body().getData() != null && response.body().getData().equalsIgnoreCase("KYCE001")) {
                            listener.onFailure(response.body().getData() + response.body().getMessage());
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                            listener.onFailure(response.body().getMessage());
                        } else {
                            listener.onFailure("Request failed, try again later.");
                        }
                    } else {
                        listener.onFailure("Request failed, try again later.");
                    }
                }
                break;
            case HttpsURLConnection.HTTP_FORBIDDEN:
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
                // no callback for these codes
                break;
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                listener.onFailure("Server not reachable, try again later.");
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                listener.onFailure("Request timeout, try again later.");
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                listener.onFailure("Request incomplete, try again later.");
                break;
            default:
                listener.onFailure("Request failed, try again later.");
                break;
        }
    }
}
