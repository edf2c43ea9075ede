/*
 * Maps the result of a Retrofit call returning SaveReminderResponse onto an
 * OnDoneDeleteResponseListener, reporting either a success with no payload or a failure message.
 * onFailure covers calls that produced no HTTP response, while onResponse switches on the HTTP
 * status and looks inside the body only for 200. A failure carries true only when its text is
 * taken from the body's first message.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnDoneDeleteResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DoneDeleteAltCallback implements Callback<SaveReminderResponse> {

    final PickupreminderRepository repository;
    /**
     * Receives one callback per finished call, or none when the HTTP status is 401 or 403.
     */
    final OnDoneDeleteResponseListener listener;

    public DoneDeleteAltCallback(PickupreminderRepository repository, OnDoneDeleteResponseListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<SaveReminderResponse> call, @NotNull Throwable t) {
        // Transport errors (IOException) read as timeouts; other throwables get the generic text.
        if (t instanceof IOException) {
            listener.onDoneDeleteFailure("Request timeout, try again later.", false);
        } else {
            listener.onDoneDeleteFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<SaveReminderResponse> call, @NotNull Response<SaveReminderResponse> response) {
        switch (response.code()) {
            // On HTTP 200 the body's status code decides: 200 means success, anything else is a
            // failure. A body with status 404 and messages ["Not found", "Retry"] reports "Not
            // found" with true, since only the first message is used.
            case 200:
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    listener.onDoneDeleteSuccess();
                } else if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    listener.onDoneDeleteFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // A null body, or a null or empty message list, leaves no server text, so the
                    // fixed message goes out with false.
                    listener.onDoneDeleteFailure("Request failed, try again later.", false);
                }
                break;

            case 401:
            case 403:
                // Unauthorized and forbidden responses are not reported to the listener.
                break;

            case 500:
                listener.onDoneDeleteFailure("Request incomplete, try again later.", false);
                break;

            case 504:
                listener.onDoneDeleteFailure("Request timeout, try again later.", false);
                break;

            case 502:
            case 503:
                listener.onDoneDeleteFailure("Server not reachable, try again later.", false);
                break;

            default:
                listener.onDoneDeleteFailure("Request failed, try again later.", false);
                break;
        }
    }

}
