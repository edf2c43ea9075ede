package com.evtetro.sdk.services.api;

/**
 * Result of a map web service call: the parsed body, or an error code with a message.
 */
public interface OnResponseCallback<T> {

    void onSuccess(T response);

    void onError(int code, String message);
}
