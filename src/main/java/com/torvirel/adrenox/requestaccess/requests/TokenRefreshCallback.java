/*
 * Processes a token refresh response. On HTTP 200 the status code inside the body decides the
 * outcome. A body status of 200 means new jwttoken and refreshToken headers replace the stored
 * pair, then the user type is recomputed and onSuccess is called. A body status of 401 is reported
 * as REFRESH_TOKEN_INVALID and HTTP 403 as a logout key. Other statuses and transport errors map
 * to fixed retry messages.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.UserRoleUtil;
import com.torvirel.adrenox.requestaccess.responses.TokenVerifyResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenRefreshCallback implements Callback<TokenVerifyResponse> {

    final OnResponseListener listener;
    final ApiClient apiClient;

    public TokenRefreshCallback(ApiClient apiClient, OnResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<TokenVerifyResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // Same cancel rule as the other callbacks. An IOException on a call that was not cancelled
        // reads as a timeout, and a cancelled call reports only an InterruptedIOException.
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
    public void onResponse(Call<TokenVerifyResponse> call, Response<TokenVerifyResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);

        int statusCode = response.code();

        switch (statusCode) {
            case HttpURLConnection.HTTP_OK:
                // The HTTP status and the body status are separate. HTTP 200 with body status 200
                // succeeds, and with body status 401 fails as an invalid refresh token. With any
                // other body status, or a null body, nothing is reported.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    try {
                        // Saving the JWT token to Preference file
                        String jwtToken = response.headers().get("jwttoken");
                        String refreshToken = response.headers().get("refreshToken");

                        MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "JWTTOKEN");
                        MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), "REFRESHTOKEN");
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "JWTTOKEN", jwtToken);
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "REFRESHTOKEN", refreshToken);
                        UserRoleUtil.setUserType();
                        listener.onSuccess();
                    } catch (PreferenceException e) {
                        e.printStackTrace();
                    }
                } else if (response.body() != null && response.body().getStatusCode() == 401) {
                    listener.onFailure("REFRESH_TOKEN_INVALID");
                }
                break;
            // HTTP 401 returns without a callback, while HTTP 403 below becomes the logout key.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                break;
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
