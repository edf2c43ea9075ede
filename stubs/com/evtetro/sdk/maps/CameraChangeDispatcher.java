// Stand-in for the map engine's CameraChangeDispatcher (outside code, not served): passes camera
// move events on to the map's camera listeners.
package com.evtetro.sdk.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraChangeDispatcher {

    private final List<EvtetroMap.OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();

    public void addOnCameraMoveStartedListener(EvtetroMap.OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void removeOnCameraMoveStartedListener(EvtetroMap.OnCameraMoveStartedListener listener) {
        moveStartedListeners.remove(listener);
    }

    public void addOnCameraIdleListener(EvtetroMap.OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(EvtetroMap.OnCameraIdleListener listener) {
        idleListeners.remove(listener);
    }

    public void onCameraMoveStarted(int reason) {
        for (EvtetroMap.OnCameraMoveStartedListener listener : moveStartedListeners) {
            listener.onCameraMoveStarted(reason);
        }
    }

    public void onCameraIdle() {
        for (EvtetroMap.OnCameraIdleListener listener : idleListeners) {
            listener.onCameraIdle();
        }
    }
}
