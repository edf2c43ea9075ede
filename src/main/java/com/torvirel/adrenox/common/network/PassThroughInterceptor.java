/*
 * Interceptor that forwards each request unchanged and returns the downstream response without
 * inspecting it.
 */
package com.torvirel.adrenox.common.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
