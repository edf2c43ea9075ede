/*
 * Holds a SaveReminderRequest as reminderdetailsinfo together with a nullable eventId, for editing
 * a reminder. It parcels the nested request first and the id second, and reads them back in that
 * order.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for Edit Reminder entity
 *
 */
public class UpdateReminderRequest implements Parcelable {

    @SerializedName("reminderdetailsinfo")
    @Expose
    private SaveReminderRequest reminderdetailsinfo;
    /**
     * A boxed Integer, so it can be absent: null stays null through Gson input and through the
     * Parcel.
     */
    @SerializedName("eventId")
    @Expose
    private Integer eventId;


    /**
     * No args constructor for use in serialization
     * 
     */
    public UpdateReminderRequest() {
    }

    public UpdateReminderRequest(Parcel in) {
        reminderdetailsinfo = in.readParcelable(SaveReminderRequest.class.getClassLoader());
        // readValue returns an Object from the type tag that writeValue stored, so the cast is
        // needed; a stored null comes back as null.
        eventId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * 
     * @return
     *     The reminderdetailsinfo
     */
    public SaveReminderRequest getReminderdetailsinfo() {
        return reminderdetailsinfo;
    }

    /**
     * 
     * @param reminderdetailsinfo
     *     The reminderdetailsinfo
     */
    public void setReminderdetailsinfo(SaveReminderRequest reminderdetailsinfo) {
        this.reminderdetailsinfo = reminderdetailsinfo;
    }

    /**
     * 
     * @return
     *     The eventId
     */
    public Integer getEventId() {
        return eventId;
    }

    /**
     * 
     * @param eventId
     *     The eventId
     */
    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(reminderdetailsinfo, i);
        // writeValue writes a type tag before the number, which lets a null eventId survive the
        // trip; writeInt could not hold null.
        parcel.writeValue(eventId);
    }

    public static final Parcelable.Creator<UpdateReminderRequest> CREATOR = new Parcelable.Creator<UpdateReminderRequest>() {
        @Override
        public UpdateReminderRequest createFromParcel(Parcel in) {
            return new UpdateReminderRequest(in);
        }

        @Override
        public UpdateReminderRequest[] newArray(int size) {
            return new UpdateReminderRequest[size];
        }
    };
}
