/*
 * Runs once the map style is ready and brings each polygon fence source and layer up to date from
 * the drawer's points, mid points, colours and options. Each part follows one pattern: add the
 * GeoJSON source if it is missing or replace its data, then add the layer if it is missing or
 * reapply its properties. So repeated calls update in place instead of stacking duplicates. New
 * layers are placed relative to layers added earlier in the same call, which on a first run gives
 * the stack from bottom to top as fill, outline, mid points, corners and centre icon. The icon
 * names match those PolygonStyleImagesLoader registers.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.style.layers.FillLayer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PolygonFenceStyleLoader implements Style.OnStyleLoaded {
    /**
     * Supplies the mid points, fill and outline colours, stroke width, options and the toPoints
     * conversion.
     */
    public final PolygonFenceDrawer config;
    /**
     * Raw vertex list, converted for the corner icons and the outline but passed as is to the
     * bounds builder for the centre icon.
     */
    public final List points;
    /**
     * The fill geometry is taken ready-made rather than built from points, so the fill and the
     * outline only match when the caller passes matching shapes.
     */
    public final Polygon polygon;

    public PolygonFenceStyleLoader(PolygonFenceDrawer config, List points, Polygon polygon) {
        this.config = config;
        this.points = points;
        this.polygon = polygon;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        List<Point> convertedPoints = config.toPoints(points);
        List<Point> midPoints = config.toPoints(config.midPoints);
        // Unlike the outline in CircleFenceSourceUpdater, the first point is not repeated here, so
        // the line stays open unless the given points already close it.
        List<Point> polygonCoordinates = new ArrayList<>();
        // A null conversion result leaves the outline with no coordinates instead of failing at
        // addAll.
        if (convertedPoints != null) {
            polygonCoordinates.addAll(convertedPoints);
        }
        if (style.getSource("flight-plan-point-source") == null) {
            Timber.e("Create Layer And Sources");
            style.addSource(new GeoJsonSource("flight-plan-point-source",
                    Feature.fromGeometry(MultiPoint.fromLngLats(convertedPoints))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-point-source"))
                    .setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(convertedPoints)));
        }
        // On later runs the layer is kept and its icon and overlap settings are applied again
        // rather than the layer being rebuilt.
        if (style.getLayer("flight-plan-point-layer") == null) {
            SymbolLayer symbolLayer = new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source")
                    .withProperties(PropertyFactory.iconImage("corner-img"),
                            PropertyFactory.iconAllowOverlap(true));
            style.addLayer(symbolLayer);
        } else {
            style.getLayer("flight-plan-point-layer")
                    .setProperties(PropertyFactory.iconImage("corner-img"),
                            PropertyFactory.iconAllowOverlap(true));
        }
        //POLYGON MID POINT
        if (style.getSource("flight-plan-midpoint-source") == null) {
            style.addSource(new GeoJsonSource("flight-plan-midpoint-source",
                    Feature.fromGeometry(MultiPoint.fromLngLats(midPoints))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-midpoint-source"))
                    .setGeoJson(Feature.fromGeometry(MultiPoint.fromLngLats(midPoints)));
        }
        if (style.getLayer("flight-plan-midpoint-layer") == null) {
            SymbolLayer symbolLayer = new SymbolLayer("flight-plan-midpoint-layer", "flight-plan-midpoint-source")
                    .withProperties(PropertyFactory.iconImage("midpoint-img"),
                            PropertyFactory.iconAllowOverlap(true));
            // Placed below the corner layer, so where a mid point and a corner overlap the corner
            // icon draws on top; this needs the corner layer, handled just above, to exist
            // already.
            style.addLayerBelow(symbolLayer, "flight-plan-point-layer");
        } else {
            style.getLayer("flight-plan-midpoint-layer")
                    .setProperties(PropertyFactory.iconImage("midpoint-img"),
                            PropertyFactory.iconAllowOverlap(true));
        }
        //POLYGON INTERSECTION POINT
        style.removeLayer("flight-plan-intersection-layer");
        // Intersection markers are dropped on every run, layer first and then source, which keeps
        // them paired for IntersectionLayerLoader, whose else branch expects the source whenever
        // the layer exists.
        style.removeSource("flight-plan-intersection-source");

        //SOURCE AND LAYER ForFill POLYGON
        if (style.getSource("flight-plan-polygon-source") == null) {
            style.addSource(new GeoJsonSource("flight-plan-polygon-source",
                    Feature.fromGeometry(polygon)));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-polygon-source"))
                    .setGeoJson(Feature.fromGeometry(polygon));
        }
        if (style.getLayer("flight-plan-polygon-layer") == null) {
            // Fill is drawn at a fixed 0.5 opacity in the drawer's fill colour.
            FillLayer layer = new FillLayer("flight-plan-polygon-layer", "flight-plan-polygon-source")
                    .withProperties(PropertyFactory.fillColor(config.fillColor),
                            PropertyFactory.fillOpacity(0.5f));
            // Going below the mid point layer puts the fill under all point icons.
            style.addLayerBelow(layer, "flight-plan-midpoint-layer");
        } else {
            ((FillLayer) style.getLayerAs("flight-plan-polygon-layer"))
                    .setProperties(PropertyFactory.fillColor(config.fillColor),
                            PropertyFactory.fillOpacity(0.5f));
        }
        //POLYLINE SOURCE AND LAYER
        if (style.getSource("flight-plan-polyline-source") == null) {
            // The outline uses the unclosed copy of the points, not the polygon passed in for the
            // fill.
            style.addSource(new GeoJsonSource("flight-plan-polyline-source",
                    Feature.fromGeometry(LineString.fromLngLats(polygonCoordinates))));
        } else {
            ((GeoJsonSource) style.getSourceAs("flight-plan-polyline-source"))
                    .setGeoJson(Feature.fromGeometry(LineString.fromLngLats(polygonCoordinates)));
        }
        if (style.getLayer("flight-plan-polyline-layer") == null) {
            LineLayer layer = new LineLayer("flight-plan-polyline-layer", "flight-plan-polyline-source")
                    .withProperties(PropertyFactory.lineColor(config.outlineColor),
                            PropertyFactory.lineWidth(config.strokeWidth),
                            PropertyFactory.lineOpacity(0.9f));
            // Directly above the fill, so the outline sits between the fill and the mid point
            // icons.
            style.addLayerAbove(layer, "flight-plan-polygon-layer");
        } else {
            Timber.e("Update Layer And Sources");
            style.getLayer("flight-plan-polyline-layer")
                    .setProperties(PropertyFactory.lineColor(config.outlineColor),
                            PropertyFactory.lineWidth(config.strokeWidth),
                            PropertyFactory.lineOpacity(0.9f));
        }
        //POLYGON CENTRE POINT
        if (config.options != null && config.options.showPolygonCentreIcon() && points.size() > 2) {
            // Reached only with options set, the centre flag on and at least three points;
            // otherwise nothing happens here, and a centre layer left by an earlier run stays
            // until PolygonFenceLayerRemover clears it.
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .includes(points).build();
            // This is the middle of the bounding box, not the average of the vertices: points
            // (0,0), (0,10), (10,0) give (5,5), while their average would be about (3.3,3.3).
            LatLng centerPoint = latLngBounds.getCenter();
            if (style.getSource("flight-plan-polygon-centre-source") == null) {
                style.addSource(new GeoJsonSource("flight-plan-polygon-centre-source",
                        Feature.fromGeometry(Point.fromLngLat(centerPoint.getLongitude(),
                                centerPoint.getLatitude()))));
                // Above the corner layer, so the centre icon is the topmost of these layers; its
                // image is registered by the image loaders only under the same
                // showPolygonCentreIcon flag checked above.
                style.addLayerAbove(new SymbolLayer("flight-plan-polygon-centre-layer", "flight-plan-polygon-centre-source")
                        .withProperties(PropertyFactory.iconImage("polygon-centre-img"), PropertyFactory.iconAllowOverlap(true)), "flight-plan-point-layer");
            } else {
                ((GeoJsonSource) style.getSourceAs("flight-plan-polygon-centre-source"))
                        .setGeoJson(Feature.fromGeometry(Point.fromLngLat(centerPoint.getLongitude(),
                                centerPoint.getLatitude())));
                style.getLayer("flight-plan-polygon-centre-layer")
                        .setProperties(PropertyFactory.iconImage("polygon-centre-img"),
                                PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true));
            }
        }
    }
}
