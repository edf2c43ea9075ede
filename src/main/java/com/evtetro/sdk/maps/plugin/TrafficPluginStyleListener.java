/*
 * Style-loaded callback that passes the loaded style and the plugin to one of three static
 * GeoJsonTrafficPlugin steps. The step is chosen by an integer action code fixed at construction.
 */
package com.evtetro.sdk.maps.plugin;

import com.evtetro.sdk.maps.Style;

public final class TrafficPluginStyleListener implements Style.OnStyleLoaded {

    public final int action;
    public final GeoJsonTrafficPlugin plugin;

    public TrafficPluginStyleListener(GeoJsonTrafficPlugin plugin, int action) {
        this.action = action;
        this.plugin = plugin;
    }

    @Override
    public final void onStyleLoaded(final Style style) {
        // Code 0 runs the finish-loading callback and code 1 updates state. Every other value,
        // including 2 or a negative code, updates the traffic source URL.
        switch (action) {
            case 0:
                GeoJsonTrafficPlugin.onDidFinishLoadingStyleCallback(plugin, style);
                break;
            case 1:
                GeoJsonTrafficPlugin.updateStateOnStyle(plugin, style);
                break;
            default:
                GeoJsonTrafficPlugin.updateTrafficSourceUrl(plugin, style);
                break;
        }
    }
}
