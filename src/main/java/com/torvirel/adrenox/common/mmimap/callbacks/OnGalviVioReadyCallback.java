package com.torvirel.adrenox.common.mmimap.callbacks;

/**
 * This callback is triggered when the map is ready.
 */
public interface OnGalviVioReadyCallback {
	void onMapReady();
}
