// Stand-in for the map engine's GeoJSON BoundingBox (outside code, not served).
package com.evtetro.sdk.geojson;

public final class BoundingBox {

    private final Point southwest;
    private final Point northeast;

    private BoundingBox(Point southwest, Point northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static BoundingBox fromPoints(Point southwest, Point northeast) {
        return new BoundingBox(southwest, northeast);
    }

    public Point southwest() {
        return southwest;
    }

    public Point northeast() {
        return northeast;
    }

    public double west() {
        return southwest.longitude();
    }

    public double south() {
        return southwest.latitude();
    }

    public double east() {
        return northeast.longitude();
    }

    public double north() {
        return northeast.latitude();
    }
}
