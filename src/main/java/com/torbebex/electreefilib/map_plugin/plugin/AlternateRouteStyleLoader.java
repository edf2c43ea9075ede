/*
 * Applies one fixed show-or-hide choice to the alternate route line and its casing once a style is
 * ready. It walks the plugin's layer ids and changes only the layers whose id is route_alternate
 * or route_alternate_case, ignoring case. Ids that have no layer in the style are skipped.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;

/**
 * Shows or hides the alternate route layers.
 */
public final class AlternateRouteStyleLoader implements Style.OnStyleLoaded {

  public final DirectionPolylinePlugin plugin;
  public final boolean hideAlternate;

  public AlternateRouteStyleLoader(DirectionPolylinePlugin plugin, boolean shouldHideAlternate) {
    this.plugin = plugin;
    hideAlternate = shouldHideAlternate;
  }

  @Override
  public void onStyleLoaded(@NonNull Style style) {
    for (String layerId : plugin.layerIds) {
      Layer caseLayer = style.getLayer(layerId);
      if (caseLayer != null && (caseLayer.getId().equalsIgnoreCase("route_alternate")
        || caseLayer.getId().equalsIgnoreCase("route_alternate_case"))) {
        // Hiding sets visibility to none and opacity to 0, and showing sets visible and opacity 1.
        caseLayer.setProperties(
          PropertyFactory.visibility(hideAlternate ? "none" : "visible")
        );
        caseLayer.setProperties(
          PropertyFactory.lineOpacity(hideAlternate ? 0f : 1f)
        );
      }
    }
  }
}
