/*
 * Turns the result of a Retrofit call returning SaveReminderResponse into one call on an
 * OnUpdateChecklistResponseListener, either a success without data or a failure with a message.
 * onFailure handles calls that produced no HTTP response, and onResponse switches on the HTTP
 * status and inspects the body only for 200. The failure flag is true only when the text was read
 * from the body's first message.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnUpdateChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateChecklistCallback2 implements Callback<SaveReminderResponse> {

    final PickupreminderRepository repository;
    /**
     * Called once per completed request, and not at all for HTTP 401 or 403.
     */
    final OnUpdateChecklistResponseListener listener;

    public UpdateChecklistCallback2(PickupreminderRepository repository, OnUpdateChecklistResponseListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<SaveReminderResponse> call, @NotNull Throwable t) {
        // IOException, raised when the transport fails, is reported as a timeout; other throwables
        // get the generic message.
        if (t instanceof IOException) {
            listener.onChecklistUpdateFailure("Request timeout, try again later.", false);
        } else {
            listener.onChecklistUpdateFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<SaveReminderResponse> call, @NotNull Response<SaveReminderResponse> response) {
        switch (response.code()) {
            // HTTP 200 is split by the body's status: 200 means the update succeeded, while status
            // 400 with messages ["Checklist not found"] becomes a failure with "Checklist not
            // found" and true.
            case 200:
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    listener.onChecklistUpdateSuccess();
                } else if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    listener.onChecklistUpdateFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // Reached with a null body or no messages in it, so the fixed text is sent
                    // with false.
                    listener.onChecklistUpdateFailure("Request failed, try again later.", false);
                }
                break;

            case 401:
            case 403:
                // Unauthorized and forbidden responses are not reported to the listener.
                break;

            case 500:
                listener.onChecklistUpdateFailure("Request incomplete, try again later.", false);
                break;

            case 504:
                listener.onChecklistUpdateFailure("Request timeout, try again later.", false);
                break;

            case 502:
            case 503:
                listener.onChecklistUpdateFailure("Server not reachable, try again later.", false);
                break;

            default:
                listener.onChecklistUpdateFailure("Request failed, try again later.", false);
                break;
        }
    }

}
