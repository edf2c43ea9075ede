package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

/**
 * The app's own log upload backend (not the library's): a writes a batch as JSON, g is the read
 * timeout of an upload in milliseconds.
 */
public final class LogUploadBackend {
    public final DataEncoder a;
    public final int g;

    public LogUploadBackend(DataEncoder encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }
}
