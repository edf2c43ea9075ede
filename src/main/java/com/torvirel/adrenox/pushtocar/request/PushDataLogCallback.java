/*
 * Turns the reply to a status-details request into a call on the given listener, and on success
 * also publishes the body into the LiveData handed out by the client. A transport error maps to a
 * timeout or generic message. An HTTP 200 is split further on the body's own status code and
 * message list.
 */
package com.torvirel.adrenox.pushtocar.request;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.pushtocar.interfaces.PushDataLogListner;
import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PushDataLogCallback implements Callback<PushDataLogResponse> {
    final PushToCarAPIClient client;
    final PushDataLogListner listeners;
    /**
     * Raw-typed holder returned to the caller of statusDetailsWithMobile; only the success branch
     * writes to it.
     */
    final MutableLiveData mutableLiveData;

    public PushDataLogCallback(PushToCarAPIClient client, PushDataLogListner listeners, MutableLiveData mutableLiveData) {
        this.client = client;
        this.listeners = listeners;
        this.mutableLiveData = mutableLiveData;
    }


    @Override
    public void onFailure(Call<PushDataLogResponse> call, Throwable t) {
        // Retrofit reports network-level errors such as timeouts or lost connections as
        // IOException, so only those get the timeout wording.
        if (t instanceof IOException) {
            listeners.onPushDataLogApiFailure("Request timeout, try again later.");
        } else {
            listeners.onPushDataLogApiFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<PushDataLogResponse> call, Response<PushDataLogResponse> response) {
        String errorMessage;
        switch (response.code()) {
            case 200:
                // An HTTP 200 can still carry an error. When the body has a message list and its
                // status code is not 200, the first message is reported, e.g. body status 400 with
                // messages ["Invalid VIN"] reports "Invalid VIN". Comparing from
                // Integer.valueOf(200) keeps a null status code from throwing. A null message list
                // falls through to success whatever the status.
                if (response.body() != null && response.body().getResponseMessage() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    if (!response.body().getResponseMessage().isEmpty() && response.body().getResponseMessage().get(0).getMessage() != null) {
                        errorMessage = response.body().getResponseMessage().get(0).getMessage();
                        listeners.onPushDataLogApiFailure(errorMessage);
                    } else {
                        listeners.onPushDataLogApiFailure("Server not reachable, try again later.");
                    }

                } else if (response.body() != null) {
                    // The value is set before the listener runs, so observers and the listener see
                    // the same body. setValue needs the main thread, where Retrofit delivers
                    // callbacks on Android by default.
                    mutableLiveData.setValue(response.body());
                    listeners.onPushDataLogApiSucess(response.body());

                } else {
                    listeners.onPushDataLogApiFailure("Server not reachable, try again later.");
                }
                break;

            case 502:
            case 503:
                listeners.onPushDataLogApiFailure("Server not reachable, try again later.");
                break;

            // The position of default among the cases does not matter in Java; 500 and 504 below
            // still match their own cases first.
            default:
                listeners.onPushDataLogApiFailure("Request failed, try again later.");
                break;

            case 504:
                listeners.onPushDataLogApiFailure("Request timeout, try again later.");
                break;

            case 500:
                listeners.onPushDataLogApiFailure("Request incomplete, try again later.");
                break;

            case 401:
            case 403:

                break;
        }
    }
}
