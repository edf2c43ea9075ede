/*
 * When the style loads, registers the plugin's marker icon as "ICON_ID". Then, only if no
 * "SOURCE_ID" source exists, it builds one from the marker feature and stores it on the plugin.
 */
package com.torvirel.adrenox.geofence.plugin;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.BitmapUtils;

public final class MarkerStyleInitializer
  implements Style.OnStyleLoaded {
    public final MarkerPlugin plugin;

    public MarkerStyleInitializer(MarkerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onStyleLoaded(Style style) {
        MarkerPlugin plugin = this.plugin;
        style.addImage("ICON_ID", BitmapUtils.getBitmapFromDrawable(plugin.markerIcon));

        // The check prevents adding a second source under the same id when the style is loaded
        // again.
        if (style.getSource("SOURCE_ID") == null) {
            plugin.geoJsonSource = new GeoJsonSource("SOURCE_ID", plugin.markerFeature);
            style.addSource(plugin.geoJsonSource);
        }
    }
}
