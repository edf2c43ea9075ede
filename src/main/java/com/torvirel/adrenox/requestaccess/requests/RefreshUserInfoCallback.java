/*
 * Handles a user-info response for OnUserInfoResponseListener, handing the body's user object to
 * onUserInfoResponse when a 200 carries one. When the isRefresh flag given at construction is
 * true, the user is first passed to Util.refreshPrefData, so that step finishes before the
 * listener is called. Failures map to onUserInfoFailure messages, while 400, 401, 403, 404 and 406
 * produce no callback at all.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.responses.UserInfoResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RefreshUserInfoCallback implements Callback<UserInfoResponse> {
    final ApiClient apiClient;
    final OnUserInfoResponseListener userInfoResponseListener;
    final boolean isRefresh;

    public RefreshUserInfoCallback(ApiClient apiClient, boolean isRefresh, OnUserInfoResponseListener onUserInfoResponseListener) {
        this.apiClient = apiClient;
        this.isRefresh = isRefresh;
        this.userInfoResponseListener = onUserInfoResponseListener;
    }

    /**
     * A call that was not cancelled reports an IOException as a timeout and anything else as a
     * plain failure. After a cancel only an InterruptedIOException is reported; other throwables
     * produce no listener call.
     */
    @Override
    public void onFailure(@NotNull Call<UserInfoResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                userInfoResponseListener.onUserInfoFailure("Request timeout, try again later.");
            } else {
                userInfoResponseListener.onUserInfoFailure("Request failed, try again later.");
            }
        } else {
            if (t instanceof InterruptedIOException) {
                userInfoResponseListener.onUserInfoFailure("Request failed, try again later.");

            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<UserInfoResponse> call, @NotNull Response<UserInfoResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:
                // A 200 needs both a body and a non-null user. If either is missing, the listener
                // gets the generic failure and refreshPrefData is not called, even when isRefresh
                // is true.
                if (response.body() != null && response.body().getUser() != null) {
                    if (isRefresh)
                        Util.refreshPrefData(response.body().getUser());
                    userInfoResponseListener.onUserInfoResponse(response.body().getUser());
                } else
                    userInfoResponseListener.onUserInfoFailure("Request failed, try again later.");
                break;
            case HttpsURLConnection.HTTP_NOT_ACCEPTABLE:
                // no callback for this code
                break;
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                userInfoResponseListener.onUserInfoFailure("Server not reachable, try again later.");
                break;
            case HttpsURLConnection.HTTP_BAD_REQUEST:
            case HttpsURLConnection.HTTP_FORBIDDEN:
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
            case HttpsURLConnection.HTTP_NOT_FOUND:
                // no callback for these codes
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                userInfoResponseListener.onUserInfoFailure("Request timeout, try again later.");
                break;
            // A 500 maps to the "incomplete" text, which is kept apart from the 502 and 503 text
            // above.
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                userInfoResponseListener.onUserInfoFailure("Request incomplete, try again later.");
                break;
            // Any status not named, such as 409 or 429, falls to the generic failure.
            default:
                userInfoResponseListener.onUserInfoFailure("Request failed, try again later.");
                break;
        }
    }
}
