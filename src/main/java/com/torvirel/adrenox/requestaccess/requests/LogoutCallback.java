/*
 * Reports the result of a logout request to OnLogoutListener, passing back the isSession flag
 * given at construction with every call. Every path that notifies the listener then calls
 * MahindraApplication.sendDataToWear with an empty string, on success and failure alike. Unlike
 * most callbacks in this package, 401 and 403 have no case of their own and reach the default
 * failure.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.interfaces.OnLogoutListener;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogoutCallback implements Callback<LogOutResponse> {
    final ApiClient apiClient;
    final OnLogoutListener logoutListener;
    final boolean isSession;

    public LogoutCallback(ApiClient apiClient, OnLogoutListener onLogoutListener, boolean isSession) {
        this.apiClient = apiClient;
        this.logoutListener = onLogoutListener;
        this.isSession = isSession;
    }

    /**
     * If the call was not cancelled, an IOException is reported as a timeout and anything else as
     * a plain failure. A cancelled call that fails with anything other than InterruptedIOException
     * makes neither the listener call nor the wear call.
     */
    @Override
    public void onFailure(@NotNull Call<LogOutResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                logoutListener.onLogOutFailure("Request timeout, try again later.", isSession);
                MahindraApplication.sendDataToWear("");

            } else {
                logoutListener.onLogOutFailure("Request failed, try again later.", isSession);
                MahindraApplication.sendDataToWear("");

            }
        } else {
            if (t instanceof InterruptedIOException) {
                logoutListener.onLogOutFailure("Request failed, try again later.", isSession);
                MahindraApplication.sendDataToWear("");

            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<LogOutResponse> call, @NotNull Response<LogOutResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:

                // Only a 200 whose body status equals "success", ignoring case, counts as logged
                // out; a null body or null status is reported as a generic failure.
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    logoutListener.onLogOutSuccess(isSession);
                    MahindraApplication.sendDataToWear("");
                } else {
                    logoutListener.onLogOutFailure("Request failed, try again later.", isSession);
                    MahindraApplication.sendDataToWear("");
                }
                break;
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                logoutListener.onLogOutFailure("Server not reachable, try again later.", isSession);
                MahindraApplication.sendDataToWear("");
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                logoutListener.onLogOutFailure("Request timeout, try again later.", isSession);
                MahindraApplication.sendDataToWear("");
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                logoutListener.onLogOutFailure("Request incomplete, try again later.", isSession);
                MahindraApplication.sendDataToWear("");
                break;
            // Any other status, for example 404, gets the generic failure followed by the wear
            // call.
            default:
                logoutListener.onLogOutFailure("Request failed, try again later.", isSession);
                MahindraApplication.sendDataToWear("");
                break;
        }
    }
}
