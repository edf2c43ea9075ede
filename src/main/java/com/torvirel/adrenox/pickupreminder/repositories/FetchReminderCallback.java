/*
 * Turns the reply to a pickup-reminder fetch into LiveData and listener calls. A usable reply is
 * posted to the shared MutableLiveData and followed by onFetchReminderApiSuccess, and every
 * failure goes to onFetchRouteApiFailure with a single text. For HTTP 200 the body's own status
 * code decides, and a body whose code isn't 200 is reported with its first server message or a
 * generic text. Replies with 401 or 403 produce no call.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.response.PickupReminderResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FetchReminderCallback implements Callback<PickupReminderResponse> {
    final PickupreminderRepository repository ;
    final OnPickupReminderFetchResponseListener listener;
    final MutableLiveData mutableLiveData ;

    public FetchReminderCallback(PickupreminderRepository pickupreminderRepository, OnPickupReminderFetchResponseListener fetchResponseListener, MutableLiveData mutableLiveData) {
        this.repository = pickupreminderRepository;
        this.listener = fetchResponseListener;
        this.mutableLiveData = mutableLiveData ;
    }

    @Override
    public void onFailure(Call<PickupReminderResponse> call, Throwable t) {

        // Network and timeout errors surface as IOException; anything else gets the generic text.
        if(t instanceof IOException) {
            listener.onFetchRouteApiFailure("Request timeout, try again later.");
        } else {
            listener.onFetchRouteApiFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<PickupReminderResponse> call, Response<PickupReminderResponse> response) {
        switch (response.code()) {
            // Integer.valueOf(200).equals(...) is false for a null status code, so a body with no
            // status code is treated as a failure. For example, status 404 with messages [m]
            // reports m's message, and status null with no messages reports the generic text.
            case 200:
                // retrieve the data from response

                if( response.body() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    // this is a case when the server returns a 200 but -
                    // with a failure message
                    listener.onFetchRouteApiFailure(response.body().getResponseMessage() != null && !response.body().getResponseMessage().isEmpty()
                            ? response.body().getResponseMessage().get(0).getMessage() : "Request failed, try again later.") ;
                } else if(response.body() != null) {
                    // postValue queues the value for the main thread, so onFetchReminderApiSuccess
                    // runs before LiveData observers receive it.
                    mutableLiveData.postValue(response.body());
                    listener.onFetchReminderApiSuccess();
                } else {
                    // server-error
                    listener.onFetchRouteApiFailure("Server not reachable, try again later.");
                }
                break;

            case 401:
            case 403:
                // unauthorized requests are not reported to the listener
                break ;

            case 500:
                listener.onFetchRouteApiFailure("Request incomplete, try again later.");
                break ;

            case 502:
            case 503:
                listener.onFetchRouteApiFailure("Server not reachable, try again later.");
                break ;

            case 504:
                listener.onFetchRouteApiFailure("Request timeout, try again later.");
                break ;

            // Unlisted codes, 404 among them, get the generic text.
            default:
                listener.onFetchRouteApiFailure("Request failed, try again later.");
                break ;
        }
    }
}
