/*
 * Turns the result of a forgot-password request into one onSuccess or onFailure call on the
 * listener. The HTTP status picks the branch, and on a 200 the status field of the parsed body
 * decides the outcome. Transport errors go through onFailure, where cancellation decides whether
 * the listener hears anything. The listener gets ready-to-show message strings, not codes.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.responses.ForgotPasswordResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordCallback implements Callback<ForgotPasswordResponse> {

    final OnResponseListener listener;
    final ApiClient apiClient;

    public ForgotPasswordCallback(ApiClient apiClient, OnResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // A call that was not cancelled always reports. Any IOException, including
        // InterruptedIOException, is shown as a timeout, and anything else, such as a conversion
        // error, as a generic failure.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        } else {
            // For a cancelled call only an InterruptedIOException reaches the listener. Any other
            // failure after cancel is logged above and then dropped.
            if (t instanceof InterruptedIOException) {
                listener.onFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        int statusCode = response.code();

        switch (statusCode) {
            case HttpURLConnection.HTTP_OK:
                // The status match ignores case, so "success" and "SUCCESS" both count. A 200 with
                // a non-null body and any other status passes the server's own message to the
                // listener instead of a fixed string.
                if (response.body() != null && response.body().getStatus() != null &&
                        response.body().getStatus().equalsIgnoreCase("Success")) {
                    listener.onSuccess();
                } else if (response.body() != null) {
                    listener.onFailure(response.body().getMessage());
                } else {
                    listener.onFailure("Request failed, try again later.");
                }
                break;
            // A 401 or 403 ends here without any callback to the listener.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:
                break;
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                listener.onFailure("Request timeout, try again later.");
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                listener.onFailure("Request incomplete, try again later.");
                break;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                listener.onFailure("Server not reachable, try again later.");
                break;
            default:
                listener.onFailure("Request failed, try again later.");
                break;
        }
    }
}
