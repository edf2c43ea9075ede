// Stand-in for the map engine's TurfMisc (outside code, not served): the part of a line between two
// distances measured along it.
package com.evtetro.sdk.turf;

import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;

import java.util.ArrayList;
import java.util.List;

public final class TurfMisc {

    private TurfMisc() {
    }

    /** The stretch of the line from startDist to stopDist (in units) from its first point. */
    public static LineString lineSliceAlong(LineString line, double startDist, double stopDist, String units) {
        List<Point> coordinates = line.coordinates();
        List<Point> slice = new ArrayList<>();
        double segmentStart = 0;
        for (int i = 0; i < coordinates.size() - 1; i++) {
            Point from = coordinates.get(i);
            Point to = coordinates.get(i + 1);
            double length = TurfMeasurement.distance(from, to, units);
            double segmentEnd = segmentStart + length;
            if (segmentEnd >= startDist && segmentStart <= stopDist) {
                double bearing = TurfMeasurement.bearing(from, to);
                if (slice.isEmpty()) {
                    slice.add(startDist <= segmentStart ? from
                            : TurfMeasurement.destination(from, startDist - segmentStart, bearing, units));
                }
                if (stopDist <= segmentEnd) {
                    slice.add(TurfMeasurement.destination(from, stopDist - segmentStart, bearing, units));
                    return LineString.fromLngLats(slice);
                }
                slice.add(to);
            }
            segmentStart = segmentEnd;
        }
        if (slice.isEmpty()) {
            throw new IllegalStateException("Start position is beyond line");
        }
        return LineString.fromLngLats(slice);
    }
}
