/*
 * Turns the result of the FCM device token upload into a success or failure call on the listener
 * stored in ApiClient, logging every response and failure first. Success needs HTTP 200 and a body
 * status equal to "Success", ignoring case. Every other outcome is mapped to a fixed message by
 * status code or throwable type.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenRequest;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FcmTokenSendCallback implements Callback<FirebaseTokenResponse> {

    /**
     * Read when the response arrives for its mfcmTokenRegistrationListener, so the listener used
     * is the one set by the latest sendFcmDeviceToken.
     */
    final ApiClient apiClient;
    final FirebaseTokenRequest firebaseTokenRequest;

    public FcmTokenSendCallback(ApiClient apiClient, FirebaseTokenRequest firebaseTokenRequest) {
        this.apiClient = apiClient;
        this.firebaseTokenRequest = firebaseTokenRequest;
    }

    @Override
    public void onResponse(Call<FirebaseTokenResponse> call, Response<FirebaseTokenResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        // Example: 200 with status "SUCCESS" reports success, while 200 with status "failed" or a
        // missing body reports "Request failed".
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                FirebaseTokenResponse body = response.body();
                // A 200 without a body is treated like a null status.
                String status = body != null ? body.getStatus() : null;
                if (status != null && status.equalsIgnoreCase("Success")) {
                    firebaseTokenRequest.getDeviceToken();
                    apiClient.mfcmTokenRegistrationListener.onFCMTokenSentSuccess();
                } else {
                    apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Request failed, try again later.");
                }
                break;
            // Unauthorized and forbidden responses end here without a listener call.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Request incomplete, try again later.");
                break;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Server not reachable, try again later.");
                break;
            // Any other code, such as 404, gets the generic failure message.
            default:
                apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(Call<FirebaseTokenResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // For a call that was not cancelled, any IOException, including socket timeouts, gets the
        // timeout message. Any other throwable gets the generic failure message.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Request timeout, try again later.");
            } else {
                apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Request failed, try again later.");
            }
        } else {
            // For a cancelled call, only an InterruptedIOException reports failure; any other
            // throwable ends silently.
            if (t instanceof InterruptedIOException) {
                apiClient.mfcmTokenRegistrationListener.onFCMTokenSentFailure("Request failed, try again later.");
            }
        }
    }
}
