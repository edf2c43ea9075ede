package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.response.UpdateEventResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for updating a reminder; results go only to the listener, with no LiveData
 * involved.
 */
public final class UpdateReminderCallback implements Callback<UpdateEventResponse> {
    final PickupreminderRepository repository ;
    final OnPickupReminderUpdateResponse listener;

    public UpdateReminderCallback(PickupreminderRepository pickupreminderRepository, OnPickupReminderUpdateResponse updateReminderResponseListener) {
        this.repository = pickupreminderRepository;
        this.listener = updateReminderResponseListener;
    }

    @Override
    public void onFailure(Call<UpdateEventResponse> call, Throwable t) {

        // IOException covers timeouts and connectivity loss; other throwables get the generic
        // message.
        if(t instanceof IOException) {
            listener.onUpdateApiFailed("Request timeout, try again later.");
        } else {
            listener.onUpdateApiFailed("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<UpdateEventResponse> call, Response<UpdateEventResponse> response) {
        // For 200, the body's status code decides the outcome: a non-200 value means a failure,
        // and the first message, if any, is shown.
        switch (response.code()) {
            case 200:
                // retrieve the data from response

                if( response.body() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    // this is a case when the server returns a 200 but -
                    // with a failure message
                    listener.onUpdateApiFailed(response.body().getResponseMessage() == null || response.body().getResponseMessage().isEmpty()
                            ? "Request failed, try again later."
                            : response.body().getResponseMessage().get(0).getMessage()) ;
                } else if(response.body() != null) {
                    // Reached when the body has a 200 status code.
                    listener.onUpdateApiSuccess(response.body());
                } else {
                    // server-error
                    listener.onUpdateApiFailed("Server not reachable, try again later.");
                }
                break;

            // 401 and 403 return without notifying the listener.
            case 401:
            case 403:
                // unauthorized requests are not reported to the listener
                break ;

            case 500:
                listener.onUpdateApiFailed("Request incomplete, try again later.");
                break ;

            case 502:
            case 503:
                listener.onUpdateApiFailed("Server not reachable, try again later.");
                break ;

            case 504:
                listener.onUpdateApiFailed("Request timeout, try again later.");
                break ;

            // Unlisted codes, including other 2xx codes, get the generic failure message.
            default:
                listener.onUpdateApiFailed("Request failed, try again later.");
                break ;
        }
    }
}
