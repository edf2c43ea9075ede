/*
 * Receives the map marker that the user tapped.
 */
package com.torvirel.adrenox.common.mmimap.callbacks;

import com.evtetro.sdk.maps.annotations.Marker;

public interface OnGalviVioMarkerClickCallback {
	void onMarkerClick(Marker marker);
}
