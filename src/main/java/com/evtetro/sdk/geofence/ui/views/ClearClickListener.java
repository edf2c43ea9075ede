/*
 * Clears the given GeoFenceView whenever the view it is attached to is clicked.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {

  public final GeoFenceView geoFenceView;

  public ClearClickListener(GeoFenceView geoFenceView) {
    this.geoFenceView = geoFenceView;
  }

  @Override
  public void onClick(View v) {
    geoFenceView.clear();
  }
}
