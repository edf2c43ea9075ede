/*
 * Draws a circular fence on a loaded map style as three pieces: a half-transparent fill built from
 * the ring of points held by the GeoFenceCircle, an outline line over it, and a centre marker at
 * the given position. Every GeoJSON source, the symbol layer and the line layer are created on the
 * first call and refreshed on later calls, so the loader can be run repeatedly against the same
 * style. Creation order matters because the fill is inserted below the centre symbol and the
 * outline above the fill, each by layer id. The centre symbol draws the image that
 * CircleCentreImageLoader registers.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.FillLayer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public final class CircleFenceStyleLoader implements Style.OnStyleLoaded {
    /**
     * Supplies the ring points, fill colour, outline colour and outline width.
     */
    public final GeoFenceCircle state;
    /**
     * Position of the centre marker; it feeds only the point source.
     */
    public final LatLng center;

    public CircleFenceStyleLoader(GeoFenceCircle geoFenceCircle, LatLng latLng) {
        this.state = geoFenceCircle;
        this.center = latLng;
    }

    @Override
    public final void onStyleLoaded(Style it) {
        // Polygon.fromLngLats expects a list of rings, so the converted points become the
        // polygon's single outer ring.
        List<Point> polygonPoints = state.toPoints(state.polygonPoints);
        List<List<Point>> polygonPoint = new ArrayList<>();
            /*Add Points To build Polygon Figure*/
        polygonPoint.add(polygonPoints);

        // A separate copy for the outline with the first point appended again, so the line ends
        // where it started: A, B, C becomes A, B, C, A; it stays empty when there are no ring
        // points.
        List<Point> points = new ArrayList<>();
        if (polygonPoints != null) {
            points.addAll(polygonPoints);
            points.add(polygonPoints.get(0));
        }
            /*Set Points on the Polygon Figure*/
        if (it.getSource("flight-plan-polygon-source") == null) {
            it.addSource(new GeoJsonSource(
                    "flight-plan-polygon-source",
                    Feature.fromGeometry(Polygon.fromLngLats(polygonPoint))
            ));
        } else {
            // Replacing the GeoJSON of the existing source keeps every layer that refers to its id
            // drawing the new shape.
            GeoJsonSource polygonSource = it.getSourceAs("flight-plan-polygon-source");
            polygonSource.setGeoJson(Feature.fromGeometry(Polygon.fromLngLats(polygonPoint)));
        }
            /*Manage the circle centre point*/
        if (it.getSource("flight-plan-point-source") == null) {
            it.addSource(new GeoJsonSource(
                    "flight-plan-point-source",
                    Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude()))
            ));
        } else {
            GeoJsonSource pointSource = (GeoJsonSource) it.getSource("flight-plan-point-source");
            pointSource.setGeoJson(Feature.fromGeometry(Point.fromLngLat(center.getLongitude(), center.getLatitude())));
        }
        // The centre layer is set up before the fill layer because the fill is inserted below it
        // by id.
        if (it.getLayer("flight-plan-point-layer") == null) {
            it.addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
                    .withProperties(
                            PropertyFactory.iconImage("circle-centre-img"),
                            PropertyFactory.iconAllowOverlap(true)));
        } else {
            ((SymbolLayer) it.getLayer("flight-plan-point-layer")).setProperties(
                    PropertyFactory.iconImage("circle-centre-img"),
                    PropertyFactory.iconAllowOverlap(true));
        }
            /*Add Polygon to map on Created Polygon Points*/
        if (it.getLayer("flight-plan-polygon-layer") == null) {
            // Created only once; later calls leave the fill with the colour and opacity it got
            // first.
            it.addLayerBelow(
                    new FillLayer("flight-plan-polygon-layer", "flight-plan-polygon-source")
                            .withProperties(
                                    PropertyFactory.fillColor(state.fillColor),
                                    PropertyFactory.fillOpacity(0.5f)
                            ),
                    "flight-plan-point-layer"
            );
        }
        if (it.getSource("flight-plan-polyline-source") == null) {
            it.addSource(new GeoJsonSource(
                    "flight-plan-polyline-source",
                    Feature.fromGeometry(LineString.fromLngLats(points))
            ));
        } else {
            GeoJsonSource polylineSource = it.getSourceAs("flight-plan-polyline-source");
            polylineSource.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(points)));
        }
        if (it.getLayer("flight-plan-polyline-layer") == null) {
            // Sits above the fill so the outline is drawn over it; the fill layer exists by this
            // point because the block above creates it when absent.
            it.addLayerAbove(new LineLayer("flight-plan-polyline-layer", "flight-plan-polyline-source")
                            .withProperties(
                                    PropertyFactory.lineColor(state.outlineColor),
                                    PropertyFactory.lineWidth(state.outlineWidth),
                                    PropertyFactory.lineOpacity(0.9f)
                            ),
                    "flight-plan-polygon-layer"
            );
        } else {
            // Unlike the fill, the outline's colour, width and opacity are reapplied from state on
            // every call.
            it.getLayer("flight-plan-polyline-layer").setProperties(
                    PropertyFactory.lineColor(state.outlineColor),
                    PropertyFactory.lineWidth(state.outlineWidth),
                    PropertyFactory.lineOpacity(0.9f)
            );
        }
    }
}
