// Stand-in for the map engine's MapView (outside code, not served): a plain FrameLayout that owns one
// EvtetroMap. When the view is created the map becomes ready with the default style; getMapAsync callbacks
// run on the main looper after that, as the engine posts them.
package com.evtetro.sdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final EvtetroMap evtetroMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final List<OnDidFinishLoadingStyleListener> styleListeners = new ArrayList<>();
    private final List<OnDidFinishLoadingMapListener> mapLoadedListeners = new ArrayList<>();
    private boolean created;
    private boolean ready;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, EvtetroMapOptions options) {
        this(context, null, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        evtetroMap = new EvtetroMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (created) {
            return;
        }
        created = true;
        handler.post(this::makeReady);
    }

    private void makeReady() {
        if (destroyed || ready) {
            return;
        }
        ready = true;
        for (OnDidFinishLoadingMapListener listener : new ArrayList<>(mapLoadedListeners)) {
            listener.onDidFinishLoadingMap();
        }
        if (evtetroMap.getStyle() == null) {
            evtetroMap.loadStyle(EvtetroMap.DEFAULT_STYLE, null);
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(evtetroMap);
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready && !destroyed) {
            handler.post(() -> {
                if (!destroyed) {
                    callback.onMapReady(evtetroMap);
                }
            });
        } else {
            pendingCallbacks.add(callback);
            if (!created) {
                // A map view used without onCreate still gets its map, as the engine does on attach.
                onCreate(null);
            }
        }
    }

    void onStyleLoaded() {
        for (OnDidFinishLoadingStyleListener listener : new ArrayList<>(styleListeners)) {
            listener.onDidFinishLoadingStyle();
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
        pendingCallbacks.clear();
        styleListeners.clear();
        mapLoadedListeners.clear();
        evtetroMap.onDestroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.add(listener);
    }

    public void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.remove(listener);
    }

    public void addOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener) {
        mapLoadedListeners.add(listener);
    }

    public void removeOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener) {
        mapLoadedListeners.remove(listener);
    }

    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    public interface OnCameraWillChangeListener {
        void onCameraWillChange(boolean animated);
    }

    public interface OnCameraIsChangingListener {
        void onCameraIsChanging();
    }

    public interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }

    public interface OnSourceChangedListener {
        void onSourceChangedListener(String id);
    }

    public interface OnWillStartLoadingMapListener {
        void onWillStartLoadingMap();
    }

    public interface OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String errorMessage);
    }

    public interface OnWillStartRenderingFrameListener {
        void onWillStartRenderingFrame();
    }

    public interface OnDidFinishRenderingFrameListener {
        void onDidFinishRenderingFrame(boolean fully);
    }

    public interface OnWillStartRenderingMapListener {
        void onWillStartRenderingMap();
    }

    public interface OnDidFinishRenderingMapListener {
        void onDidFinishRenderingMap(boolean fully);
    }

    public interface OnDidBecomeIdleListener {
        void onDidBecomeIdle();
    }

    public interface OnDidFinishLoadingMapListener {
        void onDidFinishLoadingMap();
    }
}
