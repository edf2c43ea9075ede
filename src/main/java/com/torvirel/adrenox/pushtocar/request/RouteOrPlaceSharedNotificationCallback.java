/*
 * Reports a shared-location lookup to its listener. Transport errors become a timeout or generic
 * message, and HTTP errors map to fixed messages by status code. An HTTP 200 is examined further
 * for an error status and message inside the body. No data holder is involved: the successful body
 * goes straight to the listener.
 */
package com.torvirel.adrenox.pushtocar.request;

import com.torvirel.adrenox.pushtocar.interfaces.RouteOrPlaceSharedNotificationdetailListner;
import com.torvirel.adrenox.pushtocar.response.RouteOrPlaceToUserSharedResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a shared-location lookup by id, mapping each HTTP and body status to a
 * single listener callback.
 */
public final class RouteOrPlaceSharedNotificationCallback implements Callback<RouteOrPlaceToUserSharedResponse> {
    final PushToCarAPIClient client;
    final RouteOrPlaceSharedNotificationdetailListner listeners;

    public RouteOrPlaceSharedNotificationCallback(PushToCarAPIClient client, RouteOrPlaceSharedNotificationdetailListner listeners) {
        this.client = client;
        this.listeners = listeners;
    }


    @Override
    public void onFailure(Call<RouteOrPlaceToUserSharedResponse> call, Throwable t) {
        // IOException covers Retrofit's network-level errors such as timeouts; any other throwable
        // gets the generic message.
        if (t instanceof IOException) {
            listeners.onSharedNotificationDetailApiFailure("Request timeout, try again later.");
        } else {
            listeners.onSharedNotificationDetailApiFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<RouteOrPlaceToUserSharedResponse> call, Response<RouteOrPlaceToUserSharedResponse> response) {
        String errorMessage;
        switch (response.code()) {
            case 200:
                // The first message in the body's list is reported only when the list exists and
                // the body's status code differs from 200. Example: status 404 with ["Not found"]
                // calls failure with "Not found", and status 404 with an empty list gets the
                // server-unreachable text. Status 200, or a null list with any status, counts as
                // success.
                if (response.body() != null && response.body().getResponseMessage() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    if (!response.body().getResponseMessage().isEmpty() && response.body().getResponseMessage().get(0).getMessage() != null) {
                        errorMessage = response.body().getResponseMessage().get(0).getMessage();
                        listeners.onSharedNotificationDetailApiFailure(errorMessage);
                    } else {
                        listeners.onSharedNotificationDetailApiFailure("Server not reachable, try again later.");
                    }

                } else if (response.body() != null) {
                    listeners.onSharedNotificationDetailApiSuccess(response.body());

                } else {
                    // A 200 reply with no body cannot be handed to the success method, so it is
                    // reported as unreachable.
                    listeners.onSharedNotificationDetailApiFailure("Server not reachable, try again later.");
                }
                break;

            case 502:
            case 503:
                listeners.onSharedNotificationDetailApiFailure("Server not reachable, try again later.");
                break;

            // default sits mid-switch but is taken only when no case label matches, so 500 and 504
            // below still reach their own messages.
            default:
                listeners.onSharedNotificationDetailApiFailure("Request failed, try again later.");
                break;

            case 504:
                listeners.onSharedNotificationDetailApiFailure("Request timeout, try again later.");
                break;

            case 500:
                listeners.onSharedNotificationDetailApiFailure("Request incomplete, try again later.");
                break;

            // 401 and 403 are reported as a generic failure so the listener is always completed.
            case 401:
            case 403:
                listeners.onSharedNotificationDetailApiFailure("Request failed, try again later.");
                break;
        }
    }
}
