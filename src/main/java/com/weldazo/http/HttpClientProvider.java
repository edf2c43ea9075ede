/*
 * Factory contract that HttpClientHolder calls each time it needs an HttpClient.
 */
package com.weldazo.http;

import org.apache.http.client.HttpClient;

public interface HttpClientProvider {
    HttpClient newHttpClient();
}
