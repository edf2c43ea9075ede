/*
 * Reports the result of sending a route or place to the car to the listener it wraps, reading the
 * outcome from the first entry of the response's message list. onFailure maps the throwable to a
 * fixed timeout or generic text, and onResponse maps the status code. For 200 and 400, the
 * server's own type and message decide between success and a server-supplied error text.
 */
package com.torvirel.adrenox.routeandplace.rest;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendToCarRestCallback implements Callback {

    // Call-site variant; every variant is handled the same way.
    public final int variant;
    public final OnSendToCarCallback callback;

    public SendToCarRestCallback(OnSendToCarCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // The same cancellation rule as the other callbacks applies: a cancelled call stays silent
        // except for an InterruptedIOException, and any IOException reads as a timeout.
        if (!call.isCanceled() && callback != null) {
            if (t instanceof IOException)
                callback.onSendToCarApiFailure("Request timeout, try again later.");
            else
                callback.onSendToCarApiFailure("Request failed, try again later.");
        } else if (call.isCanceled() && t instanceof InterruptedIOException)
            callback.onSendToCarApiFailure("Request failed, try again later.");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // The guard checks the body, the message list, its first entry and that entry's
                // type in turn, so get(0) and getType() cannot throw. Only entry 0 is read, and
                // later entries are ignored.
                if (response.body() != null &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage() != null &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().size() > 0 &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0) != null &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType() != null) {
                    // For example, a first entry typed "SUCCESS" passes the whole body to
                    // onSendToCarApiSuccess. A first entry typed "WARNING" passes that entry's
                    // message, which may itself be null, to the failure callback.
                    if ("SUCCESS".equals(((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType()))
                        callback.onSendToCarApiSuccess(((SaveRouteAndPlaceResponse) response.body()));
                    else
                        callback.onSendToCarApiFailure(((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getMessage());
                } else
                    callback.onSendToCarApiFailure("Request failed, try again later.");
                break;
            case 500:
                callback.onSendToCarApiFailure("Request incomplete, try again later.");
                break;
            case 503:
            case 502:
                callback.onSendToCarApiFailure("Server not reachable, try again later.");
                break;
            // 401 and 403 end with no listener call.
            case 403:
            case 401:
                break;
            case 400:
                // For 400, only a first entry typed "ERROR" is reported, with the server's
                // message. An entry with any other non-null type leads to no listener call, and a
                // failed guard gives the generic text.
                if (response.body() != null &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage() != null &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().size() > 0 &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0) != null &&
                        ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType() != null) {
                    if ("ERROR".equals(((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType()))
                        callback.onSendToCarApiFailure(((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getMessage());
                } else
                    callback.onSendToCarApiFailure("Request failed, try again later.");
                break;
            case 504:
                callback.onSendToCarApiFailure("Request timeout, try again later.");
                break;
            default:
                callback.onSendToCarApiFailure("Request failed, try again later.");
                break;
        }
    }
}
