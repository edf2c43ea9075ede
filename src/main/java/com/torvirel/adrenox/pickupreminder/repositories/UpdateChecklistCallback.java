/*
 * Turns the result of a Retrofit call returning SaveReminderResponse into a single call on
 * OnUpdateChecklistResponseListener in most cases. The boolean passed with a failure is true only
 * when the message comes from the server's response body; the fixed local messages pass false. The
 * stored repository is never read in this class.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnUpdateChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateChecklistCallback implements Callback<SaveReminderResponse> {

    final PickupreminderRepository repository;
    final OnUpdateChecklistResponseListener listener;

    public UpdateChecklistCallback(PickupreminderRepository repository, OnUpdateChecklistResponseListener listener){
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<SaveReminderResponse> call, @NotNull Throwable t) {
        // IOException covers network-level failures, timeouts included, so all of them get the
        // timeout message; any other throwable gets the generic one.
        if(t instanceof IOException){
            listener.onChecklistUpdateFailure("Request timeout, try again later.", false);
        }else{
            listener.onChecklistUpdateFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<SaveReminderResponse> call, @NotNull Response<SaveReminderResponse> response) {
        switch (response.code()) {
            case 200:
                // Example: HTTP 200 with body status 400 and a first message "X" calls
                // failure("X", true); a null body or an empty message list falls through to the
                // generic message with false.
                if(response.body() != null && response.body().getStatusCode() == 200) {
                    listener.onChecklistUpdateSuccess();
                }else if(response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    listener.onChecklistUpdateFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                }else{
                    listener.onChecklistUpdateFailure("Request failed, try again later.", false);
                }
                break;

            // 401 and 403 end without calling the listener, so neither success nor failure is
            // reported for them.
            case 401:
            case 403:
                break;
            case 500:
                listener.onChecklistUpdateFailure("Request incomplete, try again later.", false);
                break;
            case 502:
            case 503:
                listener.onChecklistUpdateFailure("Server not reachable, try again later.", false);
                break;
            case 504:
                listener.onChecklistUpdateFailure("Request timeout, try again later.", false);
                break;
            default:
                listener.onChecklistUpdateFailure("Request failed, try again later.", false);
        }
    }
}
