/*
 * Turns the outcome of a Retrofit call returning SaveReminderResponse into one success or failure
 * callback on an OnCopyResponseListener. onFailure handles calls that produced no HTTP response.
 * onResponse switches on the HTTP status and, only for 200, reads the status code and messages
 * inside the body. The boolean sent with a failure is true only when the message text comes from
 * the body, and false when it is one of the fixed strings.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnCopyResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CopyCallback implements Callback<SaveReminderResponse> {

    final PickupreminderRepository repository;
    /**
     * Gets exactly one callback per completed call, except for HTTP 401 and 403, where nothing is
     * sent.
     */
    final OnCopyResponseListener listener;

    public CopyCallback(PickupreminderRepository repository, OnCopyResponseListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<SaveReminderResponse> call, @NotNull Throwable t) {
        // A transport-level IOException is reported as a timeout; any other Throwable gets the
        // generic message.
        if (t instanceof IOException) {
            listener.onCopyFailure("Request timeout, try again later.", false);
        } else {
            listener.onCopyFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<SaveReminderResponse> call, @NotNull Response<SaveReminderResponse> response) {
        switch (response.code()) {
            // HTTP 200 only means the server answered; the body's own status code decides the
            // outcome. For example, body status 400 with first message "Item Already Exists"
            // lowercases to a match and counts as success, while body status 400 with "Invalid
            // date" falls to the next branch and is reported as "Invalid date" with true.
            case 200:
                // A 400 status whose message says the item already exists still counts as a successful copy.
                if (response.body() != null && (response.body().getStatusCode() == 200 || (response.body().getStatusCode() == 400 && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0 && response.body().getResponseMessage().get(0).getMessage() != null && response.body().getResponseMessage().get(0).getMessage().toLowerCase().contains("already exists")))) {
                    listener.onCopySuccess(response.body());
                } else if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    listener.onCopyFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // Reached for a null body, or a body with a null or empty message list, so
                    // there is no server text to show.
                    listener.onCopyFailure("Request failed, try again later.", false);
                }
                break;

            case 401:
            case 403:
                // Unauthorized and forbidden responses are not reported to the listener.
                break;

            case 500:
                listener.onCopyFailure("Request incomplete, try again later.", false);
                break;

            case 504:
                listener.onCopyFailure("Request timeout, try again later.", false);
                break;

            case 502:
            case 503:
                listener.onCopyFailure("Server not reachable, try again later.", false);
                break;

            default:
                listener.onCopyFailure("Request failed, try again later.", false);
                break;
        }
    }

}
