/*
 * Carries one pickup reminder event between JSON, through Gson field mappings, and Android
 * components, through Parcelable. Most fields are Strings kept as received, including the dates
 * and times, with no parsing or checking here. writeToParcel and the Parcel constructor handle the
 * same seventeen fields in the same order. Strings use writeString and readString, while the boxed
 * numbers and the Boolean use writeValue and readValue, so a null in any field survives the round
 * trip.
 */
package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUpReminderDataModel implements Parcelable {
    /**
     * Android requires a public static CREATOR field on every Parcelable so it can rebuild
     * instances from a Parcel.
     */
    public static final Creator<PickUpReminderDataModel> CREATOR = new PickUpReminderDataModelCreator();
    @SerializedName("eventId")
    @Expose
    private Integer eventId;
    @SerializedName("reminderEventName")
    @Expose
    private String reminderEventName;
    @SerializedName("pickuplocation")
    @Expose
    private String pickuplocation;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * The JSON key departureTime lands in the field named dateTimeFormat, so Java code uses
     * getDateTimeFormat while the JSON uses departureTime.
     */
    @SerializedName("departureTime")
    @Expose
    private String dateTimeFormat;
    /**
     * The JSON key reminderNotificationTime maps to reminderNotification here, which is a
     * different field from notificationTime further down.
     */
    @Expose
    @SerializedName("reminderNotificationTime")
    private String reminderNotification;
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    @SerializedName("eventType")
    @Expose
    private String eventType;
    @Expose
    @SerializedName("reminderDays")
    private String reminderDays;
    @SerializedName("vin")
    @Expose
    private String vin;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("isSnsSent")
    @Expose
    private Integer isSnsSent;
    @Expose
    @SerializedName("createdBy")
    private Integer createdBy;
    private Boolean isEventExpired;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;

    /**
     * Leaves every field null; values come later from setters, Gson or the Parcel constructor.
     */
    public PickUpReminderDataModel() {

    }

    /**
     * Reads must match writeToParcel one for one and in order, so a new field has to go in at the
     * same position in both methods. readValue returns the boxed value, or null, according to the
     * type tag that writeValue stored. Each cast holds only while the matching write passes a
     * value of that same type.
     */
    public PickUpReminderDataModel(Parcel parcel) {
        this.eventId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.reminderEventName = parcel.readString();
        this.pickuplocation = parcel.readString();
        this.location = parcel.readString();
        this.dateTimeFormat = parcel.readString();
        this.reminderNotification = parcel.readString();
        this.reminderType = parcel.readString();
        this.eventType = parcel.readString();
        this.reminderDays = parcel.readString();
        this.vin = parcel.readString();
        this.mobileNumber = parcel.readString();
        this.isSnsSent = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.createdBy = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.isEventExpired = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.startDate = parcel.readString();
        this.endDate = parcel.readString();
        this.notificationTime = parcel.readString();
    }

    /**
     * 0 means the written data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Integer getCreatedBy() {
        return this.createdBy;
    }

    public String getDateTimeFormat() {
        return this.dateTimeFormat;
    }

    public String getEndDate() {
        return this.endDate;
    }

    /**
     * Returns null when neither a setter nor the Parcel supplied a value; unboxing that null
     * straight into a boolean throws a NullPointerException.
     */
    public Boolean getEventExpired() {
        return this.isEventExpired;
    }

    public Integer getEventId() {
        return this.eventId;
    }

    public String getEventType() {
        return this.eventType;
    }

    public Integer getIsSnsSent() {
        return this.isSnsSent;
    }

    public String getLocation() {
        return this.location;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getNotificationTime() {
        return this.notificationTime;
    }

    public String getPickuplocation() {
        return this.pickuplocation;
    }

    public String getReminderDays() {
        return this.reminderDays;
    }

    public String getReminderEventName() {
        return this.reminderEventName;
    }

    public String getReminderNotification() {
        return this.reminderNotification;
    }

    public String getReminderType() {
        return this.reminderType;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEventExpired(Boolean isEventExpired) {
        this.isEventExpired = isEventExpired;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setIsSnsSent(Integer isSnsSent) {
        this.isSnsSent = isSnsSent;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setPickuplocation(String pickuplocation) {
        this.pickuplocation = pickuplocation;
    }

    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
    }

    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    public void setReminderNotification(String reminderNotification) {
        this.reminderNotification = reminderNotification;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Writes the seventeen fields in the order the Parcel constructor reads them, and reordering
     * only one side would put values into the wrong fields. Integer and Boolean fields use
     * writeValue rather than writeInt so that a null is kept. Strings use writeString, which also
     * handles null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.eventId);
        parcel.writeString(this.reminderEventName);
        parcel.writeString(this.pickuplocation);
        parcel.writeString(this.location);
        parcel.writeString(this.dateTimeFormat);
        parcel.writeString(this.reminderNotification);
        parcel.writeString(this.reminderType);
        parcel.writeString(this.eventType);
        parcel.writeString(this.reminderDays);
        parcel.writeString(this.vin);
        parcel.writeString(this.mobileNumber);
        parcel.writeValue(this.isSnsSent);
        parcel.writeValue(this.createdBy);
        parcel.writeValue(this.isEventExpired);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.notificationTime);
    }
}
