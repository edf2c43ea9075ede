/*
 * Forwards a long press on an info window to the map's long-click listener with the bound marker,
 * or null if none. It always reports the press as consumed, even when the map is gone or no
 * listener is set.
 */
package com.evtetro.sdk.maps.annotations;

import android.view.View;

import com.evtetro.sdk.maps.EvtetroMap;

public final class InfoWindowLongClickListener implements View.OnLongClickListener {

  public final InfoWindow infoWindow;

  public InfoWindowLongClickListener(InfoWindow infoWindow) {
    this.infoWindow = infoWindow;
  }

  @Override
  public final boolean onLongClick(View v) {

    InfoWindow infoWindow = this.infoWindow;
    EvtetroMap evtetroMap = infoWindow.evtetroMap.get();
    if (evtetroMap == null) {
      return true;
    }

    EvtetroMap.OnInfoWindowLongClickListener infoWindowLongClickListener = evtetroMap.getOnInfoWindowLongClickListener();
    if (infoWindowLongClickListener != null) {
      Marker marker = infoWindow.boundMarker == null ? null : infoWindow.boundMarker.get();
      infoWindowLongClickListener.onInfoWindowLongClick(marker);
    }

    return true;
  }
}
