package com.galvivio.map;

import android.graphics.Point;
import android.graphics.Rect;

import com.weldazo.util.BoundingBoxE6;
import com.weldazo.util.GeoPoint;
import com.weldazo.util.ZoomUtil;

/**
 * A snapshot of the map's view at one moment: zoom, scroll and size. Logical pixels run from the
 * world's top-left (0 to world size, Web Mercator); mercator pixels are the same measured from the
 * world's centre, as the map's scroll offset is.
 */
public final class Projection {

    private static final double MAX_LATITUDE = 85.05112878;

    private final int zoomLevel;
    private final int worldSize;
    private final int scrollX;
    private final int scrollY;
    private final int width;
    private final int height;
    private final float scale;
    private final Point pivot;

    Projection(MapView mapView) {
        zoomLevel = mapView.getZoomLevel(false);
        worldSize = ZoomUtil.getWorldSize(zoomLevel);
        scrollX = mapView.getScrollX();
        scrollY = mapView.getScrollY();
        width = mapView.getWidth();
        height = mapView.getHeight();
        scale = mapView.zoomScale;
        pivot = new Point(mapView.zoomPivot);
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /** The visible area in mercator pixels. */
    public Rect getScreenRect() {
        return new Rect(scrollX, scrollY, scrollX + width, scrollY + height);
    }

    public BoundingBoxE6 getBoundingBox() {
        GeoPoint northWest = fromPixels(0, 0);
        GeoPoint southEast = fromPixels(width, height);
        return new BoundingBoxE6(northWest.getLatitudeE6(), southEast.getLongitudeE6(),
                southEast.getLatitudeE6(), northWest.getLongitudeE6());
    }

    /** The geographic point under a screen pixel. */
    public GeoPoint fromPixels(int x, int y) {
        double px = x + scrollX + worldSize / 2.0;
        double py = y + scrollY + worldSize / 2.0;
        double longitude = px / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * py / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new GeoPoint(latitude, longitude);
    }

    /** The logical pixel of a geographic point. */
    public Point toPixels(GeoPoint geoPoint, Point reuse) {
        Point out = reuse != null ? reuse : new Point();
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, geoPoint.getLatitude()));
        double sin = Math.sin(Math.toRadians(latitude));
        double x = (geoPoint.getLongitude() + 180.0) / 360.0 * worldSize;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        out.set((int) Math.round(x), (int) Math.round(y));
        return out;
    }

    /** Logical pixels to mercator pixels (from the world's centre). */
    public Point toMercatorPixels(int x, int y, Point reuse) {
        Point out = reuse != null ? reuse : new Point();
        out.set(x - worldSize / 2, y - worldSize / 2);
        return out;
    }

    /** Applies the running zoom animation's scale about its pivot. */
    public Point rotateAndScalePoint(int x, int y, Point reuse) {
        Point out = reuse != null ? reuse : new Point();
        out.set(Math.round(pivot.x + (x - pivot.x) * scale), Math.round(pivot.y + (y - pivot.y) * scale));
        return out;
    }

    /** Undoes the running zoom animation's scale about its pivot. */
    public Point unrotateAndScalePoint(int x, int y, Point reuse) {
        Point out = reuse != null ? reuse : new Point();
        out.set(Math.round(pivot.x + (x - pivot.x) / scale), Math.round(pivot.y + (y - pivot.y) / scale));
        return out;
    }
}
