/*
 * Adds the traversed route source and two line layers to a style that lacks the
 * traversed_directions source. When that source already exists nothing is done, so repeated loads
 * on one style add no duplicates.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * Adds the traversed route source and its layers if the source is missing.
 */
public final class TraversedRouteStyleLoader implements Style.OnStyleLoaded {

  public final DirectionPolylinePlugin plugin;

  public TraversedRouteStyleLoader(DirectionPolylinePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onStyleLoaded(@NonNull Style style) {
    if (style.getSource("traversed_directions") == null) {
      if (style.getSource("traversed_directions") == null) {
        style.addSource(new GeoJsonSource("traversed_directions"));
      }
      // The fill layer has no filter, while the case layer gets alternateFilter and the wider case
      // width. addLayersBelow places both relative to highway_name.
      LineLayer traversedLayer = _COROUTINE.RouteLayers.traversedLineLayer("route_traversed", LayerExpressions.routeColor,
        DirectionExpressions.traversedWidth, null);
      plugin.addLayersBelow(_COROUTINE.RouteLayers.traversedLineLayer("route_traversed_case", LayerExpressions.routeCaseColor,
        DirectionExpressions.traversedCaseWidth, DirectionExpressions.alternateFilter),
        traversedLayer, "highway_name", style);
    }
  }

}
