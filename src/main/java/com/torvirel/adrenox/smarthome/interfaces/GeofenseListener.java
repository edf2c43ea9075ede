/*
 * Reports a geofence availability check: a boolean result, or a failure message.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface GeofenseListener {
    void onAvailabilityApiFailure(String msgAvailability);

    void onAvailableSuccess(boolean isAvailable);
}
