/*
 * Makes sure a loaded style carries the bearing source. Without a directions_bearing source, it
 * clears the plugin's bearing features, adds an empty source with that id and has the plugin add
 * its layer with the puck drawable. Any exception from that step is only logged. When the source
 * already exists, it refreshes it from the plugin's last location.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Adds the bearing source and icon to the style, or updates them if the source already exists.
 */
public final class BearingStyleLoader implements Style.OnStyleLoaded {

  public final BearingIconPlugin bearingPlugin;

  public BearingStyleLoader(BearingIconPlugin bearingIconPlugin) {
    this.bearingPlugin = bearingIconPlugin;
  }

  @Override
  public void onStyleLoaded(@NonNull Style style) {
    if (style.getSource("directions_bearing") == null) {
      bearingPlugin.bearingFeatures = new ArrayList<>();
      GeoJsonSource bearingSource = new GeoJsonSource("directions_bearing");
      style.addSource(bearingSource);
      try {
        // The source is added before this call, so if it throws, the next load finds the source
        // and takes the update branch rather than adding the layer again.
        bearingPlugin.addBearingLayer(ContextCompat.getDrawable(bearingPlugin.mapView.getContext(), R.drawable.user_puck_icon_demo), style);
      } catch (Exception exception) {
        Timber.e("Unable to attach Traffic Layers to current style.");
      }
    } else {
      BearingIconPlugin.updateBearingSource(bearingPlugin, bearingPlugin.lastLocation, style);
    }
  }
}
