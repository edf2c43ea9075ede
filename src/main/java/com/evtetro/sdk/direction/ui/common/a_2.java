package com.evtetro.sdk.direction.ui.common;

/**
 * The outcome of a directions request: its state, the answer on success, the message and cause
 * on error.
 */
public class a_2<T> {
    public final b_2 status;
    public final T data;
    public final String message;
    public final Throwable error;

    public a_2(b_2 status, T data, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }
}
