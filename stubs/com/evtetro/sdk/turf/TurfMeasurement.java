// Stand-in for the map engine's TurfMeasurement (outside code, not served): great-circle measurements.
package com.evtetro.sdk.turf;

import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;

import java.util.List;

public final class TurfMeasurement {

    private TurfMeasurement() {
    }

    /** Initial bearing from one point to another, in degrees from -180 to 180. */
    public static double bearing(Point from, Point to) {
        double lon1 = Math.toRadians(from.longitude());
        double lon2 = Math.toRadians(to.longitude());
        double lat1 = Math.toRadians(from.latitude());
        double lat2 = Math.toRadians(to.latitude());
        double a = Math.sin(lon2 - lon1) * Math.cos(lat2);
        double b = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        return Math.toDegrees(Math.atan2(a, b));
    }

    /** The point at a distance and bearing (degrees) from an origin. */
    public static Point destination(Point origin, double distance, double bearing, String units) {
        double lon1 = Math.toRadians(origin.longitude());
        double lat1 = Math.toRadians(origin.latitude());
        double bearingRad = Math.toRadians(bearing);
        double radians = TurfConversion.lengthToRadians(distance, units);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(radians)
                + Math.cos(lat1) * Math.sin(radians) * Math.cos(bearingRad));
        double lon2 = lon1 + Math.atan2(Math.sin(bearingRad) * Math.sin(radians) * Math.cos(lat1),
                Math.cos(radians) - Math.sin(lat1) * Math.sin(lat2));
        return Point.fromLngLat(Math.toDegrees(lon2), Math.toDegrees(lat2));
    }

    /** Haversine distance between two points. */
    public static double distance(Point from, Point to, String units) {
        double dLat = Math.toRadians(to.latitude() - from.latitude());
        double dLon = Math.toRadians(to.longitude() - from.longitude());
        double lat1 = Math.toRadians(from.latitude());
        double lat2 = Math.toRadians(to.latitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.pow(Math.sin(dLon / 2), 2) * Math.cos(lat1) * Math.cos(lat2);
        return TurfConversion.radiansToLength(2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)), units);
    }

    public static double length(LineString lineString, String units) {
        List<Point> coordinates = lineString.coordinates();
        double travelled = 0;
        for (int i = 0; i < coordinates.size() - 1; i++) {
            travelled += distance(coordinates.get(i), coordinates.get(i + 1), units);
        }
        return travelled;
    }
}
