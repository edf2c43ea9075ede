/*
 * On each style load, removes the layer with id "indoor_SHPMAL" if the style contains it.
 */
package com.evtetro.sdk.geofence.ui.views;

import com.evtetro.sdk.maps.Style;

public final class IndoorLayerCleaner implements Style.OnStyleLoaded {

  @Override
  public final void onStyleLoaded(Style style) {

    if (null != style.getLayer("indoor_SHPMAL")) {
      style.removeLayer("indoor_SHPMAL");
    }

  }
}
