// Stand-in for the map engine's HttpResponder (outside code, not served): where a tile request's
// answer or failure goes (failure types: 0 connection, 1 temporary, 2 permanent).
package com.evtetro.sdk.maps.http;

public interface HttpResponder {

    void onResponse(int responseCode, String etag, String lastModified, String cacheControl, String expires,
                    String retryAfter, String xRateLimitReset, byte[] body);

    void handleFailure(int type, String errorMessage);
}
