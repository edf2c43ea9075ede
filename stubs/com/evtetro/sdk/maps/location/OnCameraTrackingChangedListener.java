// Stand-in for the map engine's OnCameraTrackingChangedListener (outside code, not served).
package com.evtetro.sdk.maps.location;

public interface OnCameraTrackingChangedListener {

    void onCameraTrackingDismissed();

    void onCameraTrackingChanged(int currentMode);
}
