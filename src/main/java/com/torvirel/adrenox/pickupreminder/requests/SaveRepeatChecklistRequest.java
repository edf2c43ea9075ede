/*
 * Holds the fields for saving a repeating checklist: nine strings and two ints, mapped to JSON
 * keys for Gson and passed between Android components as a Parcelable. Compared with
 * SaveOneTimeChecklistRequest it replaces departureTime with a start and end date and adds
 * notificationTime, reminderType and reminderDays, all strings whose format this class does not
 * check. The parcel constructor and writeToParcel share one field order, with the strings first
 * and the two ints last.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveRepeatChecklistRequest implements Parcelable {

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
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    /**
     * A single string; how days are encoded in it is left to the caller, and it starts as null
     * here.
     */
    @SerializedName("reminderDays")
    @Expose
    private String reminderDays;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Both ints default to 0, so a request that never sets them still sends 0 for radius and
     * priorTime rather than leaving them out.
     */
    @SerializedName("radius")
    @Expose
    private int radius;
    @SerializedName("priorTime")
    @Expose
    private int priorTime;

    /**
     * Reads in the order vin, reminderEventName, startDate, endDate, pickuplocationName,
     * notificationTime, reminderType, reminderDays, location, radius, priorTime, which must match
     * writeToParcel; because the first nine are all strings, a misordered read swaps values
     * without raising an error.
     */
    public SaveRepeatChecklistRequest(Parcel in) {
        this.vin = in.readString();
        this.reminderEventName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.pickuplocationName = in.readString();
        this.notificationTime = in.readString();
        this.reminderType = in.readString();
        this.reminderDays = in.readString();
        this.location = in.readString();
        this.radius = in.readInt();
        this.priorTime = in.readInt();
    }

    /**
     * No-argument constructor for Gson and for callers that fill the object through setters.
     */
    public SaveRepeatChecklistRequest() {
    }

    public static final Creator<SaveRepeatChecklistRequest> CREATOR = new Creator<SaveRepeatChecklistRequest>() {
        @Override
        public SaveRepeatChecklistRequest createFromParcel(Parcel in) {
            return new SaveRepeatChecklistRequest(in);
        }

        @Override
        public SaveRepeatChecklistRequest[] newArray(int size) {
            return new SaveRepeatChecklistRequest[size];
        }
    };

    public String getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public String getPickuplocationName() {
        return pickuplocationName;
    }

    public int getPriorTime() {
        return priorTime;
    }

    public int getRadius() {
        return radius;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setPickuplocationName(String pickuplocationName) {
        this.pickuplocationName = pickuplocationName;
    }

    public void setPriorTime(int priorTime) {
        this.priorTime = priorTime;
    }

    public void setRadius(int radius) {
        this.radius = radius;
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
     * Returns 0 since nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field once in the shared order; writeString keeps nulls, so unset string fields
     * come back as null, not as empty strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.vin);
        parcel.writeString(this.reminderEventName);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.pickuplocationName);
        parcel.writeString(this.notificationTime);
        parcel.writeString(this.reminderType);
        parcel.writeString(this.reminderDays);
        parcel.writeString(this.location);
        parcel.writeInt(this.radius);
        parcel.writeInt(this.priorTime);
    }
}
