/*
 * Maps the reply to sharing a route or place with another user onto the share listener. It uses
 * the same status handling as the send-to-car callback but without logging. Network failures, 500,
 * 502, 503, 504 and other unlisted codes, and a 200 whose body carries a non-200 status, end in
 * the failure method with a user-facing text.
 */
package com.torvirel.adrenox.pushtocar.request;

import com.torvirel.adrenox.pushtocar.interfaces.ShareRoutePlaceToUserListner;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareRoutePlaceToUserCallback implements Callback<PushToCarSelfResponse> {
    final PushToCarAPIClient client;
    final ShareRoutePlaceToUserListner listeners;

    public ShareRoutePlaceToUserCallback(PushToCarAPIClient client, ShareRoutePlaceToUserListner listeners) {
        this.client = client;
        this.listeners = listeners;
    }


    @Override
    public void onFailure(Call<PushToCarSelfResponse> call, Throwable t) {
        // Retrofit passes network-level errors as IOException, which is why they get the timeout
        // wording.
        if (t instanceof IOException) {
            listeners.onShareRoutePlaceToUserApiFailure("Request timeout, try again later.");
        } else {
            listeners.onShareRoutePlaceToUserApiFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<PushToCarSelfResponse> call, Response<PushToCarSelfResponse> response) {
        String errorMessage;
        switch (response.code()) {
            case 200:
                // The body's status code, not just the HTTP code, decides the outcome: a non-null
                // message list plus a status other than 200 is a failure. Example: status 500 with
                // an empty list has no message to show, so the fixed unreachable text is used.
                if (response.body() != null && response.body().getResponseMessage() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    if (!response.body().getResponseMessage().isEmpty() && response.body().getResponseMessage().get(0).getMessage() != null) {
                        errorMessage = response.body().getResponseMessage().get(0).getMessage();
                        listeners.onShareRoutePlaceToUserApiFailure(errorMessage);
                    } else {
                        listeners.onShareRoutePlaceToUserApiFailure("Server not reachable, try again later.");
                    }

                } else if (response.body() != null) {
                    listeners.onShareRoutePlaceToUserApiSuccess(response.body());

                } else {
                    // HTTP 200 with no body is treated like an unreachable server.
                    listeners.onShareRoutePlaceToUserApiFailure("Server not reachable, try again later.");
                }
                break;

            case 502:
            case 503:
                listeners.onShareRoutePlaceToUserApiFailure("Server not reachable, try again later.");
                break;

            // Covers every code without its own case, e.g. 404 or 400. Its position before 504 and
            // 500 does not change how they match.
            default:
                listeners.onShareRoutePlaceToUserApiFailure("Request failed, try again later.");
                break;

            case 504:
                listeners.onShareRoutePlaceToUserApiFailure("Request timeout, try again later.");
                break;

            case 500:
                listeners.onShareRoutePlaceToUserApiFailure("Request incomplete, try again later.");
                break;

            case 401:
            case 403:

                break;
        }
    }
}
