/*
 * Holds one one-time reminder as a request body for sharing. Gson maps each field to the JSON key
 * named in its SerializedName annotation, and Android can pass the same object between components
 * as a Parcel. writeToParcel writes the eight fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together. The no-argument constructor and the setters build an instance for sending; any field
 * left unset stays null, or 0 for radius, priorTime and createdBy.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO Class for Checklist entity
 *
 */
public class ShareOneTimeCheckList implements Parcelable {

    /**
     * Expose only matters when the Gson instance is built to skip fields without it; otherwise
     * every field here is serialized anyway.
     */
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
     * A primitive, so JSON without a radius key leaves it at 0 rather than null; the same holds
     * for priorTime and createdBy below.
     */
    @SerializedName("radius")
    @Expose
    private int radius;
    @SerializedName("priorTime")
    @Expose
    private int priorTime;
    @SerializedName("createdBy")
    @Expose
    private long createdBy;


    /**
     * A Parcel carries no field names, so this must read in exactly the order writeToParcel wrote.
     * Swapping the departureTime and pickuplocationName reads would silently put each value into
     * the other field.
     */
    public ShareOneTimeCheckList(Parcel in) {
        vin = in.readString();
        reminderEventName = in.readString();
        departureTime = in.readString();
        pickuplocationName = in.readString();
        location = in.readString();
        radius = in.readInt();
        priorTime = in.readInt();
        createdBy = in.readLong();
    }

    /**
     * Android finds this public static field by name when it rebuilds the object on the receiving
     * side.
     */
    public static final Creator<ShareOneTimeCheckList> CREATOR = new Creator<ShareOneTimeCheckList>() {
        @Override
        public ShareOneTimeCheckList createFromParcel(Parcel in) {
            return new ShareOneTimeCheckList(in);
        }

        @Override
        public ShareOneTimeCheckList[] newArray(int size) {
            return new ShareOneTimeCheckList[size];
        }
    };

    /**
     * No args constructor for use in serialization
     *
     */
    public ShareOneTimeCheckList() {
    }

    /**
     * 
     * @return
     *     The vin
     */
    public String getVin() {
        return vin;
    }

    /**
     * 
     * @param vin
     *     The vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 
     * @return
     *     The reminderEventName
     */
    public String getReminderEventName() {
        return reminderEventName;
    }

    /**
     * 
     * @param reminderEventName
     *     The reminderEventName
     */
    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    /**
     * 
     * @return
     *     The departureTime
     */
    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * 
     * @param departureTime
     *     The departureTime
     */
    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    /**
     * 
     * @return
     *     The pickuplocationName
     */
    public String getPickuplocationName() {
        return pickuplocationName;
    }

    /**
     * 
     * @param pickuplocationName
     *     The pickuplocationName
     */
    public void setPickuplocationName(String pickuplocationName) {
        this.pickuplocationName = pickuplocationName;
    }

    /**
     * 
     * @return
     *     The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * 
     * @return
     *     The radius
     */
    public int getRadius() {
        return radius;
    }

    /**
     * 
     * @param radius
     *     The radius
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * 
     * @return
     *     The priorTime
     */
    public int getPriorTime() {
        return priorTime;
    }

    /**
     * 
     * @param priorTime
     *     The priorTime
     */
    public void setPriorTime(int priorTime) {
        this.priorTime = priorTime;
    }

    /**
     *
     * @return
     * The createdby
     */
    public long getCreatedBy() {
        return createdBy;
    }

    /**
     *
     * @param createdBy
     *     The createdby
     */
    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument goes unused because every field is a string or a primitive.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The layout is five strings, then radius and priorTime as ints, then createdBy as a long;
        // the constructor mirrors it.
        parcel.writeString(vin);
        parcel.writeString(reminderEventName);
        parcel.writeString(departureTime);
        parcel.writeString(pickuplocationName);
        parcel.writeString(location);
        parcel.writeInt(radius);
        parcel.writeInt(priorTime);
        parcel.writeLong(createdBy);
    }
}
