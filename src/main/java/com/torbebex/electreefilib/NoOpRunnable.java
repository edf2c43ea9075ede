/*
 * A Runnable whose run method does nothing when it is called.
 */
package com.torbebex.electreefilib;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        // Intentionally empty.
    }
}
