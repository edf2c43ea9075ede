/*
 * Holds the vehicle-location reply as Gson maps it from JSON: a status code string plus a
 * GetVehicleLocationResult payload, with plain accessors.
 */
package com.torvirel.adrenox.findmycar.models;

import com.google.gson.annotations.SerializedName;

public class VehicleLocationDao {

    /**
     * Gson matches these JSON keys, not the Java field names.
     */
    @SerializedName("dataModel")
    public GetVehicleLocationResult dataModel;
    @SerializedName("statusCode")
    public String statusCode;

    public GetVehicleLocationResult getDataModel() {
        return dataModel;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setDataModel(GetVehicleLocationResult dataModel) {
        this.dataModel = dataModel;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
