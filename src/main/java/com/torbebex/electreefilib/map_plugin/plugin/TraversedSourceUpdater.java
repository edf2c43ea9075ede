/*
 * Copies the plugin's traversed line into the traversed_directions source once the style is ready.
 * A null line empties the source; otherwise the line becomes a single feature whose direction_type
 * is traversed. If the style has no such source, nothing changes.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;

/**
 * Sets the traversed line as data of the traversed source, or clears it when there is none.
 */
public final class TraversedSourceUpdater implements Style.OnStyleLoaded {
  public final DirectionPolylinePlugin plugin;

  public TraversedSourceUpdater(DirectionPolylinePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onStyleLoaded(@NonNull Style style) {
    // Read once into a local, so the null check and the feature both use the same line even if the
    // field changes in between.
    LineString traversedLine = plugin.traversedLine;
    if (traversedLine == null) {
      FeatureCollection collection = FeatureCollection.fromFeatures(new ArrayList<Feature>());
      GeoJsonSource source = style.getSourceAs("traversed_directions");
      if (source != null) {
        source.setGeoJson(collection);
      }
    } else {
      Feature feature = Feature.fromGeometry(traversedLine);
      feature.addStringProperty("direction_type", "traversed");
      GeoJsonSource source = style.getSourceAs("traversed_directions");
      if (source != null) {
          source.setGeoJson(feature);
      }
    }
  }
}
