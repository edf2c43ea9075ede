/*
 * Passes each animation frame from a ValueAnimator to a MarkerPlugin, and does nothing for frames
 * that arrive while the plugin's paused flag is set. For a position frame it also checks whether
 * the marker is still in the visible region, and moves the camera if it is not.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.ValueAnimator;

import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

public final class MarkerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  /**
   * Must match the values the animator produces, because the casts in onAnimationUpdate throw
   * ClassCastException on a mismatch.
   */
  public final int type;
  public final MarkerPlugin plugin;

  public MarkerAnimatorListener(MarkerPlugin plugin, int type) {
    this.type = type;
    this.plugin = plugin;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Type 0 animates the marker position, any other type its rotation.
    switch (type) {
      case 0:
        if (!plugin.paused) {
          LatLng currentPosition = (LatLng) animation.getAnimatedValue();
          LatLngBounds latLngBounds = plugin.map.getProjection().getVisibleRegion().latLngBounds;
          // The camera moves only when the marker leaves the visible bounds, so steps inside the
          // view cause no camera animation.
          if (!latLngBounds.contains(currentPosition))
            plugin.map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 16));
          plugin.updateMarkerPosition(currentPosition);
        }
        break;
      default:
        if (!plugin.paused) {
          // The cast unboxes a Float, so a rotation animator must be built with float values.
          float currentRotation = (float) animation.getAnimatedValue();
          plugin.rotate(currentRotation);
        }
        break;
    }
  }
}
