package com.evtetro.sdk.direction.ui.common;

/**
 * The outcome of a directions request: its state (a), the message on error (b), the answer on
 * success (c) and the cause on error (d).
 */
public class Resource<T> {
    public final Status a;
    public final String b;
    public final T c;
    public final Throwable d;

    public Resource(Status status, T data, String message, Throwable error) {
        this.a = status;
        this.c = data;
        this.b = message;
        this.d = error;
    }
}
