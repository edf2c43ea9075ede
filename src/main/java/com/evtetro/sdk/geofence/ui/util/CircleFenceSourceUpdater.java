/*
 * Writes a circle fence into the map style as three GeoJSON sources: the centre as a single point,
 * the circle outline as a polygon, and the same outline as a closed line. Each source is created
 * on first use and has its data replaced on later calls, so repeated calls keep one source per id.
 * No layers are made here. The outline comes from the GeoFenceCircle's polygonPoints after its
 * toPoints conversion.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public final class CircleFenceSourceUpdater implements Style.OnStyleLoaded {
    public final GeoFenceCircle pathProvider;
    public final LatLng center;

    public CircleFenceSourceUpdater(GeoFenceCircle pathProvider, LatLng center) {
        this.pathProvider = pathProvider;
        // The centre is stored as given, and its longitude and latitude are read on every call, so
        // the point source always follows this one value.
        this.center = center;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        List<Point> convertedPoints = pathProvider.toPoints(pathProvider.polygonPoints);
        List<List<Point>> singleItemList = new ArrayList<>();
        // The polygon gets one ring made of the points exactly as converted, without repeating the
        // first point, so an outline A, B, C, D becomes the ring [A, B, C, D].
        singleItemList.add(convertedPoints);
        // Closed ring: repeat the first point at the end of the outline
        List<Point> polylinePoints = new ArrayList<>();
        if (convertedPoints != null) {
            polylinePoints.addAll(convertedPoints);
            // Example: A, B, C, D becomes A, B, C, D, A, which is five points. A list that is not
            // null but empty fails here, because get(0) has no element to return.
            polylinePoints.add(convertedPoints.get(0));
        }
        if (style.getSource("flight-plan-point-source") == null) {
            // The Point is built with longitude first and latitude second, the reverse of how
            // LatLng getters are usually read.
            style.addSource(new GeoJsonSource("flight-plan-point-source", Feature.fromGeometry(Point.fromLngLat(center.getLongitude(),
                    center.getLatitude()))));
        } else {
            ((GeoJsonSource) style.getSource("flight-plan-point-source"))
                    .setGeoJson(Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude())));
        }
        if (style.getSource("flight-plan-polygon-source") == null) {
            style.addSource(new GeoJsonSource("flight-plan-polygon-source", Feature.fromGeometry(Polygon.fromLngLats(singleItemList))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-polygon-source")).setGeoJson(Feature.fromGeometry(Polygon.fromLngLats(singleItemList)));
        }
        if (style.getSource("flight-plan-polyline-source") == null) {
            style.addSource(new GeoJsonSource("flight-plan-polyline-source",
                    Feature.fromGeometry(LineString.fromLngLats(polylinePoints))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-polyline-source"))
                    .setGeoJson(Feature.fromGeometry(LineString.fromLngLats(polylinePoints)));
        }
    }
}
