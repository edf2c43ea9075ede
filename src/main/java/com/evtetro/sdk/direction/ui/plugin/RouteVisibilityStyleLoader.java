package com.evtetro.sdk.direction.ui.plugin;

import com.evtetro.sdk.maps.Style;

/** Applies the route plugin's visibility to its layers once the map style has loaded. */
public class RouteVisibilityStyleLoader implements Style.OnStyleLoaded {
    public final DirectionRoutePlugin plugin;

    public RouteVisibilityStyleLoader(DirectionRoutePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onStyleLoaded(Style style) {
        plugin.drawer.refreshLayers(plugin.visible, style);
    }
}
