/*
 * Runs once a map style has loaded and connects the route-arrow plugin to that style's arrow
 * sources. When either the head or shaft source is absent, it hands the style to
 * RouteArrowPlugin.addArrowLayers and stops. Otherwise it stores both sources on the plugin as
 * GeoJsonSource, so later code can write arrow geometry into them. If the plugin's map style is
 * not yet fully loaded at that point, the shaft source is reset to an empty line.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Style.OnStyleLoaded that binds the existing arrow sources of the loaded style,
 * or adds the arrow layers when those sources are missing.
 */
public final class RouteArrowLayerSetup implements Style.OnStyleLoaded {

    /**
     * Shared plugin whose headSource and shaftSource fields this callback overwrites and whose
     * evtetroMap it reads.
     */
    public final RouteArrowPlugin routeArrowPlugin;

    public RouteArrowLayerSetup(RouteArrowPlugin routeArrowPlugin) {
        this.routeArrowPlugin = routeArrowPlugin;
    }

    @Override
    public final void onStyleLoaded(final Style style) {
        Source headSource = style.getSource("evtetro-navigation-arrow-head-source");
        // Both sources must exist before binding, so a single missing one triggers the full layer
        // setup rather than a partial bind.
        if (headSource == null) {
            RouteArrowPlugin.addArrowLayers(this.routeArrowPlugin, style);
            return;
        }
        Source shaftSource = style.getSource("evtetro-navigation-arrow-shaft-source");
        if (shaftSource == null) {
            RouteArrowPlugin.addArrowLayers(this.routeArrowPlugin, style);
            return;
        }
        // The casts assume both sources are GeoJSON sources; any other Source type throws
        // ClassCastException here.
        this.routeArrowPlugin.headSource = (GeoJsonSource) style.getSource("evtetro-navigation-arrow-head-source");
        this.routeArrowPlugin.shaftSource = (GeoJsonSource) style.getSource("evtetro-navigation-arrow-shaft-source");
        if (routeArrowPlugin.headSource == null || routeArrowPlugin.shaftSource == null) {
            return;
        }
        EvtetroMap map = this.routeArrowPlugin.evtetroMap;
        if (map.getStyle() == null || !map.getStyle().isFullyLoaded()) {
            // A LineString built from an empty coordinate list gives the shaft a feature with no
            // points.
            Feature feature = Feature.fromGeometry(LineString.fromLngLats(new ArrayList<>()));
            routeArrowPlugin.shaftSource.setGeoJson(feature);
        }
        EvtetroMap map2 = routeArrowPlugin.evtetroMap;
        // A null style or a style that has not fully loaded ends setup here.
        if (map2.getStyle() == null) {
            return;
        }
        if (!map2.getStyle().isFullyLoaded()) {
            return;
        }
    }
}
