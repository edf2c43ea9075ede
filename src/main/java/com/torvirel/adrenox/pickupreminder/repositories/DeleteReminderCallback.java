/*
 * Receives the result of a reminder-deletion request and turns it into one listener call:
 * onDeleteSuccessResponse with the body, or onDeleteFailedResponse with a user-facing text.
 * Replies with 401 or 403 produce no call at all. Transport errors arrive in onFailure, and HTTP
 * replies of any status arrive in onResponse. Only the HTTP code picks the outcome; the body's
 * contents are never inspected.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnDeleteReminderResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteReminderCallback implements Callback<SingleReminderResponse> {
    final PickupreminderRepository repository ;
    final OnDeleteReminderResponseListener listener;

    public DeleteReminderCallback(PickupreminderRepository pickupreminderRepository, OnDeleteReminderResponseListener deleteReminderResponseListener) {
        this.repository = pickupreminderRepository;
        this.listener = deleteReminderResponseListener;
    }

    @Override
    public void onFailure(Call<SingleReminderResponse> call, Throwable t) {

        // Retrofit reports network and I/O problems, timeouts among them, as IOException, so those
        // get the timeout text and anything else gets the generic one.
        if(t instanceof IOException) {
            listener.onDeleteFailedResponse("Request timeout, try again later.");
        } else {
            listener.onDeleteFailedResponse("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<SingleReminderResponse> call, Response<SingleReminderResponse> response) {
        switch (response.code()) {
            // Unlike the fetch, snooze and update callbacks, no status code inside the body is
            // compared, so any 200 reply counts as a success.
            case 200:
                // retrieve the data from response

                if (response.body() != null) {
                    listener.onDeleteSuccessResponse(response.body());
                } else {
                    // empty body is still passed on as a success
                    listener.onDeleteSuccessResponse(response.body());
                }
                break;

            case 401:
            case 403:
                // unauthorized requests are not reported to the listener
                break ;

            case 500:
                listener.onDeleteFailedResponse("Request incomplete, try again later.");
                break ;

            case 502:
            case 503:
                listener.onDeleteFailedResponse("Server not reachable, try again later.");
                break ;

            case 504:
                listener.onDeleteFailedResponse("Request timeout, try again later.");
                break ;

            // Any other code, such as 400 or 404, gets the generic failure text.
            default:
                listener.onDeleteFailedResponse("Request failed, try again later.");
                break;
        }
    }
}
