/*
 * Holds a charging station's id, name and status id, bound to the JSON keys shown. Its toString
 * returns only the name, so anything that displays the object through toString shows the station
 * name.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class SearchByNameModel implements Model {

    @SerializedName("ChargingStationId")
    @Expose
    private Integer chargingStationId;
    @SerializedName("ChargingStationName")
    @Expose
    private String chargingStationName;
    @SerializedName("ChargingStationStatusID")
    @Expose
    private Integer chargingStationStatusID;


    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public String getChargingStationName() {
        return chargingStationName;
    }

    public void setChargingStationName(String chargingStationName) {
        this.chargingStationName = chargingStationName;
    }

    public Integer getChargingStationStatusID() {
        return chargingStationStatusID;
    }

    public void setChargingStationStatusID(Integer chargingStationStatusID) {
        this.chargingStationStatusID = chargingStationStatusID;
    }

    @Override
    public String toString() {
        return chargingStationName;
    }

    @Override
    public Integer getID() {
        // Returns null even though chargingStationId exists; callers needing the id must use
        // getChargingStationId.
        return null;
    }
}
