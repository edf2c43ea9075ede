/*
 * Collects the data for saving a reminder: eleven string fields and a nullable Integer event id,
 * each mapped to a JSON key for Gson and carried between Android components as a Parcelable. Dates
 * and times are kept as strings, so their format is whatever the caller supplies; this class
 * neither parses nor checks them. The parcel constructor and writeToParcel must list all twelve
 * fields in the same order, and the id goes through writeValue and readValue so that null survives
 * the round trip.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveReminderRequest implements Parcelable {

    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("reminderEventName")
    @Expose
    private String reminderEventName;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    @SerializedName("pickuplocationName")
    @Expose
    private String pickuplocationName;
    /**
     * Kept as a single string; this class does not split or validate it.
     */
    @SerializedName("pickuplocationCoordinates")
    @Expose
    private String pickuplocationCoordinates;
    @SerializedName("reminderNotificationTime")
    @Expose
    private String reminderNotificationTime;
    @SerializedName("startDateTime")
    @Expose
    private String startDateTime;
    /**
     * Gson writes and reads this field only under the key endtDateTime as spelled here, so
     * changing the key changes the JSON.
     */
    @SerializedName("endtDateTime")
    @Expose
    private String endtDateTime;
    @SerializedName("reminderDays")
    @Expose
    private String reminderDays;
    /**
     * Field and key are both UTCDateTime; Gson matches on the annotated key, not the Java field
     * name.
     */
    @SerializedName("UTCDateTime")
    @Expose
    private String UTCDateTime;
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    /**
     * A boxed Integer so that it can be null, for example when no event id has been set; Gson by
     * default leaves null fields out of its JSON and reads a missing key as null.
     */
    @SerializedName("pickupReminderEventId")
    @Expose
    private Integer pickupReminderEventId;

    public SaveReminderRequest() {
    }

    /**
     * Mirrors writeToParcel field for field; a new string must go at the same position in both, or
     * every later field, the id included, is read from the wrong slot.
     */
    public SaveReminderRequest(Parcel in) {
        vin = in.readString();
        reminderEventName = in.readString();
        departureTime = in.readString();
        pickuplocationName = in.readString();
        pickuplocationCoordinates = in.readString();
        reminderNotificationTime = in.readString();
        startDateTime = in.readString();
        endtDateTime = in.readString();
        reminderDays = in.readString();
        UTCDateTime = in.readString();
        reminderType = in.readString();
        // readValue returns the Integer or the null that writeValue stored; a plain readInt could
        // not express null.
        pickupReminderEventId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SaveReminderRequest> CREATOR = new Creator<SaveReminderRequest>() {
        @Override
        public SaveReminderRequest createFromParcel(Parcel in) {
            return new SaveReminderRequest(in);
        }

        @Override
        public SaveReminderRequest[] newArray(int size) {
            return new SaveReminderRequest[size];
        }
    };

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndtDateTime() {
        return endtDateTime;
    }

    public Integer getPickupReminderEventId() {
        return pickupReminderEventId;
    }

    public String getPickuplocationCoordinates() {
        return pickuplocationCoordinates;
    }

    public String getPickuplocationName() {
        return pickuplocationName;
    }

    public String getReminderDays() {
        return reminderDays;
    }

    public String getReminderEventName() {
        return reminderEventName;
    }

    public String getReminderNotificationTime() {
        return reminderNotificationTime;
    }

    public String getReminderType() {
        return reminderType;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getUTCDateTime() {
        return UTCDateTime;
    }

    public String getVin() {
        return vin;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndtDateTime(String endtDateTime) {
        this.endtDateTime = endtDateTime;
    }

    public void setPickupReminderEventId(Integer pickupReminderEventId) {
        this.pickupReminderEventId = pickupReminderEventId;
    }

    public void setPickuplocationCoordinates(String pickuplocationCoordinates) {
        this.pickuplocationCoordinates = pickuplocationCoordinates;
    }

    public void setPickuplocationName(String pickuplocationName) {
        this.pickuplocationName = pickuplocationName;
    }

    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
    }

    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    public void setReminderNotificationTime(String reminderNotificationTime) {
        this.reminderNotificationTime = reminderNotificationTime;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setUTCDateTime(String UTCDateTime) {
        this.UTCDateTime = UTCDateTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns 0, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.vin);
        parcel.writeString(this.reminderEventName);
        parcel.writeString(this.departureTime);
        parcel.writeString(this.pickuplocationName);
        parcel.writeString(this.pickuplocationCoordinates);
        parcel.writeString(this.reminderNotificationTime);
        parcel.writeString(this.startDateTime);
        parcel.writeString(this.endtDateTime);
        parcel.writeString(this.reminderDays);
        parcel.writeString(this.UTCDateTime);
        parcel.writeString(this.reminderType);
        // writeValue tags the value with its type, so readValue restores the Integer or null on
        // the other side.
        parcel.writeValue(this.pickupReminderEventId);
    }
}
