/*
 * Maps the response to a phone-number request onto OnResponseListener, calling onSuccess only for
 * a 200 whose body status equals "Success", ignoring case. Other results become onFailure with
 * either the body's message or one of the package's fixed texts, and 401 or 403 give no callback.
 * Each outcome is logged through Logger before the listener is called.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.responses.UserPhoneNumberRecievedResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhoneNumberResponseCallback implements Callback<UserPhoneNumberRecievedResponse> {
    final ApiClient apiClient;
    final OnResponseListener listener;

    public PhoneNumberResponseCallback(ApiClient apiClient, OnResponseListener onResponseListener) {
        this.apiClient = apiClient;
        this.listener = onResponseListener;
    }

    /**
     * If the call was not cancelled, any IOException, timeouts included, is reported as a timeout
     * and anything else as a plain failure. If it was cancelled, only an InterruptedIOException is
     * reported and other throwables produce no call.
     */
    @Override
    public void onFailure(@NotNull Call<UserPhoneNumberRecievedResponse> call, Throwable t) {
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
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
                    listener.onSuccess();
                } else {
                    // When a 200 body exists but its status is not Success, its message is passed
                    // on as it is, with no check for null or empty text, unlike the KYC handler,
                    // which falls back to the generic text.
                    if (response.body() != null) {
                        listener.onFailure(response.body().getMessage());
                    } else {
                        listener.onFailure("Request failed, try again later.");
                    }
                }
                break;
            case HttpsURLConnection.HTTP_FORBIDDEN:
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
                // no callback for these codes
                break;
            // 502 and 503 share the "not reachable" text, and 504 reuses the timeout text.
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
