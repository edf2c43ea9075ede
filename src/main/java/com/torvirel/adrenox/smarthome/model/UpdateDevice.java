/*
 * Carries a smart home update in the shape Gson sends: home-level fields, audit fields, geofence,
 * a vehicle identifier and the list of configured devices, all set through one constructor.
 * smartHomeId is the one field that constructor leaves out. Each device in the list is a
 * SmartHomeConfigurationData, so the devices serialize with that class's JSON keys.
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateDevice {
    @SerializedName("smartHomeId")
    @Expose
    private Integer smartHomeId;
    @SerializedName("smartHomeName")
    @Expose
    private String smartHomeName;
    @SerializedName("smartHomeDescription")
    @Expose
    private String smartHomeDescription;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("modifiedBy")
    @Expose
    private String modifiedBy;
    /**
     * Object-typed, so Gson writes whatever value is stored here as it is.
     */
    @SerializedName("modifiedDate")
    @Expose
    private Object modifiedDate;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("deletedBy")
    @Expose
    private Object deletedBy;
    @SerializedName("deletedDate")
    @Expose
    private Object deletedDate;
    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    /**
     * Can only be set through the constructor and has no accessor here. Gson reads it reflectively
     * when it serializes the object.
     */
    @SerializedName("vin")
    @Expose
    private String vin;
    /**
     * Holds the caller's list reference as given. Changes made to that list before serialization
     * show up in the JSON.
     */
    @SerializedName("configuredDevices")
    @Expose
    private List<SmartHomeConfigurationData> configuredDevices;

    /**
     * Takes every field except smartHomeId, in the order the arguments appear. Boolean and Object
     * arguments may be null.
     */
    public UpdateDevice(String smartHomeName, String smartHomeDescription, String createdBy, String createdDate, String modifiedBy, Object modifiedDate, Boolean isDeleted, Object deletedBy, Object deletedDate, Boolean isEnabled, String geofenceName, String geofenceId, String vin, List<SmartHomeConfigurationData> configuredDevices) {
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

    public List<SmartHomeConfigurationData> getConfiguredDevices() {
        return configuredDevices;
    }

    public String getCreatedBy() {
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

    /**
     * The getIsDeleted and setIsDeleted pairs use an "Is" prefix, while SmartHomeConfigurationData
     * names the same flags getDeleted and getEnabled.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public String getSmartHomeDescription() {
        return smartHomeDescription;
    }

    public Integer getSmartHomeId() {
        return smartHomeId;
    }

    public String getSmartHomeName() {
        return smartHomeName;
    }

    public void setConfiguredDevices(List<SmartHomeConfigurationData> configuredDevices) {
        this.configuredDevices = configuredDevices;
    }

    public void setCreatedBy(String createdBy) {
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

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setSmartHomeDescription(String smartHomeDescription) {
        this.smartHomeDescription = smartHomeDescription;
    }

    /**
     * The only way to give the request an id, since the constructor does not take one.
     */
    public void setSmartHomeId(Integer smartHomeId) {
        this.smartHomeId = smartHomeId;
    }

    public void setSmartHomeName(String smartHomeName) {
        this.smartHomeName = smartHomeName;
    }
}
