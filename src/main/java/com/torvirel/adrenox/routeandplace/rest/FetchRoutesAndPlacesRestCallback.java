/*
 * Delivers the parsed fetch response, or a failure message, to the listener it wraps. Failures are
 * logged and mapped by exception type, and responses are logged and mapped by HTTP status code to
 * a fixed text.
 */
package com.torvirel.adrenox.routeandplace.rest;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.routeandplace.callbacks.OnFetchRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FetchRoutesAndPlacesRestCallback implements Callback {

    // Call-site variant; every variant is handled the same way.
    public final int variant;
    public final OnFetchRoutesAndPlacesCallback callback;

    public FetchRoutesAndPlacesRestCallback(OnFetchRoutesAndPlacesCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // Cancelled calls stay silent unless the cause is an InterruptedIOException. Any other
        // IOException gets the timeout text, and everything else gets the generic one.
        if (!call.isCanceled() && callback != null) {
            if (t instanceof IOException)
                callback.onFetchRoutesAndPlacesApiFailure("Request timeout, try again later.");
            else
                callback.onFetchRoutesAndPlacesApiFailure("Request failed, try again later.");
        } else if (call.isCanceled() && t instanceof InterruptedIOException)
            callback.onFetchRoutesAndPlacesApiFailure("Request failed, try again later.");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // Unlike the delete and send-to-car callbacks, a 200 passes the body on with no
                // null or type check. The listener must therefore cope with a null or unsuccessful
                // payload.
                callback.onFetchRoutesAndPlacesApiSuccess(((FetchRouteAndPlaceResponse) response.body()));
                break;
            case 500:
                callback.onFetchRoutesAndPlacesApiFailure("Request incomplete, try again later.");
                break;
            case 503:
            case 502:
                callback.onFetchRoutesAndPlacesApiFailure("Server not reachable, try again later.");
                break;
            // 401 and 403 produce no listener call, leaving the caller without an outcome.
            case 403:
            case 401:
                break;
            case 504:
                callback.onFetchRoutesAndPlacesApiFailure("Request timeout, try again later.");
                break;
            default:
                callback.onFetchRoutesAndPlacesApiFailure("Request failed, try again later.");
                break;
        }
    }
}
