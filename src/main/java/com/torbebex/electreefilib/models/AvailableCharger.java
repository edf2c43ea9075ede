/*
 * Carries one charger record as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName and the class marked with @Keep for code shrinking. Gson builds the nested
 * PriceHeader, GridFilters and ChargingPoint list in the same pass. No member holds logic: every
 * getter returns its field as stored and every setter overwrites it, so a caller reads exactly
 * what the server sent unless a setter has changed it since. Fields typed Object accept any JSON
 * value, so callers must check their runtime type before using them.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class AvailableCharger implements Model {
    /**
     * Boxed Integer fields like this one stay null when the key is missing or null in the JSON, so
     * unboxing them to int without a check throws NullPointerException.
     */
    @SerializedName("ActionID")
    private Integer actionID;
    @SerializedName("AuthenticationID")
    private Integer authenticationID;
    /**
     * Starts as null, not as an empty list. A response without this key leaves
     * getAuthenticationRFIDQrCodeModel returning null, so callers must check before iterating.
     */
    @SerializedName("authenticationRFIDQrCodeModel")
    private List<Object> authenticationRFIDQrCodeModel = null;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives: a String, a Double for any
     * number (even 3 becomes 3.0), a Boolean, a map for a JSON object, a list for an array, or
     * null.
     */
    @SerializedName("AuthenticationType")
    private Object authenticationType;
    /**
     * Primitive double, so a missing key leaves 0.0, and so does a JSON null, because Gson does
     * not assign null to a primitive field. A fee of 0.0 sent by the server and an absent fee
     * therefore look the same.
     */
    @SerializedName("BookingFee")
    private double bookingFee;
    @SerializedName("ChargerCode")
    private String chargerCode;
    /**
     * ChargerModal and ChargerModel are separate JSON keys bound to separate fields, one untyped
     * and one String. Setting one never touches the other.
     */
    @SerializedName("ChargerModal")
    private Object chargerModal;
    @SerializedName("ChargerModel")
    private String chargerModel;
    @SerializedName("ChargerName")
    private String chargerName;
    /**
     * Filled only from the key spelled exactly ChargherId. A key with any other spelling leaves
     * this field null.
     */
    @SerializedName("ChargherId")
    private Integer chargherId;
    @SerializedName("ChargingCapacity")
    private String chargingCapacity;
    /**
     * Stored as sent. Nothing here ties this count to the size of chargingPoints, so the two can
     * differ.
     */
    @SerializedName("ChargingPointCount")
    private Integer chargingPointCount;
    /**
     * Gson builds each element as a ChargingPoint. The field is null when the key is absent.
     */
    @SerializedName("ChargingPoints")
    private List<ChargingPoint> chargingPoints = null;
    @SerializedName("ChargingSchedule")
    private String chargingSchedule;
    @SerializedName("ChargingStationChargerCreatedBy")
    private Integer chargingStationChargerCreatedBy;
    /**
     * Kept as raw text from the JSON, while CreatedOn below is untyped. No date is parsed for
     * either field.
     */
    @SerializedName("ChargingStationChargerCreatedOn")
    private String chargingStationChargerCreatedOn;
    @SerializedName("ChargingStationChargerId")
    private Integer chargingStationChargerId;
    @SerializedName("ChargingStationChargerName")
    private Object chargingStationChargerName;
    @SerializedName("ChargingStationChargerOrganizationId")
    private Integer chargingStationChargerOrganizationId;
    /**
     * Held independently of statusID and statusName further down. None of the three is derived
     * from another in this class.
     */
    @SerializedName("ChargingStationChargerStatusID")
    private Integer chargingStationChargerStatusID;
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;
    @SerializedName("ChargingStationName")
    private Object chargingStationName;
    @SerializedName("Comment")
    private Object comment;
    @SerializedName("Comments")
    private Object comments;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("Description")
    private String description;
    @SerializedName("DueServiceDate")
    private Object dueServiceDate;
    @SerializedName("EmployeeId")
    private Integer employeeId;
    @SerializedName("EmployeeName")
    private Object employeeName;
    /**
     * Nested object that Gson parses from its own JSON object. It is null when the key is missing,
     * as is priceHeader.
     */
    @SerializedName("GridFilters")
    private GridFilters gridFilters;
    @SerializedName("HeartBeat")
    private Object heartBeat;
    /**
     * LastHeartBeat is a String while HeartBeat above is an Object. They are separate keys and
     * nothing keeps them in step.
     */
    @SerializedName("LastHeartBeat")
    private String lastHeartBeat;
    @SerializedName("LastServiceDate")
    private Object lastServiceDate;
    @SerializedName("ManufacturerId")
    private Integer manufacturerId;
    @SerializedName("ManufacturerName")
    private String manufacturerName;
    /**
     * The field name starts with a capital, so its setter assigns it without this. The lowercase
     * parameter differs in case and does not shadow the field; the same holds for TransactionFee.
     */
    @SerializedName("MinConsumptionForTransactionFee")
    private double MinConsumptionForTransactionFee;
    @SerializedName("OrganizationId")
    private Integer organizationId;
    /**
     * Pintype, PintypeIds and SupportedPinTypeId are three independent keys. Only PintypeIds is
     * untyped, so it may arrive as a list, a number or a string.
     */
    @SerializedName("Pintype")
    private Integer pintype;
    @SerializedName("PintypeIds")
    private Object pintypeIds;
    @SerializedName("PowerTypeId")
    private Integer powerTypeId;
    @SerializedName("PowerTypeName")
    private String powerTypeName;
    @SerializedName("PriceHeader")
    private PriceHeader priceHeader;

    @SerializedName("StatusName")
    private String statusName;

    @SerializedName("StatusID")
    private Integer statusID;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the key is missing. The
     * JSON key comes from the annotation, not from the getSelected and setSelected accessor names.
     */
    @SerializedName("IsSelected")
    private Boolean isSelected;
    @SerializedName("SupportedPinTypeId")
    private Integer supportedPinTypeId;
    /**
     * Like bookingFee, this reads 0.0 when the key is absent or null.
     */
    @SerializedName("TransactionFee")
    private double TransactionFee;
    @SerializedName("VehicleChargerId")
    private Integer vehicleChargerId;
    @SerializedName("VehicleManufacturerId")
    private Integer vehicleManufacturerId;
    @SerializedName("VoltageId")
    private Integer voltageId;
    @SerializedName("VoltageName")
    private Object voltageName;

    public Integer getActionID() {
        return actionID;
    }

    public Integer getAuthenticationID() {
        return authenticationID;
    }

    public List<Object> getAuthenticationRFIDQrCodeModel() {
        return authenticationRFIDQrCodeModel;
    }

    public Object getAuthenticationType() {
        return authenticationType;
    }

    public double getBookingFee() {
        return bookingFee;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public Object getChargerModal() {
        return chargerModal;
    }

    public String getChargerModel() {
        return chargerModel;
    }

    public String getChargerName() {
        return chargerName;
    }

    public Integer getChargherId() {
        return chargherId;
    }

    public String getChargingCapacity() {
        return chargingCapacity;
    }

    public Integer getChargingPointCount() {
        return chargingPointCount;
    }

    /**
     * Returns the list this object holds, not a copy, so changes made through it show up in later
     * calls and in anything else holding the same object.
     */
    public List<ChargingPoint> getChargingPoints() {
        return chargingPoints;
    }

    public String getChargingSchedule() {
        return chargingSchedule;
    }

    public Integer getChargingStationChargerCreatedBy() {
        return chargingStationChargerCreatedBy;
    }

    public String getChargingStationChargerCreatedOn() {
        return chargingStationChargerCreatedOn;
    }

    public Integer getChargingStationChargerId() {
        return chargingStationChargerId;
    }

    public Object getChargingStationChargerName() {
        return chargingStationChargerName;
    }

    public Integer getChargingStationChargerOrganizationId() {
        return chargingStationChargerOrganizationId;
    }

    public Integer getChargingStationChargerStatusID() {
        return chargingStationChargerStatusID;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public Object getChargingStationName() {
        return chargingStationName;
    }

    public Object getComment() {
        return comment;
    }

    public Object getComments() {
        return comments;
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

    public Object getDueServiceDate() {
        return dueServiceDate;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public Object getEmployeeName() {
        return employeeName;
    }

    public GridFilters getGridFilters() {
        return gridFilters;
    }

    public Object getHeartBeat() {
        return heartBeat;
    }

    /**
     * Returns null for every instance. This record's numeric identifiers are reachable only
     * through their own getters, such as getChargherId or getChargingStationChargerId.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getLastHeartBeat() {
        return lastHeartBeat;
    }

    public Object getLastServiceDate() {
        return lastServiceDate;
    }

    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public double getMinConsumptionForTransactionFee() {
        return MinConsumptionForTransactionFee;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public Integer getPintype() {
        return pintype;
    }

    public Object getPintypeIds() {
        return pintypeIds;
    }

    public Integer getPowerTypeId() {
        return powerTypeId;
    }

    public String getPowerTypeName() {
        return powerTypeName;
    }

    public PriceHeader getPriceHeader() {
        return priceHeader;
    }

    /**
     * May return null. Assigning the result to a boolean unboxes it and throws
     * NullPointerException in that case.
     */
    public Boolean getSelected() {
        return isSelected;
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

    public double getTransactionFee() {
        return TransactionFee;
    }

    public Integer getVehicleChargerId() {
        return vehicleChargerId;
    }

    public Integer getVehicleManufacturerId() {
        return vehicleManufacturerId;
    }

    public Integer getVoltageId() {
        return voltageId;
    }

    public Object getVoltageName() {
        return voltageName;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setAuthenticationID(Integer authenticationID) {
        this.authenticationID = authenticationID;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen through this object;
     * setChargingPoints behaves the same way.
     */
    public void setAuthenticationRFIDQrCodeModel(List<Object> authenticationRFIDQrCodeModel) {
        this.authenticationRFIDQrCodeModel = authenticationRFIDQrCodeModel;
    }

    public void setAuthenticationType(Object authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setBookingFee(double bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setChargerModal(Object chargerModal) {
        this.chargerModal = chargerModal;
    }

    public void setChargerModel(String chargerModel) {
        this.chargerModel = chargerModel;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public void setChargherId(Integer chargherId) {
        this.chargherId = chargherId;
    }

    public void setChargingCapacity(String chargingCapacity) {
        this.chargingCapacity = chargingCapacity;
    }

    public void setChargingPointCount(Integer chargingPointCount) {
        this.chargingPointCount = chargingPointCount;
    }

    public void setChargingPoints(List<ChargingPoint> chargingPoints) {
        this.chargingPoints = chargingPoints;
    }

    public void setChargingSchedule(String chargingSchedule) {
        this.chargingSchedule = chargingSchedule;
    }

    public void setChargingStationChargerCreatedBy(Integer chargingStationChargerCreatedBy) {
        this.chargingStationChargerCreatedBy = chargingStationChargerCreatedBy;
    }

    public void setChargingStationChargerCreatedOn(String chargingStationChargerCreatedOn) {
        this.chargingStationChargerCreatedOn = chargingStationChargerCreatedOn;
    }

    public void setChargingStationChargerId(Integer chargingStationChargerId) {
        this.chargingStationChargerId = chargingStationChargerId;
    }

    public void setChargingStationChargerName(Object chargingStationChargerName) {
        this.chargingStationChargerName = chargingStationChargerName;
    }

    public void setChargingStationChargerOrganizationId(Integer chargingStationChargerOrganizationId) {
        this.chargingStationChargerOrganizationId = chargingStationChargerOrganizationId;
    }

    public void setChargingStationChargerStatusID(Integer chargingStationChargerStatusID) {
        this.chargingStationChargerStatusID = chargingStationChargerStatusID;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setChargingStationName(Object chargingStationName) {
        this.chargingStationName = chargingStationName;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public void setComments(Object comments) {
        this.comments = comments;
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

    public void setDueServiceDate(Object dueServiceDate) {
        this.dueServiceDate = dueServiceDate;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(Object employeeName) {
        this.employeeName = employeeName;
    }

    public void setGridFilters(GridFilters gridFilters) {
        this.gridFilters = gridFilters;
    }

    public void setHeartBeat(Object heartBeat) {
        this.heartBeat = heartBeat;
    }

    public void setLastHeartBeat(String lastHeartBeat) {
        this.lastHeartBeat = lastHeartBeat;
    }

    public void setLastServiceDate(Object lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    /**
     * Assigns the capitalised field directly. Renaming the parameter to match the field exactly
     * would make this line assign the parameter to itself.
     */
    public void setMinConsumptionForTransactionFee(double minConsumptionForTransactionFee) {
        MinConsumptionForTransactionFee = minConsumptionForTransactionFee;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setPintype(Integer pintype) {
        this.pintype = pintype;
    }

    public void setPintypeIds(Object pintypeIds) {
        this.pintypeIds = pintypeIds;
    }

    public void setPowerTypeId(Integer powerTypeId) {
        this.powerTypeId = powerTypeId;
    }

    public void setPowerTypeName(String powerTypeName) {
        this.powerTypeName = powerTypeName;
    }

    public void setPriceHeader(PriceHeader priceHeader) {
        this.priceHeader = priceHeader;
    }

    /**
     * Accepts null, which returns the flag to the same unset state as a missing IsSelected key.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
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

    public void setTransactionFee(double transactionFee) {
        TransactionFee = transactionFee;
    }

    public void setVehicleChargerId(Integer vehicleChargerId) {
        this.vehicleChargerId = vehicleChargerId;
    }

    public void setVehicleManufacturerId(Integer vehicleManufacturerId) {
        this.vehicleManufacturerId = vehicleManufacturerId;
    }

    public void setVoltageId(Integer voltageId) {
        this.voltageId = voltageId;
    }

    public void setVoltageName(Object voltageName) {
        this.voltageName = voltageName;
    }
}
