package com.evtetro.sdk.navigation.ui.map.plugins;

import com.evtetro.sdk.maps.Style;

/** Adds the navigation plugin's layers to the style once it has loaded. */
public class NavigationLayersStyleLoader implements Style.OnStyleLoaded {
    public final NavigationRoutePlugin plugin;

    public NavigationLayersStyleLoader(NavigationRoutePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onStyleLoaded(Style style) {
        plugin.renderer.addLayers(style);
    }
}
