/*
 * Passes each animation frame to the marker plugin. The mode set at construction decides whether
 * the animated value is read as a Float rotation or as a LatLng position. No frame is applied
 * while the plugin's animationsDisabled flag is set.
 */
package com.torvirel.adrenox.geofence.plugin;

import android.animation.ValueAnimator;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;

public final class MarkerAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MarkerPlugin plugin;

    public MarkerAnimatorListener(MarkerPlugin plugin, int mode) {
        this.mode = mode;
        this.plugin = plugin;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 animates the marker's rotation, any other mode its position
        switch (mode) {
            case 0:
                if (!plugin.animationsDisabled) {
                    // In mode 0 the animator must produce Float values, or this cast throws
                    // ClassCastException.
                    Float value = (Float) animation.getAnimatedValue();
                    plugin.rotate(value);
                }
                break;
            default:
                if (!plugin.animationsDisabled) {
                    LatLng newPos = (LatLng) animation.getAnimatedValue();
                    EvtetroMap map = plugin.evtetroMap;

                    // If the new position is outside the visible bounds, the camera moves to it at
                    // zoom 16 first, so the marker stays on screen.
                    if (!map.getProjection().getVisibleRegion().latLngBounds.contains(newPos)) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(newPos, 16));
                    }

                    plugin.updateMarkerPosition(newPos);
                }
                break;
        }
    }
}
