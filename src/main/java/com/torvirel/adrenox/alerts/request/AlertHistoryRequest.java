/*
 * Wraps the vin string in a public, mutable field that the constructor sets.
 */
package com.torvirel.adrenox.alerts.request;

public class AlertHistoryRequest {
    public String vin;
    public AlertHistoryRequest(String vin) {
        this.vin = vin;
    }
}
