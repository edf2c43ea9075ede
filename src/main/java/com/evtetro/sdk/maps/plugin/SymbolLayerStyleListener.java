/*
 * Style-loaded callback that adds one symbol layer through GeoJsonTrafficPlugin once the map style
 * is ready. An integer action code picks which add method runs.
 */
package com.evtetro.sdk.maps.plugin;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

public final class SymbolLayerStyleListener implements Style.OnStyleLoaded {

  public final int action;
  public final SymbolLayer layer;
  public final GeoJsonTrafficPlugin plugin;

  public SymbolLayerStyleListener(SymbolLayer layer, GeoJsonTrafficPlugin plugin, int action) {
    this.action = action;
    this.layer = layer;
    this.plugin = plugin;
  }

  @Override
  public final void onStyleLoaded(final Style style) {
    // Action 0 adds the layer as a road-closed symbol layer. Any other value, such as 1 or -5,
    // falls through to the plain symbol-layer add.
    switch (action) {
      case 0:
        GeoJsonTrafficPlugin.addRoadClosedSymbolLayerToStyle(layer, plugin, style);
        break;
      default:
        GeoJsonTrafficPlugin.addSymbolLayerToStyle(layer, plugin, style);
        break;
    }
  }
}
