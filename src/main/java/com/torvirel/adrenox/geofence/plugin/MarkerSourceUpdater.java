/*
 * When the map style loads, pushes the plugin's current marker feature into the "SOURCE_ID"
 * GeoJSON source. If that source does not exist yet, it hands the style to plugin.initialise
 * instead.
 */
package com.torvirel.adrenox.geofence.plugin;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class MarkerSourceUpdater
  implements Style.OnStyleLoaded {

    public final MarkerPlugin plugin;

    public MarkerSourceUpdater(MarkerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onStyleLoaded(Style style) {
        GeoJsonSource source = (GeoJsonSource) style.getSource("SOURCE_ID");
        MarkerPlugin plugin = this.plugin;
        if (source == null) {
            plugin.initialise(style);
            return;
        }
        Feature feature = plugin.markerFeature;
        // A null feature leaves the source's existing data unchanged.
        if (feature != null) {
            source.setGeoJson(feature);
        }
    }
}
