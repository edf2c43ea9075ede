/*
 * Holds a vehicle's journey settings: a vehicle id plus reminder and reassessment times, all of
 * which can be null, mapped from JSON keys. It is the payload nested in JourneySettingResponse. It
 * parcels its three fields with writeValue in the order vehicleId, reminderTime, reassessmentTime,
 * and the Parcel constructor reads them back in that order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveSettingDataModel implements Parcelable {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("reminderTime")
    @Expose
    private Long reminderTime;
    @SerializedName("reassessmentTime")
    @Expose
    private Long reassessmentTime;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SaveSettingDataModel() {
    }

    /**
     * The argument order is vehicleId, reminderTime, reassessmentTime. UpdateSettingRequest's
     * constructor takes the two times first and in the opposite order, so values copied between
     * the two must be matched by name.
     */
    public SaveSettingDataModel(String vehicleId, Long reminderTime, Long reassessmentTime) {
        super();
        this.vehicleId = vehicleId;
        this.reminderTime = reminderTime;
        this.reassessmentTime = reassessmentTime;
    }

    public SaveSettingDataModel(Parcel in) {
        this.vehicleId = ((String) in.readValue((String.class.getClassLoader())));
        // Both times are Long, so a missing value survives parceling as null rather than 0.
        this.reminderTime = ((Long) in.readValue((Long.class.getClassLoader())));
        this.reassessmentTime = ((Long) in.readValue((Long.class.getClassLoader())));
    }

    public static final Creator<SaveSettingDataModel> CREATOR = new Creator<SaveSettingDataModel>() {
        @Override
        public SaveSettingDataModel createFromParcel(Parcel in) {
            return new SaveSettingDataModel(in);
        }

        @Override
        public SaveSettingDataModel[] newArray(int size) {
            return new SaveSettingDataModel[size];
        }
    };

    public Long getReassessmentTime() {
        return reassessmentTime;
    }

    public void setReassessmentTime(Long reassessmentTime) {
        this.reassessmentTime = reassessmentTime;
    }

    public Long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(Long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; swapping the two Long writes would silently
        // swap the times.
        dest.writeValue(this.vehicleId);
        dest.writeValue(this.reminderTime);
        dest.writeValue(this.reassessmentTime);
    }

}
