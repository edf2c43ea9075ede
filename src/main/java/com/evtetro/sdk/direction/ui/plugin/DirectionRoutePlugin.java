package com.evtetro.sdk.direction.ui.plugin;

import com.evtetro.sdk.maps.EvtetroMap;

/**
 * The direction screen's route plugin: it owns the map and the drawer of the routes, and
 * shows or hides the route layers once the style is there (see RouteVisibilityStyleLoader).
 */
public class DirectionRoutePlugin {
    public final EvtetroMap map;
    public final RouteDrawer drawer;
    public boolean visible = true;

    public DirectionRoutePlugin(EvtetroMap map) {
        this.map = map;
        this.drawer = new RouteDrawer(map);
    }
}
