// Stand-in for the map engine's OnLocationCameraTransitionListener (outside code, not served).
package com.evtetro.sdk.maps.location;

public interface OnLocationCameraTransitionListener {

    void onLocationCameraTransitionFinished(int cameraMode);

    void onLocationCameraTransitionCanceled(int cameraMode);
}
