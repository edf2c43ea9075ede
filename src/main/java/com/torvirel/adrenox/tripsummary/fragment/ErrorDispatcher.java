package com.torvirel.adrenox.tripsummary.fragment;

import com.evtetro.sdk.services.api.OnResponseCallback;

import retrofit2.Response;

/**
 * Hands a service's error, sent in a response header, to the caller's callback.
 */
public final class ErrorDispatcher {

    private ErrorDispatcher() {
    }

    public static void dispatchError(Response<?> response, String headerName, OnResponseCallback<?> callback, int code) {
        callback.onError(code, response.headers().get(headerName));
    }
}
