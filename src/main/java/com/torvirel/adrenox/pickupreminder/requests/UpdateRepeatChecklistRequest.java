/*
 * Holds the edited fields of a repeating reminder: the same eleven fields as the repeat share
 * request, then occurenceDate and a long pickupReminderEventId. Gson builds the JSON from the
 * SerializedName keys, and an outer wrapper nests it under reminderdetailsinfo. For parceling, all
 * thirteen fields go in one order: nine strings, two ints, the occurenceDate string, then the
 * long. Because occurenceDate comes after the ints and not with the other strings, a new field
 * must be placed with care in both writeToParcel and the Parcel constructor.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO Class for Repeat Checklist Edit Request
 *
 */
public class UpdateRepeatChecklistRequest implements Parcelable {

    /**
     * The JSON keys follow these annotations, so the Java names, spelling included, only matter
     * inside the app.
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
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    @SerializedName("reminderDays")
    @Expose
    private String reminderDays;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Primitive, so it defaults to 0 when unset or when the JSON has no radius key.
     */
    @SerializedName("radius")
    @Expose
    private int radius;
    @SerializedName("priorTime")
    @Expose
    private int priorTime;
    /**
     * The JSON key is spelled occurenceDate, and the server side must use that same spelling.
     */
    @SerializedName("occurenceDate")
    @Expose
    private String occurenceDate;
    /**
     * A long that defaults to 0, so a request whose id was never set carries 0.
     */
    @SerializedName("pickupReminderEventId")
    @Expose
    private long pickupReminderEventId;

    /**
     * Reads in write order: nine strings from vin to location, two ints, occurenceDate, then the
     * long id. For example, a reader that expected occurenceDate among the leading strings would
     * take the bytes of radius and priorTime as string data, and every later value would be wrong.
     */
    public UpdateRepeatChecklistRequest(Parcel in) {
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
        // A string read after the two ints, matching its write position in writeToParcel.
        occurenceDate = in.readString();
        pickupReminderEventId = in.readLong();
    }

    /**
     * Android looks this field up by name to rebuild the object.
     */
    public static final Creator<UpdateRepeatChecklistRequest> CREATOR = new Creator<UpdateRepeatChecklistRequest>() {
        @Override
        public UpdateRepeatChecklistRequest createFromParcel(Parcel in) {
            return new UpdateRepeatChecklistRequest(in);
        }

        @Override
        public UpdateRepeatChecklistRequest[] newArray(int size) {
            return new UpdateRepeatChecklistRequest[size];
        }
    };

    /**
     * Leaves every field at null or 0 so Gson or the setters can fill it in.
     */
    public UpdateRepeatChecklistRequest(){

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
     *     The occurenceDate
     */
    public String getOccurenceDate() {
        return occurenceDate;
    }

    /**
     * 
     * @param occurenceDate
     *     The occurenceDate
     */
    public void setOccurenceDate(String occurenceDate) {
        this.occurenceDate = occurenceDate;
    }

    /**
     * 
     * @return
     *     The pickupReminderEventId
     */
    public long getPickupReminderEventId() {
        return pickupReminderEventId;
    }

    /**
     * 
     * @param pickupReminderEventId
     *     The pickupReminderEventId
     */
    public void setPickupReminderEventId(long pickupReminderEventId) {
        this.pickupReminderEventId = pickupReminderEventId;
    }


    @Override
    public int describeContents() {
        // 0, because there are no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel layout must match the constructor one for one; with thirteen fields, a
        // missing or extra write shifts every read that follows.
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
        // Written between priorTime and the id, not with the other strings.
        parcel.writeString(occurenceDate);
        parcel.writeLong(pickupReminderEventId);
    }
}
