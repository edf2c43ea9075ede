/*
 * Holds the vertices of an open polyline fence being edited on the map and turns edit gestures
 * into new vertex lists. Midpoint handles, one per segment, are derived from the vertices when the
 * options allow; removePoint and replacePoint choose the handle nearest a tap through nearestPoint
 * and return an edited copy, and setLine stores a result and hands drawing to a style loader.
 * setOptions must run before setLine, which reads options for the midpoint setting.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PolylineFenceDrawer extends GeoFenceShape {
    public LineString line;
    public float strokeWidth;
    /**
     * Defaults to the accent colour until setOptions supplies the polyline colour; strokeWidth
     * stays 0 until then.
     */
    public int strokeColor;
    public List<LatLng> points, midPoints;
    public GeoFenceOptions options;

    public void reset() {
        this.points = null;
        this.line = null;
        this.midPoints = null;
        map.getStyle(new PolylineFenceLayerRemover());
    }

    public PolylineFenceDrawer(Context context, EvtetroMap map) {
        this(context, map, null);
    }

    public PolylineFenceDrawer(Context context, EvtetroMap map, @Nullable AttributeSet attrs) {
        super(context, map, attrs);
        strokeColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
    }

    @Override
    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        // Reads the vertices from the stored LineString rather than from points; the line must be
        // set.
        for (Point coordinate : line.coordinates()) {
            points.add(new LatLng(coordinate.latitude(), coordinate.longitude()));
        }
        return points;
    }

    public void setOptions(GeoFenceOptions options) {
        this.options = options;
        strokeColor = options.polylineColor();
        strokeWidth = options.polylineWidth();
        map.getStyle(new PolylineStyleImagesLoader(this, options));
    }

    public void addPoint(LatLng point) {
        if (points == null) {
            points = new ArrayList<>();
        }
        points.add(point);
        map.getStyle(new PolylinePointLayerUpdater(this));
    }

    public void setLine(List<LatLng> points, LineString line) {
        this.points = points;
        this.line = line;
        midPoints = options.showPolygonMidPointIcon() ? GeometryUtils.midpoints(points) : new ArrayList<>();
        map.getStyle(new PolylineFenceStyleLoader(this, points));
    }

    /**
     * Returns the points unchanged when the nearest handle is a midpoint or there are no points.
     */
    public List<LatLng> removePoint(LatLng point) {
        List<LatLng> newPoints = new ArrayList<>();
        if (points != null) {
            newPoints.addAll(points);
        }
        LatLng nearestPoint = nearestPoint(point);
        int i = newPoints.indexOf(nearestPoint);
        if (i >= 0) {
            newPoints.remove(i);
        }
        return newPoints;
    }

    public List<LatLng> replacePoint(LatLng point, LatLng newPoint) {
        List<LatLng> newPoints = new ArrayList<>();
        if (points != null) {
            newPoints.addAll(points);
        }
        LatLng nearestPoint = nearestPoint(point);
        int i = points.indexOf(nearestPoint);
        Timber.e("Index: " + i);
        // -1 means a midpoint handle was nearest; its index i marks the segment from vertex i to
        // i+1, so the point is inserted at i + 1, with no point limit checked.
        if (i == -1) {
            i = midPoints.indexOf(nearestPoint);
            Timber.d("Add new Point");
            newPoints.add(i + 1, newPoint);
        } else {
            // A vertex is replaced in place, end vertices included, since an open line has no
            // closing copy.
            newPoints.remove(i);
            newPoints.add(i, newPoint);
        }
        return newPoints;
    }

    public boolean redrawLine() {
        List<LatLng> intersections = GeometryUtils.findIntersections(points);
        if (intersections.isEmpty()) {
            return false;
        }
        // Crossings, when present, are passed to IntersectionStyleLoader for display and true is
        // returned.
        map.getStyle(new IntersectionStyleLoader(this, intersections));
        return true;
    }

    public final LatLng nearestPoint(LatLng point) {
        List<LatLng> allPoints = new ArrayList<>();
        if (points != null) {
            allPoints.addAll(points);
        }
        if (midPoints != null) {
            allPoints.addAll(midPoints);
        }

        // Vertices come before midpoints and only a strictly closer point replaces the pick, so a
        // vertex wins a tie; with no handles the result is null.
        double nearestDistance = Double.MAX_VALUE;
        LatLng nearestPoint = null;
        for (LatLng p : allPoints) {
            double distance = point.distanceTo(p);
            if (nearestPoint == null || distance < nearestDistance) {
                nearestPoint = p;
                nearestDistance = distance;
            }
        }
        return nearestPoint;
    }

    public LatLng[] getNeighbours(LatLng queryPoint) {
        LatLng point = nearestPoint(queryPoint);
        int i = points.indexOf(point);
        // For a midpoint handle the neighbours are the two ends of its segment.
        if (i == -1) {
            i = midPoints.indexOf(point);
            if (i == 0) {
                return new LatLng[]{points.get(0), points.get(1)};
            }
            return new LatLng[]{points.get(i), points.get(i + 1)};
        }
        // An end vertex has one neighbour, returned twice: for A, B, C a tap at A gives B and B,
        // and a tap at C also gives B and B.
        if (i == 0) {
            return new LatLng[]{points.get(i + 1), points.get(i + 1)};
        }
        if (i == points.size() - 1) {
            return new LatLng[]{points.get(i - 1), points.get(i - 1)};
        }
        return new LatLng[]{points.get(i - 1), points.get(i + 1)};
    }

    public boolean isAtPointLimit() {
        // Counts vertices; more than 18 makes the line invalid.
        return points.size() > 18;
    }

    public boolean isValid() {
        return line != null && GeometryUtils.findIntersections(points).isEmpty() && !isAtPointLimit();
    }

    // Getters
    public LineString getLine() {
        return line;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<LatLng> getPoints3() {
        return points;
    }
}
