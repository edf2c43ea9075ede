/*
 * Maps the reply to a reminder update onto the listener. onUpdateApiSuccess receives the body when
 * both the HTTP code and the body's status code are 200, and onUpdateApiFailed gets a single text
 * in every other case except 401 and 403, which end silently. Nothing is stored here; the body
 * goes straight to the listener. Transport-level errors come through onFailure instead of
 * onResponse.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderUpdateResponse;
import com.torvirel.adrenox.pickupreminder.response.UpdateEventResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateReminderResponseCallback implements Callback<UpdateEventResponse> {
    final PickupreminderRepository repository ;
    final OnPickupReminderUpdateResponse listener;

    public UpdateReminderResponseCallback(PickupreminderRepository pickupreminderRepository, OnPickupReminderUpdateResponse updateReminderResponseListener) {
        this.repository = pickupreminderRepository;
        this.listener = updateReminderResponseListener;
    }

    @Override
    public void onFailure(Call<UpdateEventResponse> call, Throwable t) {

        // Retrofit reports network failures and timeouts as IOException, so they get the timeout
        // text; anything else gets the generic text.
        if(t instanceof IOException) {
            listener.onUpdateApiFailed("Request timeout, try again later.");
        } else {
            listener.onUpdateApiFailed("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<UpdateEventResponse> call, Response<UpdateEventResponse> response) {
        // A 200 can still fail when the body has a non-200 status code; the first message, if
        // any, becomes the error text.
        switch (response.code()) {
            // Integer.valueOf(200).equals is false for a null status code, so such a body takes
            // the failure branch. For example, body status 422 with an empty message list reports
            // the generic text.
            case 200:
                // retrieve the data from response

                if( response.body() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    // this is a case when the server returns a 200 but -
                    // with a failure message
                    listener.onUpdateApiFailed(response.body().getResponseMessage() == null || response.body().getResponseMessage().isEmpty()
                            ? "Request failed, try again later."
                            : response.body().getResponseMessage().get(0).getMessage()) ;
                } else if(response.body() != null) {
                    // Only bodies whose status code equals 200 reach here, since the branch above
                    // catches every other value, null included.
                    listener.onUpdateApiSuccess(response.body());
                } else {
                    // server-error
                    listener.onUpdateApiFailed("Server not reachable, try again later.");
                }
                break;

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

            // Any code without a case, 404 for instance, gets the generic text.
            default:
                listener.onUpdateApiFailed("Request failed, try again later.");
                break ;
        }
    }
}
