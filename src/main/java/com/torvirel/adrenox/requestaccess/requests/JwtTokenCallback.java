/*
 * Handles the response to a token request by reading two tokens from the response headers of a 200
 * and storing them in MahindraPreference under JWTTOKEN and REFRESHTOKEN. After both are stored it
 * calls UserRoleUtil.setUserType and then the listener's onSuccess, so the listener runs only once
 * the tokens are saved. Other statuses and transport failures become onFailure messages, while 401
 * and 403 produce no callback.
 */
package com.torvirel.adrenox.requestaccess.requests;

import android.text.TextUtils;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.UserRoleUtil;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class JwtTokenCallback implements Callback<ResponseBody> {
    final ApiClient apiClient;
    final OnResponseListener listener;

    public JwtTokenCallback(ApiClient apiClient, OnResponseListener onResponseListener) {
        this.apiClient = apiClient;
        this.listener = onResponseListener;
    }

    /**
     * If the call was not cancelled, any IOException is reported as a timeout and anything else as
     * a plain failure. If it was cancelled, only an InterruptedIOException reaches the listener.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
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
    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:
                // Both headers must be non-empty; TextUtils.isEmpty treats a missing header, which
                // comes back as null, the same as an empty value, and OkHttp matches header names
                // without regard to case.
                if (!TextUtils.isEmpty(response.headers().get("jwttoken")) && !TextUtils.isEmpty(response.headers().get("refreshToken"))) {
                    String tokenString = response.headers().get("jwttoken");
                    String refreshTokenString = response.headers().get("refreshToken");
                    try {
                        // The JWT is written before the refresh token; if either write throws
                        // PreferenceException, the catch below runs and setUserType and onSuccess
                        // are skipped, with no onFailure call either.
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "JWTTOKEN", tokenString);
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "REFRESHTOKEN", refreshTokenString);
                        UserRoleUtil.setUserType();
                        listener.onSuccess();
                    } catch (PreferenceException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A 200 missing either header is reported as a generic failure, not a success.
                    listener.onFailure("Request failed, try again later.");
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
