/*
 * Holds a SaveRepeatReminderRequest under the JSON key reminderdetailsinfo, so a repeat reminder
 * edit is sent as one nested object. Unlike the one-time edit request, it carries no eventId.
 * Parceling writes and reads only the nested request.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO Class for Repeat reminder request
 *
 */
public class UpdateRepeatReminderRequest implements Parcelable {

    /**
     * The JSON key is the same one the other wrappers use, so the object type, not the key, tells
     * the repeat edit apart.
     */
    @SerializedName("reminderdetailsinfo")
    @Expose
    private SaveRepeatReminderRequest reminderdetailsinfo;
    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateRepeatReminderRequest() {
    }

    public UpdateRepeatReminderRequest(Parcel in) {
        // The nested object's type comes from the class name stored in the parcel, resolved with
        // the given class loader; a null written below reads back as null.
        reminderdetailsinfo = in.readParcelable(SaveReminderRequest.class.getClassLoader());
    }

    /**
     *
     * @return
     *     The reminderdetailsinfo
     */
    public SaveRepeatReminderRequest getReminderdetailsinfo() {
        return reminderdetailsinfo;
    }

    /**
     *
     * @param reminderdetailsinfo
     *     The reminderdetailsinfo
     */
    public void setReminderdetailsinfo(SaveRepeatReminderRequest reminderdetailsinfo) {
        this.reminderdetailsinfo = reminderdetailsinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are passed on to the nested request's own writeToParcel.
        parcel.writeParcelable(reminderdetailsinfo, i);
    }

    public static final Parcelable.Creator<UpdateRepeatReminderRequest> CREATOR = new Parcelable.Creator<UpdateRepeatReminderRequest>() {
        @Override
        public UpdateRepeatReminderRequest createFromParcel(Parcel in) {
            return new UpdateRepeatReminderRequest(in);
        }

        @Override
        public UpdateRepeatReminderRequest[] newArray(int size) {
            return new UpdateRepeatReminderRequest[size];
        }
    };
}
