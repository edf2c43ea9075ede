/*
 * Holds the vin in a public, mutable field that the single constructor sets.
 */
package com.torvirel.adrenox.alerts.request;

public class GetAlertStatusRequest {

    public String vin;

    public GetAlertStatusRequest(String vin) {
        this.vin = vin;
    }
}
