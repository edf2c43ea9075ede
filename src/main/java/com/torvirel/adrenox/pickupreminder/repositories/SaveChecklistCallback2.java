/*
 * Reports the outcome of a checklist save to the listener without storing anything.
 * onChecklistSaveSuccess is called when the HTTP code is 200 and the body's status code is also
 * 200; otherwise onChecklistSaveFailure gets a text and a flag. The flag is true only when the
 * text is the first entry of the server's message list, and fixed texts built here pass false.
 * Transport errors are handled in onFailure, and 401 or 403 replies end without a listener call.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveChecklistCallback2 implements Callback<SaveReminderResponse> {

    final PickupreminderRepository repository ;
    final OnSaveChecklistResponseListener listener;

    public SaveChecklistCallback2(PickupreminderRepository pickupreminderRepository, OnSaveChecklistResponseListener saveChecklistResponseListener) {
        this.repository = pickupreminderRepository ;
        this.listener = saveChecklistResponseListener ;
    }

    @Override
    public void onFailure(@NotNull Call<SaveReminderResponse> call, @NotNull Throwable t) {

        // Timeouts and other network problems come in as IOException and get the timeout text;
        // other throwables get the generic one.
        if(t instanceof IOException) {
            listener.onChecklistSaveFailure("Request timeout, try again later.", false);
        } else {
            listener.onChecklistSaveFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<SaveReminderResponse> call, @NotNull Response<SaveReminderResponse> response) {
        switch (response.code()) {
            // Example: HTTP 200 with body status 500 and messages [m] calls onChecklistSaveFailure
            // with m's message and true, while a null body, or one with no messages, gives the
            // generic text with false.
            case 200:
                // retrieve the data from response
                if(response.body() != null && response.body().getStatusCode() == 200) {
                    // The success callback carries no data, so the body is not passed on.
                    listener.onChecklistSaveSuccess();
                } else if(response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    // this is a case when the server returns a 200 but -
                    // with a failure message
                    listener.onChecklistSaveFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // server-error
                    listener.onChecklistSaveFailure("Request failed, try again later.", false);
                }

                break ;

            case 401:
            case 403:
                // unauthorized requests are not reported to the listener
                break ;

            case 500:
                listener.onChecklistSaveFailure("Request incomplete, try again later.", false);
                break ;

            case 502:
            case 503:
                listener.onChecklistSaveFailure("Server not reachable, try again later.", false);
                break ;

            case 504:
                listener.onChecklistSaveFailure("Request timeout, try again later.", false);
                break ;

            // Any code not listed, such as 404, gets the generic text with false.
            default:
                listener.onChecklistSaveFailure("Request failed, try again later.", false);
                break ;
        }
    }
}
