/*
 * Runnable that hides the info window of the map marker it was given, so the hide can be posted or
 * delayed.
 */
package com.torbebex.electreefilib.controller;

import com.google.android.gms.maps.model.Marker;

public final class HideInfoWindowRunnable implements Runnable  {
    public final Marker marker;

    public HideInfoWindowRunnable(Marker marker,int option) {
      this.marker = marker;
    }

    @Override
    public void run() {
      marker.hideInfoWindow();
    }
}
