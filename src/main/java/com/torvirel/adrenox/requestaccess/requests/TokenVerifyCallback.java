/*
 * Checks the current token against the server without storing anything. The HTTP status picks the
 * branch, and on HTTP 200 the status code inside the body decides between success, an
 * expired-token key and a logout key. Success recomputes the user type before onSuccess. Transport
 * errors follow the shared cancel rule.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.UserRoleUtil;
import com.torvirel.adrenox.requestaccess.responses.TokenVerifyResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenVerifyCallback implements Callback<TokenVerifyResponse> {

    final OnResponseListener listener;
    final ApiClient apiClient;

    public TokenVerifyCallback(ApiClient apiClient, OnResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<TokenVerifyResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // If the call was not cancelled, any IOException is reported as a timeout and other errors
        // as a generic failure. After cancel, only an InterruptedIOException is reported.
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
    public void onResponse(@NotNull Call<TokenVerifyResponse> call, Response<TokenVerifyResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        int statusCode = response.code();

        switch (statusCode) {
            case HttpURLConnection.HTTP_OK:
                // Body status 200 succeeds, 401 yields JWT_Token_Expired, and 403 gives the same
                // logout key as an HTTP 403. A null body or any other body status, such as 500,
                // ends with no callback.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    UserRoleUtil.setUserType();
                    listener.onSuccess();
                } else if (response.body() != null && response.body().getStatusCode() == 401) {
                    listener.onFailure("JWT_Token_Expired");
                } else if (response.body() != null && response.body().getStatusCode() == 403) {
                    listener.onFailure("logout_on_forbidden_error");
                }
                break;
            // HTTP 401 returns without notifying the listener.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                break;
            // A 403 is reported the same way whether it comes as the HTTP status or as the body
            // status.
            case HttpURLConnection.HTTP_FORBIDDEN:
                listener.onFailure("logout_on_forbidden_error");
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
