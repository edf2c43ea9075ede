/*
 * Wraps one UpdateOneTimeChecklistRequest under the JSON key reminderdetailsinfo, so the edit is
 * sent as a single nested object. The same nested request is parceled as a whole.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for OneTimeChecklist Edit entity
 *
 */
public class UpdateOneTimeCheckList implements Parcelable{

    @SerializedName("reminderdetailsinfo")
    @Expose
    private UpdateOneTimeChecklistRequest reminderdetailsinfo;


    public UpdateOneTimeCheckList() {

    }

    /**
     *
     * @return
     *     The reminderdetailsinfo
     */
    public UpdateOneTimeChecklistRequest getReminderdetailsinfo(){
        return reminderdetailsinfo;
    }

    /**
     *
     * @param reminderdetailsinfo
     *     The reminderdetailsinfo
     */
    public void setReminderdetailsinfo(UpdateOneTimeChecklistRequest reminderdetailsinfo){
        this.reminderdetailsinfo = reminderdetailsinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the nested object's class name before its fields, so the reader
        // can find its CREATOR; a null field is written as a marker and reads back as null.
        parcel.writeParcelable(reminderdetailsinfo, i);
    }

    public static final Parcelable.Creator<UpdateOneTimeCheckList> CREATOR = new Parcelable.Creator<UpdateOneTimeCheckList>() {
        @Override
        public UpdateOneTimeCheckList createFromParcel(Parcel in) {
            return new UpdateOneTimeCheckList(in);
        }

        @Override
        public UpdateOneTimeCheckList[] newArray(int size) {
            return new UpdateOneTimeCheckList[size];
        }
    };

    public UpdateOneTimeCheckList(Parcel in){
        // Must pair with writeParcelable above; the class loader given here is used to resolve the
        // nested type named in the parcel.
        this.reminderdetailsinfo = in.readParcelable(SaveReminderRequest.class.getClassLoader());
    }
}
