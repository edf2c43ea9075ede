// Stand-in for the map engine's TurfMeta (outside code, not served): all coordinates of GeoJSON values.
package com.evtetro.sdk.turf;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Geometry;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;

import java.util.ArrayList;
import java.util.List;

public final class TurfMeta {

    private TurfMeta() {
    }

    /** Every coordinate of the collection's features; excludeWrapCoord leaves out each ring's closing point. */
    public static List<Point> coordAll(FeatureCollection featureCollection, boolean excludeWrapCoord) {
        List<Point> points = new ArrayList<>();
        if (featureCollection.features() != null) {
            for (Feature feature : featureCollection.features()) {
                points.addAll(coordAll(feature, excludeWrapCoord));
            }
        }
        return points;
    }

    public static List<Point> coordAll(Feature feature, boolean excludeWrapCoord) {
        return coordAll(feature.geometry(), excludeWrapCoord);
    }

    public static List<Point> coordAll(Geometry geometry, boolean excludeWrapCoord) {
        List<Point> points = new ArrayList<>();
        if (geometry instanceof Point) {
            points.add((Point) geometry);
        } else if (geometry instanceof LineString) {
            points.addAll(((LineString) geometry).coordinates());
        } else if (geometry instanceof MultiPoint) {
            points.addAll(((MultiPoint) geometry).coordinates());
        } else if (geometry instanceof Polygon) {
            for (List<Point> ring : ((Polygon) geometry).coordinates()) {
                int end = excludeWrapCoord ? ring.size() - 1 : ring.size();
                points.addAll(ring.subList(0, Math.max(0, end)));
            }
        }
        return points;
    }
}
