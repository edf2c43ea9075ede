/*
 * Describes one charging station as decoded by Gson from JSON keys such as ChargingStationId,
 * ChargingStationName and the latitude and longitude. Gson writes the private fields directly by
 * reflection, so no accessors are needed for decoding. The class itself declares none, and getID
 * returns null.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class OCPIChargingStationInfoModel implements Model {

    /*
     * Parameters
     * */
    @SerializedName("ActionId")
    private Integer ActionId;

    @SerializedName("ChargingStationCreatedBy")
    private Integer ChargingStationCreatedBy;

    @SerializedName("ChargingStationId")
    private Integer ChargingStationId;

    /**
     * Latitude and longitude are boxed Doubles and stay null when absent, so they must be checked
     * before they are used as coordinates.
     */
    @SerializedName("ChargingStationLatitude")
    private Double ChargingStationLatitude;

    @SerializedName("ChargingStationLongitude")
    private Double ChargingStationLongitude;

    @SerializedName("ChargingStationName")
    private String ChargingStationName;

    @SerializedName("ChargingStationOrganizationId")
    private Integer ChargingStationOrganizationId;

    @SerializedName("ChargingStationProtocolType")
    private Integer ChargingStationProtocolType;


    @Override
    public Integer getID() {
        return null;
    }

}
