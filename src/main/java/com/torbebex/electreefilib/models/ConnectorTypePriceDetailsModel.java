/*
 * Holds one charger connector as parsed by Gson, together with the list of price entries that
 * belongs to it. Every field is private, carries @Expose and @SerializedName, and has a plain
 * getter and setter. This keeps the class fully mapped even when Gson is restricted to exposed
 * fields. Nothing is computed here, and getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class ConnectorTypePriceDetailsModel implements Model {

    public String getConnectorType() {
        return connectorType;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    @Expose
    @SerializedName("ConnectorType")
    private String connectorType;

    /**
     * ChargingStationChargerId, ChargingPointId and ConnectorFormatId are boxed Integers, so each
     * one is null when its key is missing.
     */
    @Expose
    @SerializedName("ChargingStationChargerId")
    private Integer chargingStationChargerId;
    @Expose
    @SerializedName("ChargingPointId")
    private Integer chargingPointId;
    @Expose
    @SerializedName("ConnectorFormatId")
    private Integer ConnectorFormatId;
    /**
     * Capacity is a Double here, unlike the String Capacity in ConnectorTypeDetailsModel, so a
     * fractional value parses directly.
     */
    @Expose
    @SerializedName("Capacity")
    private Double capacity;
    @Expose
    @SerializedName("OCPPStatus")
    private Integer OCPPStatus;
    @Expose
    @SerializedName("ChargerCode")
    private String chargerCode;
    /**
     * Stays null, not an empty list, when "PriceDetails" is missing or null. Callers must
     * null-check it before iterating.
     */
    @Expose
    @SerializedName("PriceDetails")
    private List<PriceDetailsByConnectorTypeIdApi> priceDetails = null;
    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Double getCapacity() {
        return capacity;
    }

    public void setCapacity(Double capacity) {
        this.capacity = capacity;
    }

    public Integer getOCPPStatus() {
        return OCPPStatus;
    }

    public void setOCPPStatus(Integer OCPPStatus) {
        this.OCPPStatus = OCPPStatus;
    }

    public Integer getChargingStationChargerId() {
        return chargingStationChargerId;
    }

    public void setChargingStationChargerId(Integer chargingStationChargerId) {
        this.chargingStationChargerId = chargingStationChargerId;
    }

    public Integer getChargingPointId() {
        return chargingPointId;
    }

    public void setChargingPointId(Integer chargingPointId) {
        this.chargingPointId = chargingPointId;
    }

    public Integer getConnectorFormatId() {
        return ConnectorFormatId;
    }

    public void setConnectorFormatId(Integer connectorFormatId) {
        this.ConnectorFormatId = connectorFormatId;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also change this model.
     */
    public List<PriceDetailsByConnectorTypeIdApi> getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(List<PriceDetailsByConnectorTypeIdApi> priceDetails) {
        this.priceDetails = priceDetails;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
