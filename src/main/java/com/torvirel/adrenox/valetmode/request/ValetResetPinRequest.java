/*
 * Request body for the PIN reset call, holding only the vehicle identifier that
 * ValetModeRepository fills with the VIN.
 */
package com.torvirel.adrenox.valetmode.request;

public class ValetResetPinRequest {
    public String vehicleId;

    public ValetResetPinRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
