/*
 * Flat-plane geometry helpers: midpoints between consecutive vertices, points where a vertex path
 * crosses itself, and reduction of screen points. LatLng values are treated as plain x/y pairs,
 * latitude as x and longitude as y, with no correction for the earth's curvature;
 * findIntersections hands each non-adjacent pair of segments to lineIntersection.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.PointF;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GeometryUtils {
    /**
     * Averages latitude and longitude separately for each consecutive pair, so n points give n-1
     * midpoints and fewer than two give an empty list; (0, 0) and (2, 4) give (1, 2).
     */
    public static List<LatLng> midpoints(List<LatLng> points) {
        List<LatLng> midpoints = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            double startLatitude = points.get(i - 1).getLatitude();
            double endLatitude = points.get(i).getLatitude();
            double midLatitude = (startLatitude + endLatitude) / 2;
            double startLongitude = points.get(i - 1).getLongitude();
            double endLongitude = points.get(i).getLongitude();
            double midLongitude = (startLongitude + endLongitude) / 2;
            LatLng midpoint = new LatLng(midLatitude, midLongitude);
            midpoints.add(midpoint);
        }
        return midpoints;
    }


    public static List<LatLng> findIntersections(List<LatLng> points) {
        List<LatLng> intersections = new ArrayList<>();
        List<LatLngPair> lines = new ArrayList<>();
        // n points give n-1 segments, segment i running from point i to point i+1.
        for (int i = 0; i < points.size() - 1; i++) {
            LatLngPair pair = new LatLngPair();
            pair.start = points.get(i);
            pair.end = points.get(i + 1);
            lines.add(pair);
        }
        for (int i = 0; i < lines.size(); i++) {
            for (int j = i + 2; j < lines.size(); j++) {
                // Adjacent segments share an endpoint, so they are skipped
                LatLng intersection = lineIntersection(lines.get(i), lines.get(j));
                if (intersection != null) {
                    intersections.add(intersection);
                }
            }
        }
        // Drops crossings that equal a vertex, such as the shared closing point where the first
        // and last segments of a closed ring meet; each listed vertex removes at most one such
        // entry.
        for (LatLng point : points) {
            intersections.remove(point);
        }
        return intersections;
    }

    /**
     * Solves for the parameters ua and ub at which the two segments meet, or returns null.
     * Example: (0,0)-(2,2) against (0,2)-(2,0) gives denominator -8, ua = ub = 0.5 and the point
     * (1, 1).
     */
    private static LatLng lineIntersection(LatLngPair line1, LatLngPair line2) {
        double x1 = line1.start.getLatitude();
        double y1 = line1.start.getLongitude();
        double x2 = line1.end.getLatitude();
        double y2 = line1.end.getLongitude();
        double x3 = line2.start.getLatitude();
        double y3 = line2.start.getLongitude();
        double x4 = line2.end.getLatitude();
        double y4 = line2.end.getLongitude();

        double denominator = (y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1);
        LatLng point = null;

        // A zero denominator means the segments are parallel or collinear; no single point is
        // reported then.
        if (denominator != 0) {
            double ua = ((x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3)) / denominator;
            double ub = ((x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)) / denominator;
            // Both bounds are inclusive, so segments that only touch at an endpoint also count.
            if (ua >= 0 && ua <= 1 && ub >= 0 && ub <= 1) {
                double x = x1 + (x2 - x1) * ua;
                double y = y1 + (y2 - y1) * ua;
                point = new LatLng(x, y);
            }
        }
        return point;
    }

    // Ramer-Douglas-Peucker style simplification using the distance to the line through the first and last points
    public static List<PointF> simplify(List<PointF> points, double threshold) {
        if (points == null) {
            return null;
        }
        List<PointF> sub = new ArrayList<PointF>();
        PointF first;
        PointF last;
        int index = 0;
        int farthestIndex = 0;
        Double maxdistance = null;
        for (PointF point : points) {
            if (index == 0 || index == (points.size() - 1)) {
                index++;
                continue;
            }
            first = points.get(0);
            last = points.get(points.size() - 1);
            // Perpendicular distance from the point to the line through first and last: the
            // absolute cross product divided by the baseline length. For first (0,0), last (2,0)
            // and point (1,1) this is 2 / 2 = 1.
            double d = (Math.abs(((first.y - last.y) * point.x - (first.x - last.x) * point.y + first.x * last.y - last.x * first.y) / 2) * 2) / distance(first, last);
            if (null == maxdistance || d > maxdistance) {
                farthestIndex = index;
                maxdistance = d;
            }
            index++;
        }
        // With fewer than three points there is no interior point and maxdistance stays null; two
        // points are returned as they are and fewer give an empty list.
        if (null != maxdistance) {
            // Splits at the farthest point and simplifies both halves; with the points above and
            // threshold 0.5 they split, while with threshold 1.5 only (0,0) and (2,0) remain.
            if (maxdistance > threshold) {
                List<PointF> left = simplify(points.subList(0, farthestIndex + 1), threshold);
                List<PointF> right = simplify(points.subList(farthestIndex, points.size()), threshold);
                sub.addAll(left);
                sub.addAll(right);
            } else {
                sub.add(points.get(0));
                sub.add(points.get(points.size() - 1));
            }
        } else if (points.size() == 2) {
            sub.addAll(points);
        }
        return sub;
    }

    /**
     * Euclidean distance in the same units as the PointF coordinates.
     */
    public static double distance(PointF point, PointF point2) {
        return Math.sqrt((point.x - point2.x) * (point.x - point2.x) + (point.y - point2.y) * (point.y - point2.y));
    }
}
