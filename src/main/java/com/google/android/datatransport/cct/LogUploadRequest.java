package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

/**
 * The app's own upload request of the log backend (not the library's): a is where it goes, b the
 * batch of events it carries, c the API key it sends, or null.
 */
public final class LogUploadRequest {
    public final URL a;
    public final BatchedLogRequest b;
    public final String c;

    public LogUploadRequest(URL url, BatchedLogRequest batch, String apiKey) {
        this.a = url;
        this.b = batch;
        this.c = apiKey;
    }
}
