/*
 * Receives each new Android Location as the current position changes.
 */
package com.torvirel.adrenox.common.mmimap.callbacks;

import android.location.Location;

public interface OnCurrentLocationChangeCallback {
	void onCurrentLocationChanged(Location currentLocation);
}
