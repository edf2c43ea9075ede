/*
 * Turns the reply to a send-to-car request into listener calls, logging both failures and
 * responses through Logger before any branching. The mapping matches the other push-to-car
 * callbacks: network errors and fixed texts per HTTP code. For HTTP 200 it also checks the body's
 * own status code and first message.
 */
package com.torvirel.adrenox.pushtocar.request;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.pushtocar.interfaces.SendRouteOrPlaceToCarListner;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendRouteOrPlaceToCarCallback implements Callback<PushToCarSelfResponse> {
    final PushToCarAPIClient client;
    final SendRouteOrPlaceToCarListner listeners;

    public SendRouteOrPlaceToCarCallback(PushToCarAPIClient client, SendRouteOrPlaceToCarListner listeners) {
        this.client = client;
        this.listeners = listeners;
    }


    @Override
    public void onFailure(Call<PushToCarSelfResponse> call, Throwable t) {
        // Logged first, so the failed request is recorded before the listener runs.
        Logger.printApiOnFailureUrlLog(call, t);
        if (t instanceof IOException) {
            listeners.onSendToCarApiFailure("Request timeout, try again later.");
        } else {
            listeners.onSendToCarApiFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<PushToCarSelfResponse> call, Response<PushToCarSelfResponse> response) {
        String errorMessage;
        // Logged before the switch, so every status code is recorded whatever branch follows.
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:

                // Integer.valueOf(200) is the receiver, so a null body status code compares
                // unequal instead of throwing. With a non-null message list, any status other than
                // 200 makes the first message the failure text, e.g. status 409 with ["Vehicle
                // offline"] reports "Vehicle offline".
                if (response.body() != null && response.body().getResponseMessage() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    if (!response.body().getResponseMessage().isEmpty() && response.body().getResponseMessage().get(0).getMessage() != null) {
                        errorMessage = response.body().getResponseMessage().get(0).getMessage();
                        listeners.onSendToCarApiFailure(errorMessage);
                    } else {
                        listeners.onSendToCarApiFailure("Server not reachable, try again later.");
                    }

                } else if (response.body() != null) {
                    // Reached when the body's status code is 200 or its message list is null.
                    listeners.onSendToCarApiSuccess(response.body());

                } else {
                    listeners.onSendToCarApiFailure("Server not reachable, try again later.");
                }
                break;

            case 502:
            case 503:
                listeners.onSendToCarApiFailure("Server not reachable, try again later.");
                break;

            // default is tested only after every case label, so its place here does not affect 500
            // or 504.
            default:
                listeners.onSendToCarApiFailure("Request failed, try again later.");
                break;

            case 504:
                listeners.onSendToCarApiFailure("Request timeout, try again later.");
                break;

            case 500:
                listeners.onSendToCarApiFailure("Request incomplete, try again later.");
                break;

            case 401:
            case 403:

                break;
        }
    }
}
