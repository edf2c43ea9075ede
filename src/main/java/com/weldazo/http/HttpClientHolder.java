/*
 * Static access point that asks the current provider for a client; setProvider changes the result
 * of every later getHttpClient call.
 */
package com.weldazo.http;

import org.apache.http.client.HttpClient;

public class HttpClientHolder {
    public static HttpClientProvider provider = new DefaultHttpClientProvider();

    public static HttpClient getHttpClient() {
        return provider.newHttpClient();
    }

    public static void setProvider(HttpClientProvider httpClientProvider) {
        provider = httpClientProvider;
    }
}
