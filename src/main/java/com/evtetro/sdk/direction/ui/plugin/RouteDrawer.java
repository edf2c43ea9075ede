/*
 * Turns a list of directions routes into tagged line features and keeps the map's route source and
 * its two line layers in step. drawRoutes records the routes and the selected index, decodes each
 * geometry into routeLines in the same order as routes, tags each feature as selected or
 * alternate, and hands the features to a style callback. refreshLayers creates the shared source
 * and both layers when they are missing, then gives both layers one visibility; the two layers
 * split that one source by the tag.
 */
package com.evtetro.sdk.direction.ui.plugin;

import android.graphics.Color;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.Property;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the routes of a directions answer on the map: the selected one on top and wider, the
 * alternatives under it, each coloured by congestion where the route has it.
 */
public class RouteDrawer {
    public static final String ROUTE_LAYER_ID = "com.evtetro.sdk.directions.ROUTE_LAYER";
    public static final String ALTERNATE_LAYER_ID = "com.evtetro.sdk.directions.ALTERNATE_LAYER";
    // Polyline precision of the route geometries.
    public static final int PRECISION = 6;

    public final EvtetroMap map;
    public List<DirectionsRoute> routes;
    public List<LineString> routeLines;
    /**
     * Index into routes of the selected route; an index that matches no route leaves every feature
     * tagged alternate.
     */
    public int selectedIndex;
    public boolean showRoutes = true;

    public RouteDrawer(EvtetroMap map) {
        this.map = map;
    }

    public void drawRoutes(List<DirectionsRoute> routes, int selectedIndex) {
        this.routes = routes;
        this.selectedIndex = selectedIndex;
        routeLines = new ArrayList<>();
        ArrayList<Feature> features = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            // Each geometry is an encoded polyline decoded at PRECISION, so routeLines.get(i)
            // always matches routes.get(i).
            LineString line = LineString.fromPolyline(routes.get(i).geometry(), PRECISION);
            routeLines.add(line);
            Feature feature = Feature.fromGeometry(line);
            // This string tag is what the two layer filters match on to split the features between
            // the layers.
            feature.addStringProperty(RouteExpressionBase.DIRECTION_TYPE, i == selectedIndex ? "selected" : "alternate");
            features.add(feature);
        }
        // The features are not written to the source here; they go to a callback that map.getStyle
        // runs with the style.
        map.getStyle(new CongestionStyleLoader(this, features));
    }

    /** Adds the source and the two line layers when missing, and shows or hides the layers. */
    public void refreshLayers(boolean visible, Style style) {
        if (style.getSource(RouteExpressionBase.SOURCE_ID) == null) {
            style.addSource(new GeoJsonSource(RouteExpressionBase.SOURCE_ID));
        }
        // Added before the route layer, so the selected route's layer is stacked above the
        // alternates.
        if (style.getLayer(ALTERNATE_LAYER_ID) == null) {
            style.addLayer(new LineLayer(ALTERNATE_LAYER_ID, RouteExpressionBase.SOURCE_ID)
                    .withFilter(Expression.not(RouteZoomExpressions.selectedMatch))
                    .withProperties(PropertyFactory.lineColor(Color.GRAY),
                            PropertyFactory.lineWidth(RouteZoomExpressions.narrowWidth)));
        }
        if (style.getLayer(ROUTE_LAYER_ID) == null) {
            style.addLayer(new LineLayer(ROUTE_LAYER_ID, RouteExpressionBase.SOURCE_ID)
                    .withFilter(RouteZoomExpressions.selectedMatch)
                    .withProperties(PropertyFactory.lineColor(Color.parseColor("#1a73e8")),
                            PropertyFactory.lineWidth(RouteZoomExpressions.wideWidth),
                            PropertyFactory.lineOpacity(RouteZoomExpressions.fullOpacityZoom)));
        }
        // Both switches must be true to show the routes; for example visible true with showRoutes
        // false gives NONE.
        String visibility = visible && showRoutes ? Property.VISIBLE : Property.NONE;
        // Existing layers keep their first filter, colour and width, and only visibility is set
        // again; both lookups find a layer because the steps above add any that are missing.
        style.getLayer(ALTERNATE_LAYER_ID).setProperties(PropertyFactory.visibility(visibility));
        style.getLayer(ROUTE_LAYER_ID).setProperties(PropertyFactory.visibility(visibility));
    }
}
