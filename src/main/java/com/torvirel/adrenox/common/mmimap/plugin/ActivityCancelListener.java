/*
 * Handles map clicks for the animated car plugin: it looks up features drawn at the clicked point
 * in the car and info-window layers and, when one is hit, reads its "name" property. It then flips
 * the plugin's one shared selection flag once for each feature in the plugin's collection that has
 * the same name.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;
import java.util.Objects;

public final class ActivityCancelListener implements EvtetroMap.OnMapClickListener {
    public final AnimatedCarPlugin plugin;

    public ActivityCancelListener(AnimatedCarPlugin animatedCarPlugin) {
        this.plugin = animatedCarPlugin;
    }

    @Override
    public final boolean onMapClick(LatLng latLng) {
        EvtetroMap mapboxMap = this.plugin.map;
        // The LatLng is projected to screen pixels because rendered features are queried by screen
        // point; clicks outside the two named layers give an empty list and change nothing.
        List<Feature> queryRenderedFeatures = mapboxMap.queryRenderedFeatures(mapboxMap.getProjection().toScreenLocation(latLng), "car-layer", "info-window-poi-marker-layer");
        if (!queryRenderedFeatures.isEmpty()) {
            String stringProperty = queryRenderedFeatures.get(0).getStringProperty("name");
            List<Feature> features = plugin.featureCollection.features();
            int i = 0;
            while (true) {
                Objects.requireNonNull(features);
                if (i >= features.size()) {
                    break;
                }
                // Toggle the selection state for every feature with the clicked name
                if (features.get(i).hasProperty("name") && features.get(i).getStringProperty("name").equals(stringProperty)) {
                    features.get(i).toJson();
                    plugin.selectionState.selected ^= true;
                }
                i++;
            }
        }
        return false;
    }
}
