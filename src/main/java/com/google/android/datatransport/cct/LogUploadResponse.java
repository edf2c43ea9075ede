package com.google.android.datatransport.cct;

import java.net.URL;

/**
 * The app's own answer to an upload (not the library's): status the HTTP status, redirect
 * where a redirect points (or null), nextRequestWaitMillis how long to wait before the next upload,
 * in milliseconds.
 */
public final class LogUploadResponse {
    public final int status;
    public final URL redirect;
    public final long nextRequestWaitMillis;

    public LogUploadResponse(int status, URL redirect, long nextRequestWaitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
