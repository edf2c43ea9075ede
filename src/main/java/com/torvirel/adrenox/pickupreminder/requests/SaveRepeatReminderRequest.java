/*
 * Holds the data for saving a repeating reminder: nine strings plus a nullable Integer event id,
 * mapped to JSON keys for Gson and sent between Android components as a Parcelable. Unlike
 * SaveRepeatChecklistRequest it has pickup coordinates in place of location, radius and priorTime,
 * and it carries pickupReminderEventId. The parcel constructor and writeToParcel must use the same
 * field order, with the id last through writeValue and readValue.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveRepeatReminderRequest implements Parcelable {

    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("reminderEventName")
    @Expose
    private String reminderEventName;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("pickuplocationName")
    @Expose
    private String pickuplocationName;
    @SerializedName("pickuplocationCoordinates")
    @Expose
    private String pickuplocationCoordinates;
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;
    /**
     * Starts as an empty string rather than null, so an object made with the no-argument
     * constructor holds "" here until set; Gson, which calls that constructor when one exists,
     * keeps "" when the key is absent, while the parcel constructor overwrites it with whatever
     * was written, null included.
     */
    @SerializedName("reminderDays")
    @Expose
    private String reminderDays="";
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    /**
     * Boxed so that it can be null, for instance when the request has no event id yet.
     */
    @SerializedName("pickupReminderEventId")
    @Expose
    private Integer pickupReminderEventId;

    public SaveRepeatReminderRequest() {
    }

    /**
     * Reads the nine strings and then the id in the order writeToParcel writes them; readValue
     * with Integer's class loader returns the stored Integer or null.
     */
    public SaveRepeatReminderRequest(Parcel in) {
        vin = in.readString();
        reminderEventName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        pickuplocationName = in.readString();
        pickuplocationCoordinates = in.readString();
        notificationTime = in.readString();
        reminderDays = in.readString();
        reminderType = in.readString();
        pickupReminderEventId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SaveRepeatReminderRequest> CREATOR = new Creator<SaveRepeatReminderRequest>() {
        @Override
        public SaveRepeatReminderRequest createFromParcel(Parcel in) {
            return new SaveRepeatReminderRequest(in);
        }

        @Override
        public SaveRepeatReminderRequest[] newArray(int size) {
            return new SaveRepeatReminderRequest[size];
        }
    };

    public String getEndDate() {
        return endDate;
    }

    public String getNotificationTime() {
        return notificationTime;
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

    public String getReminderType() {
        return reminderType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getVin() {
        return vin;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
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
     * Returns 0: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue records a type tag before the id, so a null id round-trips as null instead of
     * throwing, as unboxing it for writeInt would.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.vin);
        parcel.writeString(this.reminderEventName);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.pickuplocationName);
        parcel.writeString(this.pickuplocationCoordinates);
        parcel.writeString(this.notificationTime);
        parcel.writeString(this.reminderDays);
        parcel.writeString(this.reminderType);
        parcel.writeValue(this.pickupReminderEventId);
    }
}
