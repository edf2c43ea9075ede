/*
 * Reacts to a loaded map style for AnimatedCarPlugin. When the style has no "car-source" it hands
 * the style to initialise; otherwise it refreshes the existing car data and layer.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class AnimatedCarPluginStyleListener implements Style.OnStyleLoaded {
    public final AnimatedCarPlugin plugin;

    public AnimatedCarPluginStyleListener(AnimatedCarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        GeoJsonSource source = (GeoJsonSource) style.getSource("car-source");
        AnimatedCarPlugin plugin = this.plugin;

        // Only the "car-source" id is checked. When that source exists, the plugin's stored
        // collection, if any, goes into plugin.carSource before updateCarLayer runs on this style.
        if (source == null) {
            plugin.initialise(style);
        } else {
            FeatureCollection collection = plugin.featureCollection;
            if (collection != null) {
                plugin.carSource.setGeoJson(collection);
            }
            AnimatedCarPlugin.updateCarLayer(plugin,style);
        }
    }
}
