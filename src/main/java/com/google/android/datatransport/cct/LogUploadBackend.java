package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

/**
 * The app's own log upload backend (not the library's): encoder writes a batch as JSON,
 * readTimeoutMillis is the read timeout of an upload in milliseconds.
 */
public final class LogUploadBackend {
    public final DataEncoder encoder;
    public final int readTimeoutMillis;

    public LogUploadBackend(DataEncoder encoder, int readTimeoutMillis) {
        this.encoder = encoder;
        this.readTimeoutMillis = readTimeoutMillis;
    }
}
