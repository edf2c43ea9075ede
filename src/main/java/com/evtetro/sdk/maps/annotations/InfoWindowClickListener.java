/*
 * Handles a tap on an info window: the map's info-window click listener receives the bound marker,
 * or null if none, and may consume the tap. Otherwise the marker is deselected and the window
 * closed.
 */
package com.evtetro.sdk.maps.annotations;

import android.view.View;

import com.evtetro.sdk.maps.EvtetroMap;

public final class InfoWindowClickListener implements View.OnClickListener {

  public final InfoWindow infoWindow;

  public InfoWindowClickListener(InfoWindow infoWindow) {
    this.infoWindow = infoWindow;
  }

  @Override
  public void onClick(View view) {
    InfoWindow infoWindow = this.infoWindow;
    EvtetroMap evtetroMap = infoWindow.evtetroMap.get();
    // Without a map there is nothing to notify or deselect, so the tap is ignored.
    if (evtetroMap == null) {
      return;
    }

    EvtetroMap.OnInfoWindowClickListener infoWindowClickListener = evtetroMap.getOnInfoWindowClickListener();
    boolean infoWindowHandled = false;
    if (infoWindowClickListener != null) {
      Marker marker = infoWindow.boundMarker == null ? null : infoWindow.boundMarker.get();
      infoWindowHandled = infoWindowClickListener.onInfoWindowClick(marker);
    }

    // A false return or no listener at all falls through to this default.
    if (!infoWindowHandled) {
      EvtetroMap map = infoWindow.evtetroMap.get();
      Marker marker = infoWindow.boundMarker.get();
      if (marker != null && map != null) {
        map.deselectMarker(marker);
      }
      infoWindow.close();
    }
  }
}
