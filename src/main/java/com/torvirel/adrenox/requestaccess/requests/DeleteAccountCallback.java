/*
 * Turns the outcome of an account-deletion request into a call on OnDeleteAccountListener:
 * onDeleteAccountSuccess for a 200 whose body status is SUCCESS, otherwise onDeleteAccountFailure
 * with a user-facing message. Retrofit calls onFailure when no HTTP response arrived and
 * onResponse for any HTTP status. Both methods log through Logger before choosing a message. The
 * message depends only on the status code and, for a 200, on the body's status field.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.requestaccess.interfaces.OnDeleteAccountListener;
import com.torvirel.adrenox.requestaccess.responses.DeleteAccountResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteAccountCallback implements Callback<DeleteAccountResponse> {
    final ApiClient apiClient;
    final OnDeleteAccountListener deleteAccountListener;

    public DeleteAccountCallback(ApiClient apiClient, OnDeleteAccountListener onDeleteAccountListener) {
        this.apiClient = apiClient;
        this.deleteAccountListener = onDeleteAccountListener;
    }

    /**
     * A call that was not cancelled reports any IOException, timeouts included, as a timeout and
     * any other throwable as a plain failure. For a cancelled call only an InterruptedIOException,
     * the type socket timeouts belong to, is reported; any other throwable after a cancel produces
     * no listener call.
     */
    @Override
    public void onFailure(@NotNull Call<DeleteAccountResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                deleteAccountListener.onDeleteAccountFailure("Request timeout, try again later.");

            } else {
                deleteAccountListener.onDeleteAccountFailure("Request failed, try again later.");

            }
        } else {
            if (t instanceof InterruptedIOException) {
                deleteAccountListener.onDeleteAccountFailure("Request failed, try again later.");

            }
        }
    }

    @Override
    public void onResponse(@NotNull Call<DeleteAccountResponse> call, @NotNull Response<DeleteAccountResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case HttpsURLConnection.HTTP_OK:
                // Matching ignores case, so "success" counts too; a null body or null status falls
                // to the generic failure, as does any other status such as "FAILED".
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("SUCCESS"))
                    deleteAccountListener.onDeleteAccountSuccess();
                else if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("UNAUTHORIZED"))
                    deleteAccountListener.onDeleteAccountFailure("User not authorized to perform this action");
                else
                    deleteAccountListener.onDeleteAccountFailure("Request failed, try again later.");
                break;
            // An HTTP 401 or 403 gets the same message as a 200 with status "UNAUTHORIZED".
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
            case HttpsURLConnection.HTTP_FORBIDDEN:
                deleteAccountListener.onDeleteAccountFailure("User not authorized to perform this action");
                break;
            // 502 and 503 share one message, 504 reuses the timeout text from onFailure, and 500
            // has its own text.
            case HttpsURLConnection.HTTP_BAD_GATEWAY:
            case HttpsURLConnection.HTTP_UNAVAILABLE:
                deleteAccountListener.onDeleteAccountFailure("Server not reachable, try again later.");
                break;
            case HttpsURLConnection.HTTP_GATEWAY_TIMEOUT:
                deleteAccountListener.onDeleteAccountFailure("Request timeout, try again later.");
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                deleteAccountListener.onDeleteAccountFailure("Request incomplete, try again later.");
                break;
            // Any status not listed, such as 400 or 404, gets the generic failure message.
            default:
                deleteAccountListener.onDeleteAccountFailure("Request failed, try again later.");
                break;
        }
    }
}
