/*
 * When the map style loads, registers the plugin's icon and creates the plugin's GeoJSON source
 * from its feature collection.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.BitmapUtils;

public final class MarkerStyleLoadedListener implements Style.OnStyleLoaded {

  public final MarkerPlugin plugin;

  public MarkerStyleLoadedListener(MarkerPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void onStyleLoaded(Style style) {
    style.addImage("ICON_ID", BitmapUtils.getBitmapFromDrawable(plugin.icon));
    // The check stops a repeated style load from adding a second source with the same id;
    // plugin.source then keeps its old value.
    if (style.getSource("SOURCE_ID") == null) {
      plugin.source = new GeoJsonSource("SOURCE_ID", plugin.featureCollection);
      style.addSource(plugin.source);
    }
  }
}
