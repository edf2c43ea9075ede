// Stand-in for the map engine's CameraUpdateFactory (outside code, not served): camera updates computed with
// web-mercator math against the map's current camera and view size.
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> merge(map.getCameraPosition(), cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> merge(map.getCameraPosition(), new CameraPosition.Builder().target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> merge(map.getCameraPosition(), new CameraPosition.Builder().target(latLng).zoom(zoom).build());
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                               int paddingRight, int paddingBottom) {
        return map -> {
            double zoom = map.getProjection().zoomForBounds(bounds,
                    new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom});
            return merge(map.getCameraPosition(),
                    new CameraPosition.Builder().target(bounds.getCenter()).zoom(zoom).bearing(0).tilt(0).build());
        };
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    public static CameraUpdate zoomBy(double amount) {
        return map -> merge(map.getCameraPosition(),
                new CameraPosition.Builder().zoom(map.getCameraPosition().zoom + amount).build());
    }

    public static CameraUpdate zoomTo(double zoom) {
        return map -> merge(map.getCameraPosition(), new CameraPosition.Builder().zoom(zoom).build());
    }

    /** Padding as left, top, right, bottom. */
    public static CameraUpdate paddingTo(double[] padding) {
        return paddingTo(padding[0], padding[1], padding[2], padding[3]);
    }

    public static CameraUpdate paddingTo(double left, double top, double right, double bottom) {
        return map -> merge(map.getCameraPosition(),
                new CameraPosition.Builder().padding(left, top, right, bottom).build());
    }

    /** Fields of the update that were not set (negative or null) keep the current value. */
    static CameraPosition merge(CameraPosition current, CameraPosition update) {
        return new CameraPosition(
                update.target != null ? update.target : current.target,
                update.bearing >= 0 ? update.bearing : current.bearing,
                update.tilt >= 0 ? update.tilt : current.tilt,
                update.zoom >= 0 ? update.zoom : current.zoom,
                update.padding != null ? update.padding : current.padding);
    }
}
