/*
 * Carries a repeating reminder for sharing, with the same Gson key mapping and Parcel round trip
 * as the one-time share request. Instead of a single departure time it has start and end dates, a
 * notification time, a reminder type and reminder days, all kept as plain strings and neither
 * parsed nor checked here. writeToParcel and the Parcel constructor handle the twelve fields in
 * one fixed order: nine strings, two ints, then one long. Any field added to one side must go into
 * the other at the same position, or every later value shifts.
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
public class ShareRepeatCheckList implements Parcelable {

    /**
     * Each SerializedName fixes the JSON key, so renaming a Java field leaves the wire format
     * unchanged.
     */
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
    /**
     * The class stores this text exactly as given; its format is decided by whoever calls the
     * setter.
     */
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    /**
     * One string, not a list, so several days must already be packed into this text by the caller.
     */
    @SerializedName("reminderDays")
    @Expose
    private String reminderDays;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Unset, this stays 0 and is sent as 0, because an int cannot be null.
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
     * Reads in write order: strings from vin through location, then radius, priorTime and
     * createdBy. Reading createdBy with readInt instead of readLong would take too few bytes, and
     * any field read after it would get the wrong values.
     */
    public ShareRepeatCheckList(Parcel in) {
        vin = in.readString();
        reminderEventName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        pickuplocationName = in.readString();
        notificationTime = in.readString();
        reminderType = in.readString();
        reminderDays = in.readString();
        location = in.readString();
        radius = in.readInt();
        priorTime = in.readInt();
        createdBy = in.readLong();
    }

    /**
     * Used by Android to rebuild the object, and to make typed arrays when a list of these is
     * unparceled.
     */
    public static final Creator<ShareRepeatCheckList> CREATOR = new Creator<ShareRepeatCheckList>() {
        @Override
        public ShareRepeatCheckList createFromParcel(Parcel in) {
            return new ShareRepeatCheckList(in);
        }

        @Override
        public ShareRepeatCheckList[] newArray(int size) {
            return new ShareRepeatCheckList[size];
        }
    };

    /**
     * No args constructor for use in serialization
     * 
     */
    public ShareRepeatCheckList() {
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
     *     The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The startDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * @return
     *     The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The endDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
     *     The notificationTime
     */
    public String getNotificationTime() {
        return notificationTime;
    }

    /**
     * 
     * @param notificationTime
     *     The notificationTime
     */
    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    /**
     * 
     * @return
     *     The reminderType
     */
    public String getReminderType() {
        return reminderType;
    }

    /**
     * 
     * @param reminderType
     *     The reminderType
     */
    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    /**
     * 
     * @return
     *     The reminderDays
     */
    public String getReminderDays() {
        return reminderDays;
    }

    /**
     * 
     * @param reminderDays
     *     The reminderDays
     */
    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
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
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout and must match the constructor exactly; location comes
        // last among the strings, not next to pickuplocationName.
        parcel.writeString(vin);
        parcel.writeString(reminderEventName);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(pickuplocationName);
        parcel.writeString(notificationTime);
        parcel.writeString(reminderType);
        parcel.writeString(reminderDays);
        parcel.writeString(location);
        parcel.writeInt(radius);
        parcel.writeInt(priorTime);
        parcel.writeLong(createdBy);
    }
}
