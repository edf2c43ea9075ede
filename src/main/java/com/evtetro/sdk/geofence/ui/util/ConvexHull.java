/*
 * Computes convex hulls with the quickhull method, with one set of helpers for screen points
 * (PointF) and a twin set for map coordinates (LatLng). The entry method takes the points with the
 * smallest and largest x (latitude for LatLng) and splits the rest by which side of that line they
 * fall on. Each side goes to a recursive helper that adds the point farthest from the current edge
 * and recurses on the two new edges. Side tests use the sign of a 2D cross product, distance is
 * measured as twice a triangle's area, and points on a dividing line are dropped.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.PointF;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class ConvexHull {


    /**
     * Returns twice the area of triangle abc with latitude as x and longitude as y; for a fixed
     * edge ab this grows with c's distance from the line, which is how addHullLatLngs ranks
     * candidates.
     */
    public static double triangleArea(final LatLng a, final LatLng b, final LatLng c) {
        double area = (b.getLatitude() - a.getLatitude()) * (a.getLongitude() - c.getLongitude())
                - (b.getLongitude() - a.getLongitude()) * (a.getLatitude() - c.getLatitude());
        if (area < 0) {
            area = -1 * area;
        }
        return area;
    }

    /**
     * Function to check the orientation of 3 points {@code a,b,c} in 2D system
     *
     * @param a point A
     * @param b point B
     * @param c point C
     * @return int: Three orientations are possible: {@code Clockwise, Counterclockwise or Collinear}
     */
    public static int pointOrientation(PointF a, PointF b, PointF c) {
        // Cross product of ab and ac: e.g. a=(0,0), b=(1,0), c=(0,1) gives 1*1-0*0=1, so 1 is
        // returned; 0 means the three points are collinear.
        float val = (b.x - a.x) * (c.y - a.y) - (c.x - a.x) * (b.y - a.y);
        if (val > 0) {
            return 1;
        } else if (val == 0) {
            return 0;
        } else {
            return -1;
        }
    }


    public static float pointTriangleArea(final PointF a, final PointF b, final PointF c) {
        // Equals minus the cross product of ab and ac, so its absolute value is twice the triangle
        // area: a=(0,0), b=(2,0), c=(0,3) gives 2*(0-3)-0*0=-6, returned as 6.
        float area = (b.x - a.x) * (a.y - c.y) - (a.x - c.x) * (b.y - a.y);
        if (area < 0) area = -1 * area;
        return area;
    }

    /**
     * Function to check the orientation of 3 points {@code a,b,c} in 2D system
     *
     * @param a point A
     * @param b point B
     * @param c point C
     * @return int: Three orientations are possible: {@code Clockwise, Counterclockwise or Collinear}
     */
    public static int latLngOrientation(LatLng a, LatLng b, LatLng c) {
        // Same cross product as pointOrientation, with latitude as x and longitude as y.
        double val = (b.getLatitude() - a.getLatitude()) * (c.getLongitude() - a.getLongitude()) -
                (b.getLongitude() - a.getLongitude()) * (c.getLatitude() - a.getLatitude());
        if (val > 0) {
            return 1;
        } else if (val == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    public static List<PointF> hullPoints(List<PointF> points) {
        ArrayList<PointF> hull = new ArrayList<>();
        // Fewer than three points come back as the same list, not a copy.
        if (points.size() < 3) return points;
        float xmax = -Float.MAX_VALUE, xmin = Float.MAX_VALUE;
        int maxindex = -1, minindex = -1;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).x < xmin) {
                xmin = points.get(i).x;
                minindex = i;
            }
            if (points.get(i).x > xmax) {
                xmax = points.get(i).x;
                maxindex = i;
            }
        }
        // The leftmost and rightmost points are always on the hull and form the first dividing
        // edge; both are removed from the caller's list, which this method therefore changes.
        final PointF a = points.get(minindex);
        final PointF b = points.get(maxindex);
        hull.add(a);
        hull.add(b);
        points.remove(a);
        points.remove(b);

        ArrayList<PointF> leftset = new ArrayList<>();
        ArrayList<PointF> rightset = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            final PointF p = points.get(i);
            // Points on the line ab (orientation 0) join neither set and cannot appear in the
            // hull.
            if (pointOrientation(a, b, p) == -1) {
                leftset.add(p);
            } else if (pointOrientation(a, b, p) == 1) {
                rightset.add(p);
            }
        }
        // Each helper receives the points with positive orientation relative to its directed edge;
        // reversing the edge to (b, a) makes the -1 set positive. Points are inserted before the
        // edge's end point, so hull becomes a cyclic sequence of the corners.
        addHullPoints(a, b, rightset, hull);
        addHullPoints(b, a, leftset, hull);

        return hull;
    }

    public static List<LatLng> hullLatLngs(List<LatLng> points) {
        ArrayList<LatLng> hull = new ArrayList<>();
        // Same algorithm as hullPoints with latitude in the role of x; short lists come back
        // unchanged and the input list loses its two extreme points.
        if (points.size() < 3) return points;
        double xmax = -Double.MAX_VALUE, xmin = Double.MAX_VALUE;
        int maxindex = 0, minindex = 0;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getLatitude() < xmin) {
                xmin = points.get(i).getLatitude();
                minindex = i;
            }
            if (points.get(i).getLatitude() > xmax) {
                xmax = points.get(i).getLatitude();
                maxindex = i;
            }
        }
        final LatLng a = points.get(minindex);
        final LatLng b = points.get(maxindex);
        hull.add(a);
        hull.add(b);
        points.remove(a);
        points.remove(b);

        ArrayList<LatLng> leftset = new ArrayList<>();
        ArrayList<LatLng> rightset = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            final LatLng p = points.get(i);
            if (latLngOrientation(a, b, p) == -1) {
                leftset.add(p);
            } else if (latLngOrientation(a, b, p) == 1) {
                rightset.add(p);
            }
        }
        addHullLatLngs(a, b, rightset, hull);
        addHullLatLngs(b, a, leftset, hull);

        return hull;
    }

    public static void addHullPoints(PointF a, PointF b, ArrayList<PointF> points, ArrayList<PointF> hull) {
        // Inserting just before b keeps the points found for edge ab between a and b in the hull's
        // order; when b is at index 0 they go to the front, which still follows a cyclically.
        int insertPosition = hull.indexOf(b);
        if (points.size() == 0) return;

        // A single candidate is a hull vertex by itself, so no further split is needed.
        if (points.size() == 1) {
            PointF p = points.get(0);
            points.remove(p);
            hull.add(insertPosition, p);
            return;
        }
        //find point farthest from AB
        float dist = Float.MIN_VALUE;
        int farthestPointIndex = -1;
        for (int i = 0; i < points.size(); i++) {
            final PointF midPoint = points.get(i);
            // Against the fixed base ab the triangle area is proportional to distance from ab, so
            // the largest area marks the farthest point, which must lie on the hull.
            final float distance = pointTriangleArea(a, b, midPoint);
            if (distance > dist) {
                dist = distance;
                farthestPointIndex = i;
            }
        }

        PointF farthestPoint = points.get(farthestPointIndex);
        points.remove(farthestPointIndex);
        hull.add(insertPosition, farthestPoint);

        // Points inside triangle a-farthest-b fail both side tests below and are discarded; only
        // points outside edge a-farthest or edge farthest-b stay candidates.
        ArrayList<PointF> leftSetAP = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            final PointF p = points.get(i);
            if (pointOrientation(a, farthestPoint, p) == 1) {
                leftSetAP.add(p);
            }
        }

        ArrayList<PointF> leftSetPB = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            final PointF p = points.get(i);
            if (pointOrientation(farthestPoint, b, p) == 1) {
                leftSetPB.add(p);
            }
        }
        addHullPoints(a, farthestPoint, leftSetAP, hull);
        addHullPoints(farthestPoint, b, leftSetPB, hull);
    }

    public static void addHullLatLngs(LatLng a, LatLng b, ArrayList<LatLng> points, ArrayList<LatLng> hull) {
        // Mirrors addHullPoints, using triangleArea and latLngOrientation on LatLng values.
        int insertPosition = hull.indexOf(b);
        if (points.size() == 0) return;

        if (points.size() == 1) {
            LatLng p = points.get(0);
            points.remove(p);
            hull.add(insertPosition, p);
            return;
        }
        //find point farthest from AB
        double dist = Double.MIN_VALUE;
        int farthestPointIndex = -1;
        for (int i = 0; i < points.size(); i++) {
            final LatLng midPoint = points.get(i);
            final double distance = triangleArea(a, b, midPoint);
            if (distance > dist) {
                dist = distance;
                farthestPointIndex = i;
            }
        }

        LatLng farthestPoint = points.get(farthestPointIndex);
        points.remove(farthestPointIndex);
        hull.add(insertPosition, farthestPoint);

        ArrayList<LatLng> leftSetAP = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            final LatLng p = points.get(i);
            if (latLngOrientation(a, farthestPoint, p) == 1) {
                leftSetAP.add(p);
            }
        }

        ArrayList<LatLng> leftSetPB = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            final LatLng p = points.get(i);
            if (latLngOrientation(farthestPoint, b, p) == 1) {
                leftSetPB.add(p);
            }
        }
        addHullLatLngs(a, farthestPoint, leftSetAP, hull);
        addHullLatLngs(farthestPoint, b, leftSetPB, hull);


    }
}
