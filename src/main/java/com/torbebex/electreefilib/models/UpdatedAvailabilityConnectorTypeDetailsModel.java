/*
 * Describes one connector type at a charging station, with availability, capacity, EVSE
 * identifiers, tariff and price text, as Gson fields keyed by the annotation strings. Some fields
 * are public and others private, so public ones can be changed without going through their
 * setters. Only getTotalChargingPointCount alters its value, turning null into 0. toString returns
 * the connector type, which gives the text wherever the object is converted to a string. getID
 * always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class UpdatedAvailabilityConnectorTypeDetailsModel implements Model {


    /**
     * Kept apart from connectorType below; the two come from different JSON keys.
     */
    @SerializedName("OCPPConnectorType")
    private String OCPPConnectorType;

    @SerializedName("ConnectorType")
    public String connectorType;


    @SerializedName("ChargingStationId")
    public Integer ChargingStationId;


    /**
     * Capacity is text, not a number.
     */
    @SerializedName("Capacity")
    private String Capacity;

    @SerializedName("Availability")
    public Integer Availability;


    /**
     * A String here, unlike the Integer ConnectorId in TransactionDetails.
     */
    @SerializedName("ConnectorId")
    private String ConnectorId;

    @SerializedName("ActionID")
    public Integer actionID;

    @SerializedName("ChargerTypeID")
    public Integer chargerTypeID;

    /**
     * "ConnectorTypeID" and "ConnectorTypeId" are distinct keys to Gson because matching is
     * case-sensitive, so this field and the next are filled independently.
     */
    @SerializedName("ConnectorTypeID")
    public Integer connectorTypeID;

    @SerializedName("ConnectorTypeId")
    public Integer connectorTypeId;


    @SerializedName("CreatedBy")
    public Integer createdBy;

    @SerializedName("CreatedOn")
    public String createdOn;

    @SerializedName("Description")
    public String description;

    /**
     * Declared as Object, so Gson fills it with a generic value such as a map, list, string,
     * number or boolean, depending on the JSON.
     */
    @SerializedName("File")
    public Object file;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("OrganizationID")
    public Integer organizationID;

    @SerializedName("Rate")
    public Integer rate;

    @SerializedName("StatusID")
    public Integer statusID;

    /**
     * Kept as text rather than a boolean, so callers compare strings to test selection.
     */
    @SerializedName("isSelected")
    private String isSelected;

    @SerializedName("EvseID")
    private String EvseID;

    @SerializedName("EvseStatus")
    private String EvseStatus;

    @SerializedName("EvseUID")
    private String EvseUID;

    @Expose
    @SerializedName("TotalChargingPointCount")
    private Integer totalChargingPointCount;

    @SerializedName("TariffIds")
    private String TariffIds;

    @SerializedName("Price")
    private String Price;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
     */
    @SerializedName("IsPreferredCheck")
    public Boolean IsPreferredCheck;


    public Integer getChargerTypeID() {
        return chargerTypeID;
    }

    public Integer getConnectorTypeID() {
        return connectorTypeID;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }


    public Integer getActionID() {
        return actionID;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public Object getFile() {
        return file;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public Integer getRate() {
        return rate;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public Integer getChargingStationId() {
        return ChargingStationId;
    }

    public String getCapacity() {
        return Capacity;
    }

    public Integer getAvailability() {
        return Availability;
    }

    public String getConnectorId() {
        return ConnectorId;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getEvseID() {
        return EvseID;
    }

    public String getEvseStatus() {
        return EvseStatus;
    }

    public String getEvseUID() {
        return EvseUID;
    }

    public String getOCPPConnectorType() {
        return OCPPConnectorType;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setChargerTypeID(Integer chargerTypeID) {
        this.chargerTypeID = chargerTypeID;
    }

    public void setConnectorTypeID(Integer connectorTypeID) {
        this.connectorTypeID = connectorTypeID;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setAvailability(Integer availability) {
        Availability = availability;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public void setChargingStationId(Integer chargingStationId) {
        ChargingStationId = chargingStationId;
    }

    /**
     * Converts null to 0, so callers can unbox or compare the result without a null check; an
     * explicit 0 and a missing count look the same.
     */
    public Integer getTotalChargingPointCount() {
        return totalChargingPointCount == null ? 0 : totalChargingPointCount;
    }

    public void setTotalChargingPointCount(Integer totalChargingPointCount) {
        this.totalChargingPointCount = totalChargingPointCount;
    }

    public void setConnectorId(String connectorId) {
        ConnectorId = connectorId;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setEvseID(String evseID) {
        EvseID = evseID;
    }

    public void setEvseStatus(String evseStatus) {
        EvseStatus = evseStatus;
    }

    public void setEvseUID(String evseUID) {
        EvseUID = evseUID;
    }

    public void setOCPPConnectorType(String OCPPConnectorType) {
        this.OCPPConnectorType = OCPPConnectorType;
    }

    /**
     * Returns the boxed value, so it may be null; unboxing it directly throws
     * NullPointerException.
     */
    public Boolean getPreferredCheck() {
        return IsPreferredCheck;
    }

    public void setPreferredCheck(Boolean preferredCheck) {
        IsPreferredCheck = preferredCheck;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile(Object file) {
        this.file = file;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public String getTariffIds() {
        return TariffIds;
    }

    public String getPrice() {
        return Price;
    }

    public void setTariffIds(String tariffIds) {
        TariffIds = tariffIds;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * Returns connectorType as the object's text, for example the name shown when a list of these
     * is rendered as strings; it is null when connectorType is unset.
     */
    @Override
    public String toString() {
        return connectorType;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
