/*
 * Converts the outcome of a Retrofit call returning SaveReminderResponse into one call on an
 * OnSaveChecklistResponseListener. A request with no HTTP response goes through onFailure;
 * otherwise onResponse switches on the HTTP status and examines the body only when that status is
 * 200. Success passes no data, and a failure's flag is true only when its message text came from
 * the server.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveChecklistCallback implements Callback<SaveReminderResponse> {

    final PickupreminderRepository repository;
    /**
     * Notified once per finished request, but not at all for HTTP 401 or 403.
     */
    final OnSaveChecklistResponseListener listener;

    public SaveChecklistCallback(PickupreminderRepository repository, OnSaveChecklistResponseListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<SaveReminderResponse> call, @NotNull Throwable t) {
        // Transport failures arrive as IOException and are reported as a timeout; anything else
        // gets the generic message.
        if (t instanceof IOException) {
            listener.onChecklistSaveFailure("Request timeout, try again later.", false);
        } else {
            listener.onChecklistSaveFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<SaveReminderResponse> call, @NotNull Response<SaveReminderResponse> response) {
        switch (response.code()) {
            // HTTP 200 still needs the body's status to be 200 for success. A body with status 422
            // and first message "Checklist is empty" is reported as "Checklist is empty" with
            // true; later messages are ignored.
            case 200:
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    listener.onChecklistSaveSuccess();
                } else if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    listener.onChecklistSaveFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // Chosen when there is no body or no message in it, leaving only the fixed
                    // text, flagged false.
                    listener.onChecklistSaveFailure("Request failed, try again later.", false);
                }
                break;

            case 401:
            case 403:
                // Unauthorized and forbidden responses are not reported to the listener.
                break;

            case 500:
                listener.onChecklistSaveFailure("Request incomplete, try again later.", false);
                break;

            case 504:
                listener.onChecklistSaveFailure("Request timeout, try again later.", false);
                break;

            case 502:
            case 503:
                listener.onChecklistSaveFailure("Server not reachable, try again later.", false);
                break;

            default:
                listener.onChecklistSaveFailure("Request failed, try again later.", false);
                break;
        }
    }
}
