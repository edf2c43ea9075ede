/*
 * Bundles vin with three int values. Every field is private and final with no accessors, so an
 * instance cannot change after it is constructed.
 */
package com.torvirel.adrenox.alerts.request;

public class AlertStatusUpdateRequest {

    private final String vin;
    private final int alertType;
    private final int alertStatus;
    private final int alertThreshold;

    public AlertStatusUpdateRequest(String vin, int alertType, int alertStatus, int alertThreshold) {
        this.vin = vin;
        this.alertType = alertType;
        this.alertStatus = alertStatus;
        this.alertThreshold = alertThreshold;
    }
}
