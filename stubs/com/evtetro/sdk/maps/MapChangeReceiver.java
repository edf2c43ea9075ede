// Stand-in for the map engine's MapChangeReceiver (outside code, not served): keeps the listeners of the
// map's change events and tells each kind when the native map reports that event.
package com.evtetro.sdk.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapChangeReceiver implements NativeMapView.StateCallback {
    private final List<MapView.OnCameraWillChangeListener> cameraWillChangeListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnCameraIsChangingListener> cameraIsChangingListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnCameraDidChangeListener> cameraDidChangeListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnDidFinishLoadingStyleListener> didFinishLoadingStyleListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnSourceChangedListener> sourceChangedListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnWillStartLoadingMapListener> willStartLoadingMapListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnDidFinishLoadingMapListener> didFinishLoadingMapListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnDidFailLoadingMapListener> didFailLoadingMapListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnWillStartRenderingFrameListener> willStartRenderingFrameListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnDidFinishRenderingFrameListener> didFinishRenderingFrameListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnWillStartRenderingMapListener> willStartRenderingMapListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnDidFinishRenderingMapListener> didFinishRenderingMapListeners = new CopyOnWriteArrayList<>();
    private final List<MapView.OnDidBecomeIdleListener> didBecomeIdleListeners = new CopyOnWriteArrayList<>();

    public void addOnCameraWillChangeListener(MapView.OnCameraWillChangeListener listener) {
        if (listener != null) {
            cameraWillChangeListeners.add(listener);
        }
    }

    public void removeOnCameraWillChangeListener(MapView.OnCameraWillChangeListener listener) {
        cameraWillChangeListeners.remove(listener);
    }

    @Override
    public void onCameraWillChange(boolean animated) {
        for (MapView.OnCameraWillChangeListener listener : cameraWillChangeListeners) {
            listener.onCameraWillChange(animated);
        }
    }

    public void addOnCameraIsChangingListener(MapView.OnCameraIsChangingListener listener) {
        if (listener != null) {
            cameraIsChangingListeners.add(listener);
        }
    }

    public void removeOnCameraIsChangingListener(MapView.OnCameraIsChangingListener listener) {
        cameraIsChangingListeners.remove(listener);
    }

    @Override
    public void onCameraIsChanging() {
        for (MapView.OnCameraIsChangingListener listener : cameraIsChangingListeners) {
            listener.onCameraIsChanging();
        }
    }

    public void addOnCameraDidChangeListener(MapView.OnCameraDidChangeListener listener) {
        if (listener != null) {
            cameraDidChangeListeners.add(listener);
        }
    }

    public void removeOnCameraDidChangeListener(MapView.OnCameraDidChangeListener listener) {
        cameraDidChangeListeners.remove(listener);
    }

    @Override
    public void onCameraDidChange(boolean animated) {
        for (MapView.OnCameraDidChangeListener listener : cameraDidChangeListeners) {
            listener.onCameraDidChange(animated);
        }
    }

    public void addOnDidFinishLoadingStyleListener(MapView.OnDidFinishLoadingStyleListener listener) {
        if (listener != null) {
            didFinishLoadingStyleListeners.add(listener);
        }
    }

    public void removeOnDidFinishLoadingStyleListener(MapView.OnDidFinishLoadingStyleListener listener) {
        didFinishLoadingStyleListeners.remove(listener);
    }

    @Override
    public void onDidFinishLoadingStyle() {
        for (MapView.OnDidFinishLoadingStyleListener listener : didFinishLoadingStyleListeners) {
            listener.onDidFinishLoadingStyle();
        }
    }

    public void addOnSourceChangedListener(MapView.OnSourceChangedListener listener) {
        if (listener != null) {
            sourceChangedListeners.add(listener);
        }
    }

    public void removeOnSourceChangedListener(MapView.OnSourceChangedListener listener) {
        sourceChangedListeners.remove(listener);
    }

    public void onSourceChangedListener(String id) {
        for (MapView.OnSourceChangedListener listener : sourceChangedListeners) {
            listener.onSourceChangedListener(id);
        }
    }

    public void addOnWillStartLoadingMapListener(MapView.OnWillStartLoadingMapListener listener) {
        if (listener != null) {
            willStartLoadingMapListeners.add(listener);
        }
    }

    public void removeOnWillStartLoadingMapListener(MapView.OnWillStartLoadingMapListener listener) {
        willStartLoadingMapListeners.remove(listener);
    }

    public void onWillStartLoadingMap() {
        for (MapView.OnWillStartLoadingMapListener listener : willStartLoadingMapListeners) {
            listener.onWillStartLoadingMap();
        }
    }

    public void addOnDidFinishLoadingMapListener(MapView.OnDidFinishLoadingMapListener listener) {
        if (listener != null) {
            didFinishLoadingMapListeners.add(listener);
        }
    }

    public void removeOnDidFinishLoadingMapListener(MapView.OnDidFinishLoadingMapListener listener) {
        didFinishLoadingMapListeners.remove(listener);
    }

    public void onDidFinishLoadingMap() {
        for (MapView.OnDidFinishLoadingMapListener listener : didFinishLoadingMapListeners) {
            listener.onDidFinishLoadingMap();
        }
    }

    public void addOnDidFailLoadingMapListener(MapView.OnDidFailLoadingMapListener listener) {
        if (listener != null) {
            didFailLoadingMapListeners.add(listener);
        }
    }

    public void removeOnDidFailLoadingMapListener(MapView.OnDidFailLoadingMapListener listener) {
        didFailLoadingMapListeners.remove(listener);
    }

    public void onDidFailLoadingMap(String errorMessage) {
        for (MapView.OnDidFailLoadingMapListener listener : didFailLoadingMapListeners) {
            listener.onDidFailLoadingMap(errorMessage);
        }
    }

    public void addOnWillStartRenderingFrameListener(MapView.OnWillStartRenderingFrameListener listener) {
        if (listener != null) {
            willStartRenderingFrameListeners.add(listener);
        }
    }

    public void removeOnWillStartRenderingFrameListener(MapView.OnWillStartRenderingFrameListener listener) {
        willStartRenderingFrameListeners.remove(listener);
    }

    public void onWillStartRenderingFrame() {
        for (MapView.OnWillStartRenderingFrameListener listener : willStartRenderingFrameListeners) {
            listener.onWillStartRenderingFrame();
        }
    }

    public void addOnDidFinishRenderingFrameListener(MapView.OnDidFinishRenderingFrameListener listener) {
        if (listener != null) {
            didFinishRenderingFrameListeners.add(listener);
        }
    }

    public void removeOnDidFinishRenderingFrameListener(MapView.OnDidFinishRenderingFrameListener listener) {
        didFinishRenderingFrameListeners.remove(listener);
    }

    public void onDidFinishRenderingFrame(boolean fully) {
        for (MapView.OnDidFinishRenderingFrameListener listener : didFinishRenderingFrameListeners) {
            listener.onDidFinishRenderingFrame(fully);
        }
    }

    public void addOnWillStartRenderingMapListener(MapView.OnWillStartRenderingMapListener listener) {
        if (listener != null) {
            willStartRenderingMapListeners.add(listener);
        }
    }

    public void removeOnWillStartRenderingMapListener(MapView.OnWillStartRenderingMapListener listener) {
        willStartRenderingMapListeners.remove(listener);
    }

    public void onWillStartRenderingMap() {
        for (MapView.OnWillStartRenderingMapListener listener : willStartRenderingMapListeners) {
            listener.onWillStartRenderingMap();
        }
    }

    public void addOnDidFinishRenderingMapListener(MapView.OnDidFinishRenderingMapListener listener) {
        if (listener != null) {
            didFinishRenderingMapListeners.add(listener);
        }
    }

    public void removeOnDidFinishRenderingMapListener(MapView.OnDidFinishRenderingMapListener listener) {
        didFinishRenderingMapListeners.remove(listener);
    }

    public void onDidFinishRenderingMap(boolean fully) {
        for (MapView.OnDidFinishRenderingMapListener listener : didFinishRenderingMapListeners) {
            listener.onDidFinishRenderingMap(fully);
        }
    }

    public void addOnDidBecomeIdleListener(MapView.OnDidBecomeIdleListener listener) {
        if (listener != null) {
            didBecomeIdleListeners.add(listener);
        }
    }

    public void removeOnDidBecomeIdleListener(MapView.OnDidBecomeIdleListener listener) {
        didBecomeIdleListeners.remove(listener);
    }

    public void onDidBecomeIdle() {
        for (MapView.OnDidBecomeIdleListener listener : didBecomeIdleListeners) {
            listener.onDidBecomeIdle();
        }
    }

    public void clear() {
        cameraWillChangeListeners.clear();
        cameraIsChangingListeners.clear();
        cameraDidChangeListeners.clear();
        didFinishLoadingStyleListeners.clear();
        sourceChangedListeners.clear();
        willStartLoadingMapListeners.clear();
        didFinishLoadingMapListeners.clear();
        didFailLoadingMapListeners.clear();
        willStartRenderingFrameListeners.clear();
        didFinishRenderingFrameListeners.clear();
        willStartRenderingMapListeners.clear();
        didFinishRenderingMapListeners.clear();
        didBecomeIdleListeners.clear();
    }
}
