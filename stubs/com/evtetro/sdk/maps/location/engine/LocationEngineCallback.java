// Stand-in for the map engine's LocationEngineCallback (outside code, not served).
package com.evtetro.sdk.maps.location.engine;

public interface LocationEngineCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
