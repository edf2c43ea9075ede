/*
 * Holds one charging point as Gson maps it from a JSON object, with each field bound to the JSON
 * key in its SerializedName annotation. Bookings for the point arrive as a list of
 * ChargingPointBusyTimeDetailsModel under "SlotInformation". Each getter and setter reads or
 * writes its field directly, with no checks or conversion, so values stay exactly as Gson or a
 * caller stored them. Boxed fields stay null when their key is absent or null in the JSON.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

/**
 * Keep stops the shrinker from removing or renaming this class and its members. Gson finds the
 * fields by reflection, so a minified build could otherwise drop fields it needs to fill.
 */
@Keep
public class ChargingPoint implements Model {


    /**
     * Key strings are matched exactly, including "SquenceId" and "ChargherId" below. Changing a
     * key string changes which JSON member fills the field, while renaming the Java field alone
     * leaves the mapping intact.
     */
    @SerializedName("ChargingPointId")
    private Integer chargingPointId;
    @SerializedName("SquenceId")
    private Integer squenceId;
    @SerializedName("ChargherId")
    private Integer chargherId;
    @SerializedName("ChargerCode")
    private String chargerCode;
    @SerializedName("StatusID")
    private Integer statusID;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("PinTypeId")
    private Integer pinTypeId;
    @SerializedName("ActionID")
    private Integer actionID;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a map for an object, a list for an array, or null. The same holds for every Object
     * field in this class, and callers must check the runtime type before casting.
     */
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("OrganizationId")
    private Integer organizationId;
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;

    @SerializedName("ManufacturerName")
    private String manufacturerName;
    @SerializedName("ConnectorFormatId")
    private Integer ConnectorFormatId;
    @SerializedName("Description")
    private String description;


    @SerializedName("ConnectorType")
    private String connectorType;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("DisabledImageUrl")
    private Object disabledImageUrl;
    @SerializedName("SupportedPinTypeId")
    private Integer supportedPinTypeId;

    /**
     * Capacity and the service dates are kept as the raw JSON strings. No parsing happens in this
     * class, unlike the booking times in ChargingPointBusyTimeDetailsModel.
     */
    @SerializedName("Capacity")
    private String capacity;
    @SerializedName("LastServiceDate")
    private String lastServiceDate;
    @SerializedName("DueServiceDate")
    private String  dueServiceDate;
    @SerializedName("Availability")
    private Integer availability;

    /**
     * Starts as null and stays null when "SlotInformation" is missing or null, so callers must
     * check before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("SlotInformation")
    private List<ChargingPointBusyTimeDetailsModel> slotInformation = null;
    @SerializedName("ChargerCategoryName")
    private Object chargerCategoryName;
    @SerializedName("ChargerCategoryID")
    private Integer chargerCategoryID;
    @SerializedName("ChargerTypeName")
    private Object chargerTypeName;
    @SerializedName("ChargingStationName")
    private Object chargingStationName;
    /**
     * Unlike the other ids, this is a String. Gson's string adapter also accepts a JSON number
     * here and stores its digits as text.
     */
    @SerializedName("ChargerTypeID")
    private String chargerTypeID;
    @SerializedName("VoltageRating")
    private String voltageRating;
    @SerializedName("PinType")
    private Object pinType;
    /**
     * A primitive double bound to "Price". When the key is missing or null, Gson leaves it at 0.0
     * rather than null, so 0.0 covers both a missing price and a price of zero.
     */
    @SerializedName("Price")
    private double rate;



    public Integer getActionID() {
        return actionID;
    }

    public Integer getAvailability() {
        return availability;
    }

    public String getCapacity() {
        return capacity;
    }

    public Integer getChargerCategoryID() {
        return chargerCategoryID;
    }

    public Object getChargerCategoryName() {
        return chargerCategoryName;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public String getChargerTypeID() {
        return chargerTypeID;
    }

    public Object getChargerTypeName() {
        return chargerTypeName;
    }

    public Integer getChargherId() {
        return chargherId;
    }

    public Integer getChargingPointId() {
        return chargingPointId;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public Object getChargingStationName() {
        return chargingStationName;
    }

    public Integer getConnectorFormatId() {
        return ConnectorFormatId;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public Object getDisabledImageUrl() {
        return disabledImageUrl;
    }

    public String getDueServiceDate() {
        return dueServiceDate;
    }

    /**
     * Returns null whatever the record holds; the point's own id is read through
     * getChargingPointId.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastServiceDate() {
        return lastServiceDate;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public Object getPinType() {
        return pinType;
    }

    public Integer getPinTypeId() {
        return pinTypeId;
    }

    /**
     * The getter, setter and field use the name rate, while the JSON key stays "Price".
     */
    public double getRate() {
        return rate;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it show in this object.
     */
    public List<ChargingPointBusyTimeDetailsModel> getSlotInformation() {
        return slotInformation;
    }

    public Integer getSquenceId() {
        return squenceId;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getSupportedPinTypeId() {
        return supportedPinTypeId;
    }

    public String getVoltageRating() {
        return voltageRating;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setAvailability(Integer availability) {
        this.availability = availability;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setChargerCategoryID(Integer chargerCategoryID) {
        this.chargerCategoryID = chargerCategoryID;
    }

    public void setChargerCategoryName(Object chargerCategoryName) {
        this.chargerCategoryName = chargerCategoryName;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setChargerTypeID(String chargerTypeID) {
        this.chargerTypeID = chargerTypeID;
    }

    public void setChargerTypeName(Object chargerTypeName) {
        this.chargerTypeName = chargerTypeName;
    }

    public void setChargherId(Integer chargherId) {
        this.chargherId = chargherId;
    }

    public void setChargingPointId(Integer chargingPointId) {
        this.chargingPointId = chargingPointId;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setChargingStationName(Object chargingStationName) {
        this.chargingStationName = chargingStationName;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the plain
     * assignment writes the field without needing "this.".
     */
    public void setConnectorFormatId(Integer connectorFormatId) {
        ConnectorFormatId = connectorFormatId;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabledImageUrl(Object disabledImageUrl) {
        this.disabledImageUrl = disabledImageUrl;
    }

    public void setDueServiceDate(String dueServiceDate) {
        this.dueServiceDate = dueServiceDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastServiceDate(String lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setPinType(Object pinType) {
        this.pinType = pinType;
    }

    public void setPinTypeId(Integer pinTypeId) {
        this.pinTypeId = pinTypeId;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Stores the given list itself, null included, so later changes the caller makes to it show
     * through getSlotInformation.
     */
    public void setSlotInformation(List<ChargingPointBusyTimeDetailsModel> slotInformation) {
        this.slotInformation = slotInformation;
    }

    public void setSquenceId(Integer squenceId) {
        this.squenceId = squenceId;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSupportedPinTypeId(Integer supportedPinTypeId) {
        this.supportedPinTypeId = supportedPinTypeId;
    }

    public void setVoltageRating(String voltageRating) {
        this.voltageRating = voltageRating;
    }
}
