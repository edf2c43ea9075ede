package com.weldazo.util;

/**
 * A point of the tile map in micro-degrees: y is the latitude, x the longitude (both times 1E6) and z the
 * altitude in metres.
 */
public class GeoPoint {

    public int x;
    public int y;
    public int z;

    public GeoPoint() {
    }

    public GeoPoint(int latitudeE6, int longitudeE6, int altitude) {
        this.y = latitudeE6;
        this.x = longitudeE6;
        this.z = altitude;
    }

    public GeoPoint(double latitude, double longitude) {
        this((int) Math.round(latitude * 1E6), (int) Math.round(longitude * 1E6), 0);
    }

    public int getLatitudeE6() {
        return y;
    }

    public int getLongitudeE6() {
        return x;
    }

    public double getLatitude() {
        return y / 1E6;
    }

    public double getLongitude() {
        return x / 1E6;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint other = (GeoPoint) o;
        return x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y * 17 + x) * 37 + z;
    }

    @Override
    public String toString() {
        return y + "," + x + "," + z;
    }
}
