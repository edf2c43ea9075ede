/*
 * Wraps one UpdateRepeatChecklistRequest under the JSON key reminderdetailsinfo, so a repeat edit
 * is sent as a single nested object. When parceled, the nested request is written and read as a
 * whole.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for Repeat checklist Edit Entity
 *
 */
public class UpdateRepeatChecklist implements Parcelable{

    @SerializedName("reminderdetailsinfo")
    @Expose
    private UpdateRepeatChecklistRequest reminderdetailsinfo;

    public static final Creator<UpdateRepeatChecklist> CREATOR = new Creator<UpdateRepeatChecklist>() {
        @Override
        public UpdateRepeatChecklist createFromParcel(Parcel in) {
            return new UpdateRepeatChecklist(in);
        }

        @Override
        public UpdateRepeatChecklist[] newArray(int size) {
            return new UpdateRepeatChecklist[size];
        }
    };

    public UpdateRepeatChecklist(){

    }

    /**
     *
     * @return
     *     The reminderdetailsinfo
     */
    public UpdateRepeatChecklistRequest getReminderdetailsinfo(){
        return reminderdetailsinfo;
    }

    /**
     *
     * @param reminderdetailsinfo
     *     The reminderdetailsinfo
     */
    public void setReminderdetailsinfo(UpdateRepeatChecklistRequest reminderdetailsinfo){
        this.reminderdetailsinfo = reminderdetailsinfo;
    }

    public UpdateRepeatChecklist(Parcel in){
        // Pairs with writeParcelable below; the type is found from the class name stored in the
        // parcel, using the given class loader.
        this.reminderdetailsinfo = in.readParcelable(SaveReminderRequest.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are passed on to the nested object, and a null field reads back as null.
        parcel.writeParcelable(reminderdetailsinfo, i);
    }
}
