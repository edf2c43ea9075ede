package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;

/**
 * Refreshes the route style of the plugin once the style is loaded.
 */
public final class TraversalStyleLoader implements Style.OnStyleLoaded {

  public final DirectionPolylinePlugin plugin;

  public TraversalStyleLoader(DirectionPolylinePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onStyleLoaded(@NonNull Style style) {
    // The true flag is passed on to refreshStyle.
    DirectionPolylinePlugin.refreshStyle(plugin, true, style);
  }

}
