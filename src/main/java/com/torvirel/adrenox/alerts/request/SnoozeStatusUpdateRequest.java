/*
 * Bundles vin, alertType and snooze in private final fields with no accessors, so the values are
 * fixed once the object is constructed.
 */
package com.torvirel.adrenox.alerts.request;

public class SnoozeStatusUpdateRequest {

    private final String vin;
    private final int alertType;
    private final int snooze;

    public SnoozeStatusUpdateRequest(String vin, int alertType, int snooze) {
        this.vin = vin;
        this.alertType = alertType;
        this.snooze = snooze;
    }
}
