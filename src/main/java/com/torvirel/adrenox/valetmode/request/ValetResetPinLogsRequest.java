/*
 * Request body for the reset-log fetch, holding only the vehicle identifier that
 * ValetModeRepository fills with the VIN.
 */
package com.torvirel.adrenox.valetmode.request;

public class ValetResetPinLogsRequest
{
    public String vehicleId;

    public ValetResetPinLogsRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
