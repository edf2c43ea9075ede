/*
 * Style-loaded callback that always passes the held plugin and the loaded style to
 * RouteArrowPlugin.addArrowLayers, without first looking for existing arrow sources.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.Style;

/**
 * Adds arrow layers when the style finishes loading.
 */
public final class RouteArrowStyleLoader implements Style.OnStyleLoaded {

    public final RouteArrowPlugin routeArrowPlugin;

    public RouteArrowStyleLoader(RouteArrowPlugin routeArrowPlugin) {
        this.routeArrowPlugin = routeArrowPlugin;
    }

    @Override
    public final void onStyleLoaded(final Style style) {
        RouteArrowPlugin.addArrowLayers(routeArrowPlugin, style);
    }
}
