/*
 * Carries the settings sent to update a vehicle's reminder and reassessment times, mapped to JSON
 * keys by Gson annotations. The times are primitive longs, so they are never null and are parceled
 * with plain writeLong and readLong. Both sides use the order reassessmentTime, reminderTime,
 * vehicleId.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSettingRequest implements Parcelable {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("reassessmentTime")
    @Expose
    private long reassessmentTime;
    @SerializedName("reminderTime")
    @Expose
    private long reminderTime;

    /**
     * Takes reassessmentTime before reminderTime, so new UpdateSettingRequest(15, 30, id) sets the
     * reassessment time to 15 and the reminder time to 30. Swapping the arguments still compiles
     * but swaps the settings.
     */
    public UpdateSettingRequest(long reassessmentTime, long reminderTime, String vehicleId) {
        this.reassessmentTime = reassessmentTime;
        this.reminderTime = reminderTime;
        this.vehicleId = vehicleId;
    }

    public UpdateSettingRequest(Parcel in) {
        // The read order matches writeToParcel; a null vehicleId written by writeString reads back
        // as null.
        this.reassessmentTime = in.readLong();
        this.reminderTime = in.readLong();
        this.vehicleId = in.readString();
    }

    public static final Creator<UpdateSettingRequest> CREATOR = new Creator<UpdateSettingRequest>() {
        @Override
        public UpdateSettingRequest createFromParcel(Parcel in) {
            return new UpdateSettingRequest(in);
        }

        @Override
        public UpdateSettingRequest[] newArray(int size) {
            return new UpdateSettingRequest[size];
        }
    };

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public long getReassessmentTime() {
        return reassessmentTime;
    }

    public void setReassessmentTime(long reassessmentTime) {
        this.reassessmentTime = reassessmentTime;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.reassessmentTime);
        dest.writeLong(this.reminderTime);
        dest.writeString(this.vehicleId);
    }
}
