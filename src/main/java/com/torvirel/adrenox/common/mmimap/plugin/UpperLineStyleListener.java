/*
 * When the style loads, creates the upper line's GeoJSON source from the given feature collection
 * and stores it in the plugin. Nothing is created if a source with that id already exists.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonOptions;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class UpperLineStyleListener implements Style.OnStyleLoaded {

  public final GradientPolylinePlugin plugin;
  public final FeatureCollection featureCollection;

  public UpperLineStyleListener(GradientPolylinePlugin plugin, FeatureCollection featureCollection) {
    this.plugin = plugin;
    this.featureCollection = featureCollection;
  }

  @Override
  public final void onStyleLoaded(Style style) {
    if (style.getSource("line-source-upper-id") == null) {
      GeoJsonOptions geoJsonOptions
          = new GeoJsonOptions().withLineMetrics(true).withBuffer(2);
      plugin.source = new GeoJsonSource("line-source-upper-id", featureCollection, geoJsonOptions);
      style.addSource(plugin.source);
    }
  }
}
