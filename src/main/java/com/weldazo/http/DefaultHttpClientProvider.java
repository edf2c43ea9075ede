/*
 * Builds a new Apache DefaultHttpClient on every call, with its user agent set to geoclient.
 */
package com.weldazo.http;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public final class DefaultHttpClientProvider implements HttpClientProvider {
    @Override
    public final HttpClient newHttpClient() {
        // No client is reused between calls.
        HttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setParameter("http.useragent", "geoclient");
        return httpClient;
    }
}
