/*
 * Request body for stopping location sharing, pairing a vehicle VIN with the stop flag. The
 * SerializedName values fix the JSON keys "vin" and "stopShareMyCar" that Gson writes and reads.
 */
package com.torvirel.adrenox.common.stopsharelocation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopShareModel {

    @SerializedName("stopShareMyCar")
    @Expose
    private Boolean stopShareMyCar;
    @SerializedName("vin")
    @Expose
    private String vin;

    public StopShareModel(String vin, Boolean stopShareMyCar) {
        this.vin = vin;
        this.stopShareMyCar = stopShareMyCar;
    }

    public Boolean getStopShareMyCar() {
        return stopShareMyCar;
    }

    public void setStopShareMyCar(Boolean stopShareMyCar) {
        this.stopShareMyCar = stopShareMyCar;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
