/*
 * Puts a line FeatureCollection into the style's "line-source-upper-id" source for
 * DashedPolylinePlugin, creating the source on first use and replacing its data afterwards.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonOptions;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;

public final class DashedPolylineSourceListener implements Style.OnStyleLoaded {
    public final DashedPolylinePlugin plugin;
    public final FeatureCollection featureCollection;

    public DashedPolylineSourceListener(DashedPolylinePlugin plugin, FeatureCollection featureCollection) {
        this.plugin = plugin;
        this.featureCollection = featureCollection;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        Source existing = style.getSource("line-source-upper-id");
        FeatureCollection mfeatureCollection = featureCollection;
        if (existing == null) {
            // The new source has line metrics on and a tile buffer of 2. It is stored in
            // plugin.lineSource so later updates can set data without looking it up.
            GeoJsonSource source = new GeoJsonSource("line-source-upper-id", mfeatureCollection,
                    new GeoJsonOptions().withLineMetrics(true).withBuffer(2));
            plugin.lineSource = source;
            style.addSource(source);
        } else {
            // When the source already exists it is fetched again and cast to GeoJsonSource. The
            // null check guards that second lookup, and plugin.lineSource is left as it was.
            GeoJsonSource source = (GeoJsonSource) style.getSource("line-source-upper-id");
            if (source != null) {
                source.setGeoJson(mfeatureCollection);
            }
        }
    }
}
