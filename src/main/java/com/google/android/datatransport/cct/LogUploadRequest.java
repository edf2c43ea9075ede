package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

/**
 * The app's own upload request of the log backend (not the library's): url is where it goes,
 * batch the batch of events it carries, apiKey the API key it sends, or null.
 */
public final class LogUploadRequest {
    public final URL url;
    public final BatchedLogRequest batch;
    public final String apiKey;

    public LogUploadRequest(URL url, BatchedLogRequest batch, String apiKey) {
        this.url = url;
        this.batch = batch;
        this.apiKey = apiKey;
    }
}
