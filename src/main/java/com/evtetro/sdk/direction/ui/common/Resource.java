package com.evtetro.sdk.direction.ui.common;

/**
 * The outcome of a directions request: its state, the message on error, the answer on success
 * and the cause on error.
 */
public class Resource<T> {
    public final Status status;
    public final String message;
    public final T data;
    public final Throwable error;

    public Resource(Status status, T data, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }
}
