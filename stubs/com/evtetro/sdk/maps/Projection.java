// Stand-in for the map engine's Projection (outside code, not served): web-mercator conversion between
// LatLng and screen points for the camera and the map view's size (512-pixel world at zoom 0).
package com.evtetro.sdk.maps;

import android.graphics.PointF;

import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.geometry.VisibleRegion;

public class Projection {

    private static final double TILE_SIZE = 512;
    // Used when the view has not been laid out (for instance under a test host).
    private static final int DEFAULT_WIDTH = 1080;
    private static final int DEFAULT_HEIGHT = 1920;

    private final EvtetroMap map;
    // A surface map's projection reads the native map's camera and size.
    private final NativeMapView nativeMapView;

    Projection(EvtetroMap map) {
        this.map = map;
        this.nativeMapView = null;
    }

    Projection(NativeMapView nativeMapView) {
        this.map = null;
        this.nativeMapView = nativeMapView;
    }

    private NativeMapView nativeMap() {
        return nativeMapView != null ? nativeMapView : map.nativeMapView;
    }

    private CameraPosition camera() {
        return map != null ? map.getCameraPosition() : nativeMapView.getCameraPosition();
    }

    int width() {
        int width = map != null && map.mapView != null ? map.mapView.getWidth()
                : nativeMap() != null ? nativeMap().getWidth() : 0;
        return width > 0 ? width : DEFAULT_WIDTH;
    }

    int height() {
        int height = map != null && map.mapView != null ? map.mapView.getHeight()
                : nativeMap() != null ? nativeMap().getHeight() : 0;
        return height > 0 ? height : DEFAULT_HEIGHT;
    }

    public int getWidth() {
        return width();
    }

    public int getHeight() {
        return height();
    }

    /** The initial bearing from one position to another, in degrees (-180 to 180). */
    public static double bearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return Math.toDegrees(Math.atan2(y, x));
    }

    private static double worldSize(double zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude, double zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    private static double mercatorY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    /**
     * This method, fromScreenLocation and getVisibleRegion all work as if bearing, tilt and
     * padding were zero, unlike the engine, whose mapping turns and tilts with the camera.
     */
    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = camera();
        double zoom = camera.zoom;
        double x = mercatorX(location.getLongitude(), zoom) - mercatorX(camera.target.getLongitude(), zoom);
        double y = mercatorY(location.getLatitude(), zoom) - mercatorY(camera.target.getLatitude(), zoom);
        return new PointF((float) (x + width() / 2.0), (float) (y + height() / 2.0));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = camera();
        double zoom = camera.zoom;
        double x = mercatorX(camera.target.getLongitude(), zoom) + point.x - width() / 2.0;
        double y = mercatorY(camera.target.getLatitude(), zoom) + point.y - height() / 2.0;
        double longitude = x / worldSize(zoom) * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / worldSize(zoom);
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(Math.max(-90, Math.min(90, latitude)), longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng topLeft = fromScreenLocation(new PointF(0, 0));
        LatLng topRight = fromScreenLocation(new PointF(width(), 0));
        LatLng bottomLeft = fromScreenLocation(new PointF(0, height()));
        LatLng bottomRight = fromScreenLocation(new PointF(width(), height()));
        return new VisibleRegion(topLeft, topRight, bottomLeft, bottomRight,
                LatLngBounds.from(topLeft.getLatitude(), bottomRight.getLongitude(),
                        bottomRight.getLatitude(), topLeft.getLongitude()));
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        double earthCircumference = 2 * Math.PI * 6378137;
        return Math.cos(Math.toRadians(latitude)) * earthCircumference / worldSize(camera().zoom);
    }

    /** The largest zoom at which the bounds fit inside the view less the padding (left, top, right, bottom). */
    public double zoomForBounds(LatLngBounds bounds, int[] padding) {
        double width = Math.max(1, width() - padding[0] - padding[2]);
        double height = Math.max(1, height() - padding[1] - padding[3]);
        double spanX = mercatorX(bounds.getLonEast(), 0) - mercatorX(bounds.getLonWest(), 0);
        double spanY = mercatorY(bounds.getLatSouth(), 0) - mercatorY(bounds.getLatNorth(), 0);
        double zoomX = spanX <= 0 ? map.getMaxZoomLevel() : Math.log(width / spanX) / Math.log(2);
        double zoomY = spanY <= 0 ? map.getMaxZoomLevel() : Math.log(height / spanY) / Math.log(2);
        return Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), Math.min(zoomX, zoomY)));
    }
}
