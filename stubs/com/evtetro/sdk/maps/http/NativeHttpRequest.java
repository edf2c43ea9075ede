// Stand-in for the map engine's NativeHttpRequest (outside code, not served): a request the native
// renderer waits on. nativePtr is nonzero while it waits; the answer handed to nativeOnResponse is
// kept, and the request stops waiting.
package com.evtetro.sdk.maps.http;

import java.util.concurrent.locks.ReentrantLock;

public class NativeHttpRequest implements HttpResponder {

    public final ReentrantLock lock = new ReentrantLock();
    public long nativePtr;
    public final String resourceUrl;

    public int responseCode;
    public byte[] body;
    public String failure;

    public NativeHttpRequest(long nativePtr, String resourceUrl) {
        this.nativePtr = nativePtr;
        this.resourceUrl = resourceUrl;
    }

    public void cancel() {
        lock.lock();
        nativePtr = 0;
        lock.unlock();
    }

    public void nativeOnResponse(int code, String etag, String modified, String cacheControl, String expires,
                                 String retryAfter, String xRateLimitReset, byte[] body) {
        this.responseCode = code;
        this.body = body;
        nativePtr = 0;
    }

    @Override
    public void onResponse(int responseCode, String etag, String lastModified, String cacheControl, String expires,
                           String retryAfter, String xRateLimitReset, byte[] body) {
        lock.lock();
        if (nativePtr != 0) {
            nativeOnResponse(responseCode, etag, lastModified, cacheControl, expires, retryAfter, xRateLimitReset, body);
        }
        lock.unlock();
    }

    @Override
    public void handleFailure(int type, String errorMessage) {
        lock.lock();
        if (nativePtr != 0) {
            failure = errorMessage;
            nativePtr = 0;
        }
        lock.unlock();
    }
}
