/*
 * Processes the reply to a remind-later request. A successful body is stored in the shared
 * MutableLiveData and then handed to onRemindLaterNotificationSuccess, and every failure goes to
 * onRemindLaterNotificationFailed with one text. For HTTP 200 the body's status code must equal
 * 200; otherwise its first server message, or a generic text, is reported. Replies with 401 or 403
 * produce no listener call.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.pickupreminder.interfaces.OnReminderSnoozeListener;
import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SnoozeReminderCallback implements Callback<SingleReminderResponse> {
    final PickupreminderRepository repository ;
    final OnReminderSnoozeListener listener;
    final MutableLiveData mutableLiveData;

    public SnoozeReminderCallback(PickupreminderRepository pickupreminderRepository, OnReminderSnoozeListener listener, MutableLiveData mutableLiveData) {
        this.repository = pickupreminderRepository;
        this.listener = listener;
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<SingleReminderResponse> call, Throwable t) {

        // IOException covers network errors and timeouts, hence the timeout text; other throwables
        // get the generic text.
        if(t instanceof IOException) {
            listener.onRemindLaterNotificationFailed("Request timeout, try again later.");
        } else {
            listener.onRemindLaterNotificationFailed("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<SingleReminderResponse> call, Response<SingleReminderResponse> response) {
        switch (response.code()) {
            // A null status code in the body fails the Integer.valueOf(200).equals check and so
            // counts as a failure. For example, status 409 with messages [m] reports m's message,
            // and a null or empty list reports the generic text.
            case 200:
                // retrieve the data from response

                if( response.body() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    // this is a case when the server returns a 200 but -
                    // with a failure message
                    listener.onRemindLaterNotificationFailed(response.body().getResponseMessage() == null || response.body().getResponseMessage().isEmpty()
                            ? "Request failed, try again later."
                            : response.body().getResponseMessage().get(0).getMessage()) ;
                } else if(response.body() != null) {
                    // setValue, unlike the postValue used by the fetch callbacks, updates the
                    // LiveData at once and must run on the main thread, where Retrofit delivers
                    // callbacks on Android. Active observers therefore see the new reminder before
                    // the listener is called.
                    mutableLiveData.setValue(response.body());
                    listener.onRemindLaterNotificationSuccess(response.body());
                } else {
                    // server-error
                    listener.onRemindLaterNotificationFailed("Server not reachable, try again later.");
                }
                break;

            case 401:
            case 403:
                // unauthorized requests are not reported to the listener
                break ;

            case 500:
                listener.onRemindLaterNotificationFailed("Request incomplete, try again later.");
                break ;

            case 502:
            case 503:
                listener.onRemindLaterNotificationFailed("Server not reachable, try again later.");
                break ;

            case 504:
                listener.onRemindLaterNotificationFailed("Request timeout, try again later.");
                break ;

            // Unlisted codes such as 404 fall back to the generic text.
            default:
                listener.onRemindLaterNotificationFailed("Request failed, try again later.");
                break ;
        }
    }
}
