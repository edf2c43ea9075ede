// Stand-in for the map engine's MapGestureDetector (outside code, not served): keeps the map's gesture
// listeners for the view or surface that detects the gestures. The stand-in detects none itself;
// callers (and tests) deliver clicks through performClick and performLongClick.
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.PointF;

import com.evtetro.sdk.gestures.AndroidGesturesManager;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapGestureDetector {

    private final Transform transform;
    private final Projection projection;
    private final UiSettings uiSettings;
    private final AnnotationManager annotationManager;
    private final CameraChangeDispatcher cameraChangeDispatcher;
    private AndroidGesturesManager gesturesManager;
    private final List<EvtetroMap.OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnMapLongClickListener> mapLongClickListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnFlingListener> flingListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnScaleListener> scaleListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnRotateListener> rotateListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<EvtetroMap.OnShoveListener> shoveListeners = new CopyOnWriteArrayList<>();

    public MapGestureDetector(Context context, Transform transform, Projection projection, UiSettings uiSettings,
                              AnnotationManager annotationManager, CameraChangeDispatcher cameraChangeDispatcher) {
        this.transform = transform;
        this.projection = projection;
        this.uiSettings = uiSettings;
        this.annotationManager = annotationManager;
        this.cameraChangeDispatcher = cameraChangeDispatcher;
        this.gesturesManager = context == null ? null : new AndroidGesturesManager(context);
    }

    public void addOnMapClickListener(EvtetroMap.OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(EvtetroMap.OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(EvtetroMap.OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(EvtetroMap.OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    public void addOnFlingListener(EvtetroMap.OnFlingListener listener) {
        flingListeners.add(listener);
    }

    public void removeOnFlingListener(EvtetroMap.OnFlingListener listener) {
        flingListeners.remove(listener);
    }

    public void addOnScaleListener(EvtetroMap.OnScaleListener listener) {
        scaleListeners.add(listener);
    }

    public void removeOnScaleListener(EvtetroMap.OnScaleListener listener) {
        scaleListeners.remove(listener);
    }

    public void addOnRotateListener(EvtetroMap.OnRotateListener listener) {
        rotateListeners.add(listener);
    }

    public void removeOnRotateListener(EvtetroMap.OnRotateListener listener) {
        rotateListeners.remove(listener);
    }

    public void addOnMoveListener(EvtetroMap.OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnMoveListener(EvtetroMap.OnMoveListener listener) {
        moveListeners.remove(listener);
    }

    public void addShoveListener(EvtetroMap.OnShoveListener listener) {
        shoveListeners.add(listener);
    }

    public void removeShoveListener(EvtetroMap.OnShoveListener listener) {
        shoveListeners.remove(listener);
    }

    public AndroidGesturesManager getGesturesManager() {
        return gesturesManager;
    }

    public void setGesturesManager(Context context, AndroidGesturesManager gesturesManager,
                                   boolean attachDefaultListeners, boolean setDefaultEvtetroGestures) {
        this.gesturesManager = gesturesManager;
    }

    public void cancelAnimators() {
        // Moves land at once, so no velocity animation runs.
    }

    /** A tap at a screen point: the click listeners get its position until one uses it. */
    public boolean performClick(PointF point) {
        LatLng position = projection.fromScreenLocation(point);
        for (EvtetroMap.OnMapClickListener listener : mapClickListeners) {
            if (listener.onMapClick(position)) {
                return true;
            }
        }
        return false;
    }

    public boolean performLongClick(PointF point) {
        LatLng position = projection.fromScreenLocation(point);
        for (EvtetroMap.OnMapLongClickListener listener : mapLongClickListeners) {
            if (listener.onMapLongClick(position)) {
                return true;
            }
        }
        return false;
    }
}
