// Stand-in for the map engine's OnMapReadyCallback (outside code, not served).
package com.evtetro.sdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(EvtetroMap evtetroMap);

    /** Called when the map cannot be made ready (for instance when its key is refused). */
    default void onMapError(int code, String message) {
    }
}
