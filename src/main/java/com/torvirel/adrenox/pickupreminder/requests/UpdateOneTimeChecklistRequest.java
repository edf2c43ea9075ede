/*
 * Holds the edited fields of a one-time reminder, plus a pickupReminderEventId in the place where
 * the share request has createdBy. Gson turns it into JSON through the SerializedName keys, and an
 * outer wrapper nests it under reminderdetailsinfo. For parceling, the eight fields are written
 * and read in one fixed order: five strings, two ints, then the long id. The setters fill a blank
 * instance before it is sent, and an id that was never set goes out as 0.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO Class for Edit reminder request
 *
 */
public class UpdateOneTimeChecklistRequest implements Parcelable {

    /**
     * JSON keys come from these annotations, so they match the share request key for key except
     * for the final id.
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
     * An int primitive: JSON without this key gives 0, and there is no way to tell that from an
     * explicit 0.
     */
    @SerializedName("radius")
    @Expose
    private int radius;
    @SerializedName("priorTime")
    @Expose
    private int priorTime;
    /**
     * The only long field here, read and written last with readLong and writeLong; if it is left
     * unset, 0 is sent.
     */
    @SerializedName("pickupReminderEventId")
    @Expose
    private long pickupReminderEventId;


    //Parcelable implementation
    public UpdateOneTimeChecklistRequest(Parcel in) {
        // Must follow the write order in writeToParcel. The strings are read first, so a caller
        // who sets only the id still gets null strings back after the round trip, not empty ones.
        vin = in.readString();
        reminderEventName = in.readString();
        departureTime = in.readString();
        pickuplocationName = in.readString();
        location = in.readString();
        radius = in.readInt();
        priorTime = in.readInt();
        pickupReminderEventId = in.readLong();
    }

    /**
     * Rebuilds instances for Android from a Parcel; newArray only makes an empty typed array of
     * the requested size.
     */
    public static final Creator<UpdateOneTimeChecklistRequest> CREATOR = new Creator<UpdateOneTimeChecklistRequest>() {
        @Override
        public UpdateOneTimeChecklistRequest createFromParcel(Parcel in) {
            return new UpdateOneTimeChecklistRequest(in);
        }

        @Override
        public UpdateOneTimeChecklistRequest[] newArray(int size) {
            return new UpdateOneTimeChecklistRequest[size];
        }
    };

    /**
     * No args constructor for use in serialization
     * 
     */
    public UpdateOneTimeChecklistRequest() {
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
        // 0, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The layout is vin, reminderEventName, departureTime, pickuplocationName and location as
        // strings, then radius and priorTime, then the id.
        parcel.writeString(vin);
        parcel.writeString(reminderEventName);
        parcel.writeString(departureTime);
        parcel.writeString(pickuplocationName);
        parcel.writeString(location);
        parcel.writeInt(radius);
        parcel.writeInt(priorTime);
        parcel.writeLong(pickupReminderEventId);
    }
}
