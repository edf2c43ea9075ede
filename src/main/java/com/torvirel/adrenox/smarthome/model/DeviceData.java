/*
 * Holds one smart home record read from or written to JSON through Gson: its name, description,
 * audit fields, enabled and deleted flags, geofence link, vin and the devices configured under it.
 * Gson fills the fields directly from the keys named in @SerializedName, without calling the
 * setters. Other code can build one with the all-fields constructor. Each getter and setter reads
 * or writes its field directly, with no copying or checks.
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no no-argument constructor, Gson creates instances without running any constructor, so
 * fields missing from the JSON stay null.
 */
public class DeviceData {

    @SerializedName("smartHomeName")
    @Expose
    private String smartHomeName;
    @SerializedName("smartHomeDescription")
    @Expose
    private String smartHomeDescription;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives: null, a String, a Double for
     * numbers, a Boolean, a List, or a map for objects. The same holds for modifiedBy,
     * modifiedDate, deletedBy and deletedDate, so callers must check the type before casting.
     */
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    /**
     * Typed String while the other dates are Object; Gson reads a JSON string or number into it
     * and fails on an object or array.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("modifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("modifiedDate")
    @Expose
    private Object modifiedDate;
    /**
     * The Boolean wrapper stays null when the key is absent or null; unboxing getIsDeleted() into
     * a boolean would then throw NullPointerException.
     */
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("deletedBy")
    @Expose
    private Object deletedBy;
    @SerializedName("deletedDate")
    @Expose
    private Object deletedDate;
    /**
     * Same as isDeleted: null unless the JSON supplies a value, so unbox getIsEnabled() only after
     * a null check.
     */
    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    @SerializedName("vin")
    @Expose
    private String vin;
    /**
     * Nested array read into SmartHomeConfigurationData items; null when the key is missing, and
     * an empty list for [].
     */
    @SerializedName("configuredDevices")
    @Expose
    private List<SmartHomeConfigurationData> configuredDevices;

    /**
     * Assigns all fourteen values in declaration order without checks or copies, so the
     * configuredDevices list passed in is shared with the caller.
     */
    public DeviceData(String smartHomeName, String smartHomeDescription, Object createdBy, String createdDate, Object modifiedBy, Object modifiedDate, Boolean isDeleted, Object deletedBy, Object deletedDate, Boolean isEnabled, String geofenceName, String geofenceId, String vin, List<SmartHomeConfigurationData> configuredDevices) {
        this.smartHomeName = smartHomeName;
        this.smartHomeDescription = smartHomeDescription;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.modifiedBy = modifiedBy;
        this.modifiedDate = modifiedDate;
        this.isDeleted = isDeleted;
        this.deletedBy = deletedBy;
        this.deletedDate = deletedDate;
        this.isEnabled = isEnabled;
        this.geofenceName = geofenceName;
        this.geofenceId = geofenceId;
        this.vin = vin;
        this.configuredDevices = configuredDevices;
    }

    /**
     * Returns the stored list itself, so edits through it change this object's devices; it may be
     * null.
     */
    public List<SmartHomeConfigurationData> getConfiguredDevices() {
        return configuredDevices;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public Object getDeletedDate() {
        return deletedDate;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public String getSmartHomeDescription() {
        return smartHomeDescription;
    }

    public String getSmartHomeName() {
        return smartHomeName;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Replaces the list reference; the caller's list is kept, not copied.
     */
    public void setConfiguredDevices(List<SmartHomeConfigurationData> configuredDevices) {
        this.configuredDevices = configuredDevices;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setDeletedDate(Object deletedDate) {
        this.deletedDate = deletedDate;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setSmartHomeDescription(String smartHomeDescription) {
        this.smartHomeDescription = smartHomeDescription;
    }

    public void setSmartHomeName(String smartHomeName) {
        this.smartHomeName = smartHomeName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
