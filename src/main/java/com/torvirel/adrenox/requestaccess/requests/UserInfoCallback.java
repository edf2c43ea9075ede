/*
 * Delivers the result of a user-info request in two ways: success is published by posting the user
 * to apiClient.mUser, while failures go to the listener's onFailure. On a 200 with a user, the JWT
 * from the response body is copied onto the user before it is posted, and the listener is not
 * called. Error statuses such as 5xx and unlisted codes also post null to mUser before calling
 * onFailure. A 200 without a user, 401, 403 and transport failures leave mUser untouched.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.responses.UserInfoResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserInfoCallback implements Callback<UserInfoResponse> {
    final ApiClient apiClient;
    final OnResponseListener listener;

    public UserInfoCallback(ApiClient apiClient, OnResponseListener onResponseListener) {
        this.apiClient = apiClient;
        this.listener = onResponseListener;
    }

    /**
     * Transport failures reach only the listener, and mUser is not posted. A call that was not
     * cancelled maps an IOException to the timeout text and anything else to the generic text;
     * after a cancel only an InterruptedIOException is reported.
     */
    @Override
    public void onFailure(@NotNull Call<UserInfoResponse> call, Throwable t) {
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
    public void onResponse(@NotNull Call<UserInfoResponse> call, @NotNull Response<UserInfoResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:
                // A 200 with no body is treated as having no user.
                User user = response.body() != null ? response.body().getUser() : null;
                if (user != null) {
                    // The JWT is set before posting so observers of mUser receive a user that
                    // already carries it. body() is non-null here because user was read from it.
                    user.setJwt(response.body().getJwt());
                    apiClient.mUser.postValue(user);
                } else {
                    // A 200 without a user uses the body's message when it is non-null, even if
                    // empty, and the generic text otherwise.
                    if (response.body() != null && response.body().getMessage() != null) {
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
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                // mUser is set to null ahead of the listener call, so a failure both clears the
                // posted user and reaches the listener.
                apiClient.mUser.postValue(null);
                listener.onFailure("Server not reachable, try again later.");
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                apiClient.mUser.postValue(null);
                listener.onFailure("Request timeout, try again later.");
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                apiClient.mUser.postValue(null);
                listener.onFailure("Request incomplete, try again later.");
                break;
            default:
                apiClient.mUser.postValue(null);
                listener.onFailure("Request failed, try again later.");

        }
    }

}
