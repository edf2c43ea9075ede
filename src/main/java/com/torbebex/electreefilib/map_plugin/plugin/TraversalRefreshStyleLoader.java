/*
 * Once the style is ready, it refreshes the plugin's route style on the calling thread. It then
 * hands this loader and the same style to a StyleTask with code 3 on a newly created single-thread
 * executor.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;

import java.util.concurrent.Executors;

/**
 * Refreshes the route style, then continues the update on a background thread.
 */
public final class TraversalRefreshStyleLoader implements Style.OnStyleLoaded {

  public final DirectionPolylinePlugin plugin;

  public TraversalRefreshStyleLoader(DirectionPolylinePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onStyleLoaded(@NonNull final Style style) {
    DirectionPolylinePlugin.refreshStyle(plugin, true, style);
    Executors.newSingleThreadExecutor()
      .execute(
        new com.squareup.picasso.StyleTask(
          3,
          this,
          style,false
        )
      );
  }

}
