// Stand-in for the map engine's Transform (outside code, not served): moves the native map's camera
// for gestures: by a pixel offset or by a zoom step about a point. The stand-in lands every move at
// once.
package com.evtetro.sdk.maps;

import android.graphics.PointF;

import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;

public class Transform {

    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 22;

    private final NativeMapView nativeMapView;
    private final CameraChangeDispatcher cameraChangeDispatcher;

    public Transform(NativeMapView nativeMapView, CameraChangeDispatcher cameraChangeDispatcher) {
        this.nativeMapView = nativeMapView;
        this.cameraChangeDispatcher = cameraChangeDispatcher;
    }

    private CameraPosition camera() {
        return nativeMapView.getCameraPosition();
    }

    public double getTilt() {
        return camera().tilt;
    }

    public double getBearing() {
        return camera().bearing;
    }

    public double getRawZoom() {
        return camera().zoom;
    }

    public void cancelTransitions() {
        // Moves land at once, so none is ever running.
    }

    /** Moves the map by a pixel offset: the content follows the finger. */
    public void moveBy(double offsetX, double offsetY, long duration) {
        CameraPosition current = camera();
        LatLng target = nativeMapView.latLngForPixel(new PointF(
                (float) (nativeMapView.getWidth() / 2.0 - offsetX), (float) (nativeMapView.getHeight() / 2.0 - offsetY)));
        nativeMapView.jumpTo(new CameraPosition(target, current.bearing, current.tilt, current.zoom, current.padding));
        cameraChangeDispatcher.onCameraIdle();
    }

    /** Changes the zoom by the amount; the focal point keeps its place only approximately. */
    public void zoomBy(double zoomAddition, PointF focalPoint) {
        CameraPosition current = camera();
        double zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, current.zoom + zoomAddition));
        nativeMapView.jumpTo(new CameraPosition(current.target, current.bearing, current.tilt, zoom, current.padding));
        cameraChangeDispatcher.onCameraIdle();
    }
}
