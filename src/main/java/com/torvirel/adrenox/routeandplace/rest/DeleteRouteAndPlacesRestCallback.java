/*
 * Turns the outcome of the Retrofit call that deletes routes and places into one success or
 * failure message for the listener it wraps. Retrofit calls onFailure when no HTTP response
 * arrives and onResponse for any status code. Both methods log the call first, then pick a fixed
 * user-facing text by exception type or status code.
 */
package com.torvirel.adrenox.routeandplace.rest;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.response.DeleteRouteAndPlaceResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteRouteAndPlacesRestCallback implements Callback {

    // Call-site variant; every variant is handled the same way.
    public final int variant;
    public final OnDeleteRouteAndPlacesCallback callback;

    public DeleteRouteAndPlacesRestCallback(OnDeleteRouteAndPlacesCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // A cancelled call normally gets no callback, but the else branch still reports
        // cancellation when the cause is an InterruptedIOException. Any other IOException, socket
        // timeouts included, gets the timeout text, and other throwables get the generic text.
        if (!call.isCanceled() && callback != null) {
            if (t instanceof IOException)
                callback.onDeleteRoutesAndPlacesApiFailure("Request timeout, try again later.");
            else
                callback.onDeleteRoutesAndPlacesApiFailure("Request failed, try again later.");
        } else if (call.isCanceled() && t instanceof InterruptedIOException)
            callback.onDeleteRoutesAndPlacesApiFailure("Request failed, try again later.");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // Success needs a body, a data model and a type equal to "SUCCESS". A type of
                // "FAILED", or any missing link in that chain, gives the generic failure text.
                if (response.body() != null &&
                        ((DeleteRouteAndPlaceResponse) response.body()).getDataModel() != null &&
                        "SUCCESS".equals(((DeleteRouteAndPlaceResponse) response.body()).getDataModel().getType()))
                    callback.onDeleteRoutesAndPlacesApiSuccess("Success");
                else
                    callback.onDeleteRoutesAndPlacesApiFailure("Request failed, try again later.");
                break;
            case 500:
                callback.onDeleteRoutesAndPlacesApiFailure("Request incomplete, try again later.");
                break;
            case 503:
            case 502:
                callback.onDeleteRoutesAndPlacesApiFailure("Server not reachable, try again later.");
                break;
            // 401 and 403 end with no listener call, so the caller receives no outcome for these
            // codes.
            case 403:
            case 401:
                break;
            case 504:
                callback.onDeleteRoutesAndPlacesApiFailure("Request timeout, try again later.");
                break;
            default:
                callback.onDeleteRoutesAndPlacesApiFailure("Request failed, try again later.");
                break;
        }
    }
}
