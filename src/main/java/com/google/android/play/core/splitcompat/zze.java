package com.google.android.play.core.splitcompat;

import java.io.File;

/**
 * The app's own file helpers for extracted split files (not play-core's).
 */
public final class zze {
    private zze() {
    }

    /**
     * Makes an extracted file read-only: Android refuses to load code from a file the app can
     * still write. An already open stream still writes it.
     */
    public static void zzm(File file) {
        file.setReadOnly();
    }
}
