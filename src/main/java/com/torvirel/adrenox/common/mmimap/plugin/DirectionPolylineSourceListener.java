/*
 * Creates the "line-source-upper-id" GeoJSON source for DirectionPolylinePlugin from a given
 * FeatureCollection, with line metrics and a buffer of 2, and stores it on plugin.lineSource.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonOptions;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class DirectionPolylineSourceListener implements Style.OnStyleLoaded {
    public final DirectionPolylinePlugin plugin;
    public final FeatureCollection featureCollection;

    public DirectionPolylineSourceListener(DirectionPolylinePlugin plugin, FeatureCollection featureCollection) {
        this.plugin = plugin;
        this.featureCollection = featureCollection;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // If the source already exists nothing happens. The collection captured here is then not
        // written into it, and plugin.lineSource keeps its earlier value.
        if (style.getSource("line-source-upper-id") == null) {
            GeoJsonSource source = new GeoJsonSource("line-source-upper-id", featureCollection,
                    new GeoJsonOptions().withLineMetrics(true).withBuffer(2));
            plugin.lineSource = source;
            style.addSource(source);
        }
    }
}
