package com.google.android.play.core.splitcompat;

/**
 * The app's own exception helper (not play-core's).
 */
public final class zzf {
    private zzf() {
    }

    /** Keeps an error from closing a stream with the error that was already being thrown. */
    public static void zza(Throwable thrown, Throwable onClose) {
        thrown.addSuppressed(onClose);
    }
}
