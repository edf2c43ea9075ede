/*
 * Reports the result of a profile-update request to OnUserInfoUpdateListener. A 200 whose body
 * status is "success" in any case triggers onUserInfoUpdateSuccess; any other 200 passes on the
 * body's message when there is one, or the generic text. Transport failures and other statuses map
 * to the fixed messages shared by this package's callbacks, and 401 or 403 produce no callback.
 * Both methods log through Logger before deciding.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoUpdateListener;
import com.torvirel.adrenox.requestaccess.responses.UserProfileUpdateResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserInfoUpdateCallback implements Callback<UserProfileUpdateResponse> {
    final ApiClient apiClient;
    final OnUserInfoUpdateListener userInfoUpdateListener;

    public UserInfoUpdateCallback(ApiClient apiClient, OnUserInfoUpdateListener onUserInfoUpdateListener) {
        this.apiClient = apiClient;
        this.userInfoUpdateListener = onUserInfoUpdateListener;
    }

    /**
     * If the call was not cancelled, an IOException is reported as a timeout and any other
     * throwable as a plain failure. After a cancel only an InterruptedIOException reaches the
     * listener.
     */
    @Override
    public void onFailure(@NotNull Call<UserProfileUpdateResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                userInfoUpdateListener.onUserInfoUpdateFailure("Request timeout, try again later.");

            } else {
                userInfoUpdateListener.onUserInfoUpdateFailure("Request failed, try again later.");

            }
        } else {
            if (t instanceof InterruptedIOException) {
                userInfoUpdateListener.onUserInfoUpdateFailure("Request failed, try again later.");

            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<UserProfileUpdateResponse> call, @NotNull Response<UserProfileUpdateResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:

                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    userInfoUpdateListener.onUserInfoUpdateSuccess();
                } else if (response.body() != null && response.body().getMessage() != null) {
                    userInfoUpdateListener.onUserInfoUpdateFailure(response.body().getMessage());
                } else {
                    userInfoUpdateListener.onUserInfoUpdateFailure("Request failed, try again later.");
                }
                break;
            case HttpsURLConnection.HTTP_FORBIDDEN:
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
                // no callback for these codes
                break;
            // 502 and 503 are both reported as the server not being reachable.
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                userInfoUpdateListener.onUserInfoUpdateFailure("Server not reachable, try again later.");
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                userInfoUpdateListener.onUserInfoUpdateFailure("Request timeout, try again later.");
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                userInfoUpdateListener.onUserInfoUpdateFailure("Request incomplete, try again later.");
                break;
            // Statuses without a case, such as 400 or 404, get the generic failure.
            default:
                userInfoUpdateListener.onUserInfoUpdateFailure("Request failed, try again later.");
                break;
        }
    }
}
