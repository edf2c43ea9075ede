package com.google.common.util.concurrent;

/**
 * The app's own handle on pending work (not Guava's): it can be cancelled and asked whether it was.
 */
public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
