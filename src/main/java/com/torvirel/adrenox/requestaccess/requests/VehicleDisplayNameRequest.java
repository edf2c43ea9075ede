/*
 * Gson request body for ApiClient.updateVehicleDisplayName, sent with the keys encrptVin and
 * vehicleDisplayName. There is no constructor that takes values, so both fields are null until the
 * setters fill them.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDisplayNameRequest {
    @SerializedName("encrptVin")
    @Expose
    private String encrptVin;
    @SerializedName("vehicleDisplayName")
    @Expose
    private String vehicleDisplayName;

    public String getEncrptVin() {
        return encrptVin;
    }

    public String getVehicleDisplayName() {
        return vehicleDisplayName;
    }

    public void setEncrptVin(String encrptVin) {
        this.encrptVin = encrptVin;
    }

    public void setVehicleDisplayName(String vehicleDisplayName) {
        this.vehicleDisplayName = vehicleDisplayName;
    }
}
