/*
 * Replaces every User-Agent header on each request with ApiCallHelper.getHeaderUserAgent() and
 * passes the request on.
 */
package com.evtetro.sdk.services.api;

import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request req = chain.request();
    // addUnsafeNonAscii lets the value contain non-ASCII characters that the normal header check
    // would reject.
    Headers headers = req.headers().newBuilder()
        .removeAll("User-Agent")
        .addUnsafeNonAscii("User-Agent", ApiCallHelper.getHeaderUserAgent())
        .build();
    return chain.proceed(req.newBuilder().headers(headers).build());
  }
}
