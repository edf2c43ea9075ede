/*
 * Holds the vertices of a polygon fence being edited on the map and turns edit gestures into new
 * vertex lists. The vertex list is treated as a closed ring whose first point is repeated at the
 * end, and midpoint handles are derived from it, one per edge. removePoint and replacePoint pick
 * the handle nearest a tap through nearestPoint and return an edited copy instead of changing the
 * stored list; setPolygon stores a result and hands drawing to a style loader. setOptions must run
 * before setPolygon, which reads options to decide on midpoint handles.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.geofence.ui.views.PolygonType;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PolygonFenceDrawer extends GeoFenceShape {
    /**
     * maxPoints stays 0 unless set, and replacePoint only enforces it once it is 12 or more.
     */
    public int fillColor, outlineColor, maxPoints = 0;
    public float strokeWidth;
    public GeoFenceOptions options;
    /**
     * points is the closed vertex ring; midPoints holds one handle per edge, or none when disabled
     * or the shape is a quadrilateral.
     */
    public List<LatLng> points, midPoints;
    public Polygon polygon;
    public OnMaxPointsListener listener;

    public void reset() {
        this.points = null;
        this.polygon = null;
        this.midPoints = null;
        map.getStyle(new PolygonFenceLayerRemover());
    }

    public PolygonFenceDrawer(Context context, EvtetroMap map) {
        this(context, map, null);
    }

    public PolygonFenceDrawer(Context context, EvtetroMap map, @Nullable AttributeSet attrs) {
        super(context, map, attrs);
        fillColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorAccent);
        outlineColor = ContextCompat.getColor(context, R.color.evtetro_geofence_colorPrimary);
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    public void setOnMaxPointsListener(OnMaxPointsListener listener) {
        this.listener = listener;
    }

    @Override
    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        // Flattens every ring of the polygon into one list; the polygon must be set first.
        for (List<Point> coordinate : polygon.coordinates()) {
            for (Point point : coordinate) {
                points.add(new LatLng(point.latitude(), point.longitude()));
            }
        }
        return points;
    }

    public void setOptions(GeoFenceOptions options) {
        this.options = options;
        fillColor = options.polygonFillColor();
        outlineColor = options.polygonFillOutlineColor();
        strokeWidth = options.polygonOutlineWidth();
        map.getStyle(new PolygonStyleImagesLoader(this, options));
    }

    public void addPoint(LatLng point) {
        if (points == null) {
            points = new ArrayList<>();
        }
        points.add(point);
        map.getStyle(new PointLayerUpdater(this));
    }

    public void setPolygon(List<LatLng> points, Polygon polygon, PolygonType polygonType) {
        this.points = points;
        this.polygon = polygon;
        midPoints = options.showPolygonMidPointIcon() && polygonType != PolygonType.QUADRILATERAL ? GeometryUtils.midpoints(points) : new ArrayList<>();
        map.getStyle(new PolygonFenceStyleLoader(this, points, polygon));
    }

    public List<LatLng> removePoint(LatLng point) {
        List<LatLng> newPoints = new ArrayList<>();
        if (points != null) {
            newPoints.addAll(points);
        }
        LatLng nearestPoint = nearestPoint(point);
        int i = newPoints.indexOf(nearestPoint);
        // indexOf finds the first match, so a tap at the closing vertex resolves to index 0; a
        // midpoint handle gives -1 and the list comes back unchanged.
        if (i > 0) {
            newPoints.remove(i);
        } else if (i == 0) {
            newPoints.remove(points.size() - 1);
            newPoints.remove(0);
            if (newPoints.size() > 0) {
                newPoints.add(newPoints.get(0));
            }
        }
        return newPoints;
    }

    public List<LatLng> replacePoint(LatLng point, LatLng newPoint, PolygonType polygonType) {
        List<LatLng> newpoints = new ArrayList<>();
        if (points != null) {
            newpoints.addAll(points);
        }
        LatLng nearestPoint = nearestPoint(point);
        int i = points.indexOf(nearestPoint);
        Timber.e("Index: " + i);
        // -1 means a midpoint handle was nearest; its index i marks the edge from vertex i to i+1,
        // so the new point is inserted at i + 1.
        if (i == -1) {
            i = midPoints.indexOf(nearestPoint);
            if (polygonType == PolygonType.NORMAL) {
                // The count includes the closing copy: with maxPoints 12, a ring of 12 distinct
                // vertices plus its closing copy has 13 entries, so no point is added and the
                // listener is told.
                if (this.maxPoints >= 12 && newpoints.size() >= this.maxPoints + 1) {
                    Timber.d("Reach To max Point");
                    if (listener != null) listener.onMaxPointsSelected();
                } else {
                    Timber.d("Add new Point");
                    newpoints.add(i + 1, newPoint);
                }
            } else {
                Timber.d("Cannot add new point in case of quadrilateral");
            }
        } else {
            if (polygonType == PolygonType.NORMAL) {
                // The first and last entries are the same vertex, so both copies are replaced to
                // keep the ring closed.
                if (i == 0 || i == points.size() - 1) {
                    newpoints.remove(points.size() - 1);
                    newpoints.remove(0);
                    newpoints.add(0, newPoint);
                    newpoints.add(newPoint);
                } else {
                    newpoints.remove(i);
                    newpoints.add(i, newPoint);
                }
            } else {
                if (i == 0 || i == points.size() - 1) {
                    newpoints.remove(points.size() - 1);
                    newpoints.remove(0);
                    newpoints.add(0, newPoint);
                    newpoints.add(newPoint);
                } else {
                    newpoints.remove(i);
                    newpoints.add(i, newPoint);
                }
                // A quadrilateral is rebuilt as a square about the centre of the edited points'
                // bounds, each corner as far from the centre as the moved vertex.
                LatLngBounds latLngBounds = new LatLngBounds.Builder().includes(newpoints).build();
                LatLng centerPoint = latLngBounds.getCenter();
                double diagonal = centerPoint.distanceTo(newpoints.get(i));
                newpoints = new ArrayList<>();

                // Bearings 45, 135, -135 and -45 give the north-east, south-east, south-west and
                // north-west corners; the list is closed by repeating the first, giving five
                // entries.
                Point ne = TurfMeasurement.destination(
                        Point.fromLngLat(centerPoint.getLongitude(), centerPoint.getLatitude()),
                        diagonal,
                        45,
                        "meters"
                );
                Point se = TurfMeasurement.destination(
                        Point.fromLngLat(centerPoint.getLongitude(), centerPoint.getLatitude()),
                        diagonal,
                        135,
                        "meters"
                );
                Point sw = TurfMeasurement.destination(
                        Point.fromLngLat(centerPoint.getLongitude(), centerPoint.getLatitude()),
                        diagonal,
                        -135,
                        "meters"
                );
                Point nw = TurfMeasurement.destination(
                        Point.fromLngLat(centerPoint.getLongitude(), centerPoint.getLatitude()),
                        diagonal,
                        -45,
                        "meters"
                );
                newpoints.add(new LatLng(ne.latitude(), ne.longitude()));
                newpoints.add(new LatLng(se.latitude(), se.longitude()));
                newpoints.add(new LatLng(sw.latitude(), sw.longitude()));
                newpoints.add(new LatLng(nw.latitude(), nw.longitude()));
                newpoints.add(new LatLng(ne.latitude(), ne.longitude()));
            }
        }
        return newpoints;
    }

    public boolean redrawPolygon() {
        // Needs a vertex list; when crossings exist they are passed to IntersectionLayerLoader for
        // display and true is returned.
        List<LatLng> intersections = GeometryUtils.findIntersections(points);
        if (intersections.isEmpty()) {
            return false;
        }
        map.getStyle(new IntersectionLayerLoader(this, intersections));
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

        // Vertices are listed before midpoints and only a strictly closer point replaces the pick,
        // so a vertex wins a tie; null comes back when there are no handles.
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
        // For a midpoint handle i the neighbours are the endpoints of its edge, vertices i and
        // i+1.
        if (i == -1) {
            i = midPoints.indexOf(point);
            if (i == 0) {
                return new LatLng[]{points.get(0), points.get(1)};
            }
            return new LatLng[]{points.get(i), points.get(i + 1)};
        }
        // Vertex 0 is also the closing vertex, so its previous neighbour is the second-to-last
        // entry: for A, B, C, A a tap at A gives C and B.
        if (i == 0) {
            return new LatLng[]{points.get(points.size() - 2), points.get(i + 1)};
        }
        if (i == points.size() - 2) {
            return new LatLng[]{points.get(i - 1), points.get(i + 1)};
        }
        return new LatLng[]{points.get(i - 1), points.get(i + 1)};
    }

    public boolean isAtPointLimit() {
        // Counts list entries, so a closed ring includes its repeated first point.
        return points.size() > 18;
    }

    public boolean isValid() {
        return polygon != null && GeometryUtils.findIntersections(points).isEmpty() && !isAtPointLimit();
    }

    // Getters
    public Polygon getPolygon() {
        return polygon;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show in the drawer.
     */
    public List<LatLng> getPoints2() {
        return points;
    }

    /**
     * Told by replacePoint when adding a vertex is refused because maxPoints is reached.
     */
    public interface OnMaxPointsListener {
        void onMaxPointsSelected();
    }
}
