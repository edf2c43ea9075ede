/*
 * Holds one record that can describe a smart home configuration, a device inside it, or both. The
 * same class carries home-level fields such as the id, name and geofence, and device-level fields
 * such as device ids, vendor ids, entry and exit actions, and request URL, method and header.
 * configuredDevices nests more instances of the class itself. Gson fills and writes the annotated
 * fields from JSON, and the Parcelable side lets an instance, with its nested device list, pass
 * between Android components. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances by calling that constructor.
 */
package com.torvirel.adrenox.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartHomeConfigurationData implements Parcelable {

    /**
     * Android finds this field by its name CREATOR when it unparcels the class. The Parcel
     * constructor also passes it to createTypedArrayList to rebuild each nested device.
     */
    public static final Creator<SmartHomeConfigurationData> CREATOR = new SmartHomeConfigurationDataCreator();
    @SerializedName("smartHomeId")
    @Expose
    private Integer smartHomeId;
    @SerializedName("smartHomeName")
    @Expose
    private String smartHomeName;
    @SerializedName("smartHomeDescription")
    @Expose
    private String smartHomeDescription;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;
    @SerializedName("deviceEnable")
    @Expose
    private Boolean deviceEnable;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    /**
     * Elements are instances of this same class, so a home record can hold device records.
     * Parcelling recurses into each element. Stays null unless JSON or setConfiguredDevices
     * supplies a list.
     */
    @SerializedName("configuredDevices")
    @Expose
    private List<SmartHomeConfigurationData> configuredDevices = null;
    @SerializedName("deviceId")
    @Expose
    private Integer deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("manufacturerName")
    @Expose
    private String manufacturerName;
    @SerializedName("deviceDescription")
    @Expose
    private String deviceDescription;

    public Boolean getDeviceEnable() {
        return deviceEnable;
    }

    public void setDeviceEnable(Boolean deviceEnable) {
        this.deviceEnable = deviceEnable;
    }

    /**
     * These Object-typed fields accept whatever JSON value Gson finds for them. writeToParcel
     * leaves them out, so a copy rebuilt from a Parcel has them null.
     */
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("modifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("modifiedDate")
    @Expose
    private Object modifiedDate;
    @SerializedName("deletedBy")
    @Expose
    private Object deletedBy;
    @SerializedName("deletedDate")
    @Expose
    private Object deletedDate;

    @SerializedName("onEntryAction")
    @Expose
    private String onEntryAction;
    @SerializedName("onExitAction")
    @Expose
    private String onExitAction;


    @SerializedName("vendorInternalDeviceId")
    @Expose
    private String vendorInternalDeviceId;

    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("vendorName")
    @Expose
    private String vendorName;

    private boolean isChecked;

    /**
     * Unlike isChecked, this flag is mapped to the JSON key "isSelected". As a primitive it reads
     * false when the key is absent.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;

    @SerializedName("requestUrl")
    @Expose
    private String requestUrl;

    @SerializedName("requestMethod")
    @Expose
    private String requestMethod;

    /**
     * Leaves every reference field null and both primitive flags false. Used when fields are
     * filled later through setters.
     */
    public SmartHomeConfigurationData() {
    }

    /**
     * Overloads with Object and String both store into the same createdBy field. A String argument
     * binds to the String version at compile time, and anything else binds to this one.
     */
    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * Fills the device-level and audit fields. Home-level fields, geofence, configuredDevices and
     * the request fields stay null.
     */
    public SmartHomeConfigurationData(Integer deviceId, String deviceName, String manufacturerName, String deviceDescription, Object createdBy, String createdDate, Object modifiedBy, Object modifiedDate, Boolean isDeleted, Object deletedBy, Object deletedDate, Boolean isEnabled, String onEntryAction, String onExitAction, String vendorInternalDeviceId, String vendorName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.manufacturerName = manufacturerName;
        this.deviceDescription = deviceDescription;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.modifiedBy = modifiedBy;
        this.modifiedDate = modifiedDate;
        this.isDeleted = isDeleted;
        this.deletedBy = deletedBy;
        this.deletedDate = deletedDate;
        this.isEnabled = isEnabled;
        this.onEntryAction = onEntryAction;
        this.onExitAction = onExitAction;
        this.vendorInternalDeviceId = vendorInternalDeviceId;
        this.vendorName = vendorName;
    }

    /**
     * Sets the same fields as the constructor above, but with deviceId last instead of first.
     * Callers choose between the two only by argument order.
     */
    public SmartHomeConfigurationData(String deviceName, String manufacturerName, String deviceDescription, Object createdBy, String createdDate, Object modifiedBy, Object modifiedDate, Boolean isDeleted, Object deletedBy, Object deletedDate, Boolean isEnabled, String onEntryAction, String onExitAction, String vendorInternalDeviceId, String vendorName, Integer deviceId) {
        this.deviceName = deviceName;
        this.manufacturerName = manufacturerName;
        this.deviceDescription = deviceDescription;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.modifiedBy = modifiedBy;
        this.modifiedDate = modifiedDate;
        this.isDeleted = isDeleted;
        this.deletedBy = deletedBy;
        this.deletedDate = deletedDate;
        this.isEnabled = isEnabled;
        this.onEntryAction = onEntryAction;
        this.onExitAction = onExitAction;
        this.vendorInternalDeviceId = vendorInternalDeviceId;
        this.vendorName = vendorName;
        this.deviceId = deviceId;
    }

    /**
     * Builds a lightweight device entry from vendor-side identifiers only. Every other field stays
     * null or false.
     */
    public SmartHomeConfigurationData(String vendorInternalDeviceId, String manufacturerName, String productName, String deviceType, String name) {
        this.vendorInternalDeviceId = vendorInternalDeviceId;
        this.manufacturerName = manufacturerName;
        this.productName = productName;
        this.deviceType = deviceType;
        this.name = name;
    }

    /**
     * Must mirror writeToParcel step by step. Each read consumes the next value in the stream, so
     * adding, removing or reordering a field on one side alone shifts every field after it.
     */
    public SmartHomeConfigurationData(Parcel in) {
        // Nullable Integers are written as a marker byte, 0 for null and 1 for present, followed
        // by the int only when present.
        if (in.readByte() == 0) {
            smartHomeId = null;
        } else {
            smartHomeId = in.readInt();
        }
        smartHomeName = in.readString();
        smartHomeDescription = in.readString();
        createdDate = in.readString();
        // Nullable Booleans use one byte: 0 is null, 1 is true, any other value is false. For
        // example, isEnabled false is written as 2; here 2 is not 0, and 2 == 1 is false, so the
        // field becomes Boolean.FALSE.
        byte tmpIsDeleted = in.readByte();
        isDeleted = tmpIsDeleted == 0 ? null : tmpIsDeleted == 1;
        byte tmpIsEnabled = in.readByte();
        isEnabled = tmpIsEnabled == 0 ? null : tmpIsEnabled == 1;
        byte tmpDeviceEnable = in.readByte();
        deviceEnable = tmpDeviceEnable == 0 ? null : tmpDeviceEnable == 1;
        geofenceName = in.readString();
        geofenceId = in.readString();
        // Reads back a list written by writeTypedList, building each element through CREATOR. A
        // null list written on the other side comes back as null, not an empty list.
        configuredDevices = in.createTypedArrayList(CREATOR);
        if (in.readByte() == 0) {
            deviceId = null;
        } else {
            deviceId = in.readInt();
        }
        deviceName = in.readString();
        manufacturerName = in.readString();
        deviceDescription = in.readString();
        onEntryAction = in.readString();
        onExitAction = in.readString();
        vendorInternalDeviceId = in.readString();
        productName = in.readString();
        deviceType = in.readString();
        name = in.readString();
        vendorName = in.readString();
        // Primitive flags need no null marker: any non-zero byte reads as true.
        isChecked = in.readByte() != 0;
        isSelected = in.readByte() != 0;

        redirectUrl = in.readString();
        requestUrl = in.readString();
        requestMethod = in.readString();
        // The last value in the stream. requestHeader is declared at the end of the class, but its
        // place in the Parcel is fixed by this read and the matching write.
        requestHeader=in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public List<SmartHomeConfigurationData> getConfiguredDevices() {
        return configuredDevices;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public Object getDeletedDate() {
        return deletedDate;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getOnEntryAction() {
        return onEntryAction;
    }

    public String getOnExitAction() {
        return onExitAction;
    }

    public String getProductName() {
        return productName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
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

    /**
     * The accessor pair getType and setType reads and writes deviceType, whose JSON key is
     * "deviceType".
     */
    public String getType() {
        return deviceType;
    }

    public String getVendorInternalDeviceId() {
        return vendorInternalDeviceId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setConfiguredDevices(List<SmartHomeConfigurationData> configuredDevices) {
        this.configuredDevices = configuredDevices;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setDeletedDate(Object deletedDate) {
        this.deletedDate = deletedDate;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnEntryAction(String onEntryAction) {
        this.onEntryAction = onEntryAction;
    }

    public void setOnExitAction(String onExitAction) {
        this.onExitAction = onExitAction;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Stores requestHeader, which is both a JSON field and the last value written to the Parcel.
     */
    public void setRequestHeader(String requestHeader) {
        this.requestHeader = requestHeader;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSmartHomeDescription(String smartHomeDescription) {
        this.smartHomeDescription = smartHomeDescription;
    }

    public void setSmartHomeId(Integer smartHomeId) {
        this.smartHomeId = smartHomeId;
    }

    public void setSmartHomeName(String smartHomeName) {
        this.smartHomeName = smartHomeName;
    }

    public void setType(String type) {
        this.deviceType = type;
    }

    public void setVendorInternalDeviceId(String vendorInternalDeviceId) {
        this.vendorInternalDeviceId = vendorInternalDeviceId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A present id writes marker 1 and then the int, and a null writes only marker 0. For
        // example, smartHomeId 7 becomes the byte 1 followed by 7.
        if (smartHomeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(smartHomeId);
        }
        dest.writeString(smartHomeName);
        dest.writeString(smartHomeDescription);
        dest.writeString(createdDate);
        // Encodes null as 0, true as 1 and false as 2. This lets the reader tell null apart from
        // false.
        dest.writeByte((byte) (isDeleted == null ? 0 : isDeleted ? 1 : 2));
        dest.writeByte((byte) (isEnabled == null ? 0 : isEnabled ? 1 : 2));
        dest.writeByte((byte) (deviceEnable == null ? 0 : deviceEnable ? 1 : 2));
        dest.writeString(geofenceName);
        dest.writeString(geofenceId);
        // Each element is written through its own writeToParcel, so nested devices keep this same
        // field layout.
        dest.writeTypedList(configuredDevices);
        if (deviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deviceId);
        }
        dest.writeString(deviceName);
        dest.writeString(manufacturerName);
        dest.writeString(deviceDescription);
        dest.writeString(onEntryAction);
        dest.writeString(onExitAction);
        dest.writeString(vendorInternalDeviceId);
        dest.writeString(productName);
        dest.writeString(deviceType);
        dest.writeString(name);
        dest.writeString(vendorName);
        // Written as 1 or 0 with no null case, because both fields are primitives.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(redirectUrl);
        dest.writeString(requestUrl);
        dest.writeString(requestMethod);
        dest.writeString(requestHeader);
    }

    public String getRequestHeader() {
        return requestHeader;
    }

    /**
     * Mapped to the JSON key "requestHeader". getRequestHeader and setRequestHeader read and write
     * it.
     */
    @SerializedName("requestHeader")
    @Expose
    private String requestHeader;

}
