/*
 * Holds one connector-type record that Gson fills from JSON by reflection, with each field bound
 * to a fixed JSON key through @SerializedName. Some fields are public and some are private behind
 * getters and setters, but both kinds are filled the same way. The object carries no logic apart
 * from three things: a null-to-zero default for the charging-point count, a toString that yields
 * the connector type name, and a getID that always returns null. Renaming a Java field is safe for
 * the wire format as long as its @SerializedName value stays the same.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ConnectorTypeDetailsModel implements Model {
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @SerializedName("ImageUrl")
    public String imageUrl;

    /**
     * This is a different key from "ConnectorTypeID" below, and Gson matches key names
     * case-sensitively. Each of the two fields is filled only by its exact spelling, and
     * getConnectorTypeId and getConnectorTypeID return different fields.
     */
    @SerializedName("ConnectorTypeId")
    public Integer connectorTypeId;

    /**
     * Never returns null. A missing or null "TotalChargingPointCount" gives 0, so a count of 0 and
     * an absent value look the same to callers. The setter can still store null, and this getter
     * hides it.
     */
    public Integer getTotalChargingPointCount() {
        return totalChargingPointCount==null?0:totalChargingPointCount;
    }

    public void setTotalChargingPointCount(Integer totalChargingPointCount) {
        this.totalChargingPointCount = totalChargingPointCount;
    }

    @Expose
    @SerializedName("TotalChargingPointCount")
    private Integer totalChargingPointCount;


    /**
     * Returns the boxed value unchanged. It is null when the key is absent, and unboxing it into a
     * boolean then throws NullPointerException.
     */
    public Boolean getPreferredCheck() {
        return IsPreferredCheck;
    }

    public void setPreferredCheck(Boolean preferredCheck) {
        IsPreferredCheck = preferredCheck;
    }

    @SerializedName("IsPreferredCheck")
    public Boolean IsPreferredCheck;

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    @SerializedName("OrganizationID")
    public Integer organizationID;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("Description")
    public String description;

    /**
     * Declared as Object, so Gson fills it with whatever matches the JSON shape: a map for an
     * object, a list for an array, a String, a Boolean or a Double. Callers must check the type
     * before casting.
     */
    @SerializedName("File")
    public Object file;

    @SerializedName("ConnectorTypeID")
    public Integer connectorTypeID;

    @SerializedName("ConnectorType")
    public String connectorType;

    public Integer getChargerTypeID() {
        return chargerTypeID;
    }

    public void setChargerTypeID(Integer chargerTypeID) {
        this.chargerTypeID = chargerTypeID;
    }

    @SerializedName("ChargerTypeID")
    public Integer chargerTypeID;

    @SerializedName("StatusID")
    public Integer statusID;

    /**
     * Declared as Integer, so a fractional JSON number such as 12.5 makes Gson throw a
     * JsonSyntaxException for the whole object rather than rounding.
     */
    @SerializedName("Rate")
    public Integer rate;

    @SerializedName("ActionID")
    public Integer actionID;

    /**
     * Kept as the raw JSON text. No date parsing happens here.
     */
    @SerializedName("CreatedOn")
    public String createdOn;

    @SerializedName("CreatedBy")
    public Integer createdBy;

    public Integer getChargingStationId() {
        return ChargingStationId;
    }

    public void setChargingStationId(Integer chargingStationId) {
        ChargingStationId = chargingStationId;
    }

    @SerializedName("ChargingStationId")
    public Integer ChargingStationId;

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public String getConnectorId() {
        return ConnectorId;
    }

    public void setConnectorId(String connectorId) {
        ConnectorId = connectorId;
    }

    public Integer getAvailability() {
        return Availability;
    }

    public void setAvailability(Integer availability) {
        Availability = availability;
    }

    /**
     * Capacity, Price and Vat are Strings. Gson stores a JSON number given for them as its text,
     * so callers must parse the value before doing arithmetic and handle null or non-numeric text.
     */
    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getVat() {
        return Vat;
    }

    public void setVat(String vat) {
        Vat = vat;
    }

    public String getEvseUID() {
        return EvseUID;
    }

    public void setEvseUID(String evseUID) {
        EvseUID = evseUID;
    }

    public String getEvseID() {
        return EvseID;
    }

    public void setEvseID(String evseID) {
        EvseID = evseID;
    }

    public String getEvseStatus() {
        return EvseStatus;
    }

    public void setEvseStatus(String evseStatus) {
        EvseStatus = evseStatus;
    }

    /**
     * All tariff ids arrive in a single String and are not split into a list here.
     */
    public String getTariffIds() {
        return TariffIds;
    }

    public void setTariffIds(String tariffIds) {
        TariffIds = tariffIds;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getOCPPConnectorType() {
        return OCPPConnectorType;
    }

    public void setOCPPConnectorType(String OCPPConnectorType) {
        this.OCPPConnectorType = OCPPConnectorType;
    }

    public String getGunSequence() {
        return GunSequence;
    }

    public void setGunSequence(String gunSequence) {
        GunSequence = gunSequence;
    }

    @SerializedName("ConnectorId")
    private String ConnectorId;

    @SerializedName("Availability")
    private Integer Availability;

    @SerializedName("Capacity")
    private String Capacity;

    @SerializedName("Price")
    private String Price;

    @SerializedName("Vat")
    private String Vat;

    @SerializedName("EvseUID")
    private String EvseUID;

    @SerializedName("EvseID")
    private String EvseID;

    @SerializedName("EvseStatus")
    private String EvseStatus;

    @SerializedName("TariffIds")
    private String TariffIds;

    /**
     * Bound to the snake_case key "location_id", unlike the PascalCase keys used elsewhere in this
     * class.
     */
    @SerializedName("location_id")
    private String location_id;

    @SerializedName("OCPPConnectorType")
    private String OCPPConnectorType;

    @SerializedName("GunSequence")
    private String GunSequence;

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getConnectorTypeID() {
        return connectorTypeID;
    }

    public void setConnectorTypeID(Integer connectorTypeID) {
        this.connectorTypeID = connectorTypeID;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public Object getFile() {
        return file;
    }

    public void setFile(Object file) {
        this.file = file;
    }

    /**
     * Returns connectorType, so anything that displays this object through toString shows the
     * connector type name. It gets null when that key was absent, and string concatenation then
     * shows "null".
     */
    @Override
    public String toString() {
        return connectorType;
    }


    /**
     * Returns null for every instance, so Model.getID cannot tell these objects apart.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
