/*
 * Holds the fields for saving a one-time checklist: five strings and two ints mapped to JSON keys
 * for Gson, with Parcelable support so the object can travel between Android components. It has
 * the same fields as CopyCheckListRequest except copiedfromId, so its parcel layout ends after
 * priorTime.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveOneTimeChecklistRequest implements Parcelable {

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
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * radius and priorTime are primitive ints: they default to 0 and are never null in JSON
     * output.
     */
    @SerializedName("radius")
    @Expose
    private int radius;
    @SerializedName("priorTime")
    @Expose
    private int priorTime;

    /**
     * Reads vin, reminderEventName, departureTime, pickuplocationName and location as strings,
     * then radius and priorTime as ints, matching writeToParcel one for one; a new field must go
     * at the same position in both.
     */
    public SaveOneTimeChecklistRequest(Parcel in) {
        this.vin = in.readString();
        this.reminderEventName = in.readString();
        this.departureTime = in.readString();
        this.pickuplocationName = in.readString();
        this.location = in.readString();
        this.radius = in.readInt();
        this.priorTime = in.readInt();
    }

    /**
     * Used to build a request that is then filled through the setters; all fields start as null or
     * 0.
     */
    public SaveOneTimeChecklistRequest() {
    }

    public static final Creator<SaveOneTimeChecklistRequest> CREATOR = new Creator<SaveOneTimeChecklistRequest>() {
        @Override
        public SaveOneTimeChecklistRequest createFromParcel(Parcel in) {
            return new SaveOneTimeChecklistRequest(in);
        }

        @Override
        public SaveOneTimeChecklistRequest[] newArray(int size) {
            return new SaveOneTimeChecklistRequest[size];
        }
    };

    public String getDepartureTime() {
        return departureTime;
    }

    public String getLocation() {
        return location;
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

    public String getReminderEventName() {
        return reminderEventName;
    }

    public String getVin() {
        return vin;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns 0 since no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not read; the output is the same whatever it holds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.vin);
        parcel.writeString(this.reminderEventName);
        parcel.writeString(this.departureTime);
        parcel.writeString(this.pickuplocationName);
        parcel.writeString(this.location);
        parcel.writeInt(this.radius);
        parcel.writeInt(this.priorTime);
    }
}
