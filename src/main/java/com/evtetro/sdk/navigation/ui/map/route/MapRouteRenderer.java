package com.evtetro.sdk.navigation.ui.map.route;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * Holds the route's way point features and the map source they are shown through; the way point
 * lookups (WayPointCoordinateCallback) fill both.
 */
public class MapRouteRenderer {

    public final GeoJsonSource wayPointSource;
    public FeatureCollection wayPointFeatureCollection;

    public MapRouteRenderer(GeoJsonSource wayPointSource) {
        this.wayPointSource = wayPointSource;
    }
}
