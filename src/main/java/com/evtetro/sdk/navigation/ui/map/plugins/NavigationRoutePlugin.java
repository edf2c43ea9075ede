package com.evtetro.sdk.navigation.ui.map.plugins;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.navigation.ui.map.route.MapRouteRenderer;

/**
 * The navigation map's route plugin: it owns the map and the renderer of the route's stops,
 * whose layers are added once the style is there (see NavigationLayersStyleLoader).
 */
public class NavigationRoutePlugin {
    public final EvtetroMap map;
    public final MapRouteRenderer renderer;

    public NavigationRoutePlugin(EvtetroMap map) {
        this.map = map;
        this.renderer = new MapRouteRenderer(map);
    }
}
