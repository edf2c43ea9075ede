package com.google.android.datatransport.cct;

import java.net.URL;

/**
 * The app's own answer to an upload (not the library's): a the HTTP status, b where a redirect
 * points (or null), c how long to wait before the next upload, in milliseconds.
 */
public final class LogUploadResponse {
    public final int a;
    public final URL b;
    public final long c;

    public LogUploadResponse(int status, URL redirect, long nextRequestWaitMillis) {
        this.a = status;
        this.b = redirect;
        this.c = nextRequestWaitMillis;
    }
}
