/*
 * Maps the outcome of a profile image upload, queued by ApiClient.userImageUploadApi, to failure
 * messages on an OnResponseListener. Each response and failure is logged first. Every failure text
 * is fixed per status code or throwable type.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserImageUploadCallback implements Callback<ResponseBody> {

    final ApiClient apiClient;
    final OnResponseListener listener;

    public UserImageUploadCallback(ApiClient apiClient, OnResponseListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                break;
            // 504 gets the timeout text, 502 and 503 get the unreachable text, and 500 gets the
            // incomplete text.
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                listener.onFailure("Request timeout, try again later.");
                break;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                listener.onFailure("Server not reachable, try again later.");
                break;
            // 401 and 403 end here without a listener call.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                listener.onFailure("Request incomplete, try again later.");
                break;
            // Example: a 404 lands here and gets "Request failed".
            default:
                listener.onFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // For a call that was not cancelled, any IOException, socket timeouts included, reads as a
        // timeout. For a cancelled call, only an InterruptedIOException reports failure.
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
}
