/*
 * Draws a flight plan on the loaded style as a line through its corner points, with icons on the
 * corners and on the drawer's midpoints. Each of the three sources and layers is created on first
 * use and updated in place afterwards. Intersection markers are cleared on every redraw. Layers
 * are stacked so that the polyline lies below the midpoints, which lie below the corners.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PolylineFenceStyleLoader implements Style.OnStyleLoaded {
    public final PolylineFenceDrawer plan;
    public final List latLngs;

    public PolylineFenceStyleLoader(PolylineFenceDrawer core, List latLngs) {
        this.plan = core;
        this.latLngs = latLngs;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        List latLngs = this.latLngs;
        List<Point> originLngLats=plan.toPoints(latLngs);
        // The midpoint markers come from the drawer's own midPoints list, not from the coordinates
        // passed to this loader.
        List<Point> pathLngLat = this.plan.toPoints(this.plan.midPoints);

        // Holds the polyline's vertices, which are the corner points in the same order; it stays
        // empty if toPoints returns null.
        List<Point> list = new ArrayList<>();
        if (originLngLats != null) {
            list.addAll(originLngLats);
        }
        if (style.getSource("flight-plan-point-source") == null) {
            Timber.e("Create Layer And Sources");
            style.addSource(new GeoJsonSource("flight-plan-point-source", Feature.fromGeometry(MultiPoint.fromLngLats(originLngLats))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-point-source")).setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(originLngLats)));

        }
        // On later runs the corner icon and overlap setting are applied again rather than
        // rebuilding the layer.
        if (style.getLayer("flight-plan-point-layer") == null) {
            SymbolLayer symbolLayer = new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source").withProperties(PropertyFactory.iconImage("corner-img"), PropertyFactory.iconAllowOverlap(true));
            style.addLayer(symbolLayer);
        } else {
            style.getLayer("flight-plan-point-layer").setProperties(PropertyFactory.iconImage("corner-img"), PropertyFactory.iconAllowOverlap(true));
        }
        if (style.getSource("flight-plan-midpoint-source") == null) {
            style.addSource(new GeoJsonSource("flight-plan-midpoint-source", Feature.fromGeometry(MultiPoint.fromLngLats(pathLngLat))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-midpoint-source")).setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(pathLngLat)));

        }
        if (style.getLayer("flight-plan-midpoint-layer") == null) {
            // Placing the midpoints below "flight-plan-point-layer" relies on the block above,
            // which has already created that layer.
            style.addLayerBelow(new SymbolLayer("flight-plan-midpoint-layer", "flight-plan-midpoint-source").withProperties(PropertyFactory.iconImage("midpoint-img"), PropertyFactory.iconAllowOverlap(true)), "flight-plan-point-layer");
        } else {
            style.getLayer("flight-plan-midpoint-layer").setProperties(PropertyFactory.iconImage("midpoint-img"), PropertyFactory.iconAllowOverlap(true));
        }
        // Intersections are stale once the plan is redrawn
        style.removeLayer("flight-plan-intersection-layer");
        style.removeSource("flight-plan-intersection-source");
        // The line is built from the corner points only, so it passes through every corner and not
        // through the midpoints.
        if (style.getSource("flight-plan-polyline-source") == null) {
            style.addSource(new GeoJsonSource("flight-plan-polyline-source", Feature.fromGeometry(LineString.fromLngLats(list))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-polyline-source")).setGeoJson(Feature.fromGeometry(LineString.fromLngLats(list)));
        }
        if (style.getLayer("flight-plan-polyline-layer") == null) {
            // Adding the line below the midpoint layer completes the order: line at the bottom,
            // then midpoints, then corners. The colour and width come from the drawer's
            // strokeColor and strokeWidth.
            style.addLayerBelow(new LineLayer("flight-plan-polyline-layer", "flight-plan-polyline-source").withProperties(PropertyFactory.lineColor(plan.strokeColor), PropertyFactory.lineWidth(Float.valueOf(plan.strokeWidth)), PropertyFactory.lineOpacity(Float.valueOf(1.0f))), "flight-plan-midpoint-layer");
        } else {
            Timber.e("Update Layer And Sources");
            style.getLayer("flight-plan-polyline-layer").setProperties(PropertyFactory.lineColor(plan.strokeColor), PropertyFactory.lineWidth(Float.valueOf(plan.strokeWidth)), PropertyFactory.lineOpacity(Float.valueOf(0.9f)));
        }

    }
}
