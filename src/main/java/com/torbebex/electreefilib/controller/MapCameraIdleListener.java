/*
 * Reloads charging stations around the map centre when the camera settles, unless the screen was
 * opened from another activity. A search size is derived from the zoom level, and the reload is
 * skipped when centre and zoom equal the last loaded ones; an idle seen while counter is not 1
 * only sets it to 1.
 */
package com.torbebex.electreefilib.controller;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class MapCameraIdleListener implements GoogleMap.OnCameraIdleListener {
	public final MapsActivity activity;

	public MapCameraIdleListener(MapsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCameraIdle() {
		if (!activity.fromOtherActivity) {
			try {
				LatLng center = activity.mMap.getCameraPosition().target;
				Objects.toString(center);
				double zoom = activity.mMap.getCameraPosition().zoom;
				int zoomLevel = (int) zoom;
				int zoomStrength = 22000;
				// The size halves per zoom level: zoom 3 gives 22000/8 = 2750, doubled to 5500;
				// zoom 15 gives 0.
				zoomStrength = zoomStrength / (int) (Math.pow(2, zoomLevel));
				String zoomScreen = "" + zoomStrength * 2;
				if (!(activity.dragLat == center.latitude && activity.dragLong == center.longitude
						&& activity.dragZoom == zoom)) {
					if (activity.counter == 1) {
						// Sizes above 3000 become 5000 and zero becomes 1, so zoom 3 sends "5000"
						// and zoom 15 sends "1".
						if (Integer.parseInt(zoomScreen) > 3000) {
							zoomScreen = "5000";
						} else if (Integer.parseInt(zoomScreen) == 0) {
							zoomScreen = "1";
						}
						activity.loadChargingStationOnDrag(center.latitude, center.longitude, zoomScreen);
						activity.dragZoom = zoom;
						activity.dragLat = center.latitude;
						activity.dragLong = center.longitude;
					}
				}
				activity.counter = 1;
			} catch (Exception ignored) {
			}
		}
	}
}
