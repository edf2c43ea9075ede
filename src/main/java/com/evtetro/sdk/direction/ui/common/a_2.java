package com.evtetro.sdk.direction.ui.common;

/**
 * The outcome of a directions request: its state (a), the message on error (b), the answer on
 * success (c) and the cause on error (d).
 */
public class a_2<T> {
    public final b_2 a;
    public final String b;
    public final T c;
    public final Throwable d;

    public a_2(b_2 status, T data, String message, Throwable error) {
        this.a = status;
        this.c = data;
        this.b = message;
        this.d = error;
    }
}
