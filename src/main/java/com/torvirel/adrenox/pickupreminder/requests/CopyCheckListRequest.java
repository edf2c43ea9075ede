/*
 * Holds the fields of one checklist copy entry, named for Gson by their JSON keys, and lets
 * Android pass it in a Parcel. The parcel constructor and writeToParcel form a pair that must
 * agree on field order and type: five strings, then two ints, then one long. CopyCheckList uses
 * the CREATOR here to rebuild each element of its list.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CopyCheckListRequest implements Parcelable {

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
     * Primitive int, so it is 0 when never set or when the JSON key is missing, never null.
     */
    @SerializedName("radius")
    @Expose
    private int radius;
    @SerializedName("priorTime")
    @Expose
    private int priorTime;
    /**
     * Written with writeLong and read with readLong; using an int call on only one side would
     * shift every read after it.
     */
    @SerializedName("copiedfromId")
    @Expose
    private long copiedfromId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping the radius and
     * priorTime reads, for example, would silently exchange their values because both are ints.
     */
    public CopyCheckListRequest(Parcel in) {
        this.vin = in.readString();
        this.reminderEventName = in.readString();
        this.departureTime = in.readString();
        this.pickuplocationName = in.readString();
        this.location = in.readString();
        this.radius = in.readInt();
        this.priorTime = in.readInt();
        this.copiedfromId = in.readLong();
    }

    /**
     * Used by Gson and by callers that fill the object through setters; every field starts as null
     * or zero.
     */
    public CopyCheckListRequest() {
    }

    public static final Creator<CopyCheckListRequest> CREATOR = new Creator<CopyCheckListRequest>() {
        @Override
        public CopyCheckListRequest createFromParcel(Parcel in) {
            return new CopyCheckListRequest(in);
        }

        @Override
        public CopyCheckListRequest[] newArray(int size) {
            return new CopyCheckListRequest[size];
        }
    };

    public long getCopiedfromId() {
        return copiedfromId;
    }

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

    public void setCopiedfromId(long copiedfromId) {
        this.copiedfromId = copiedfromId;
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString keeps null values, so readString gives null back on the other side.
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
        parcel.writeLong(this.copiedfromId);
    }
}
