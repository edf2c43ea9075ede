/*
 * Carries a checklist id, update type, date and integer status for a recurring checklist update,
 * mapped to JSON keys for Gson and passed between Android components as a Parcelable. Three
 * strings and one int are written by writeToParcel and read back by the parcel constructor in the
 * same order.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoneRecurringChecklistRequest implements Parcelable {

    @SerializedName("checklistId")
    @Expose
    private String checklistId;
    @SerializedName("updateType")
    @Expose
    private String updateType;
    @SerializedName("checklistDate")
    @Expose
    private String checklistDate;
    /**
     * An int, so an unset status is 0 rather than null.
     */
    @SerializedName("checklistStatus")
    @Expose
    private int checklistStatus;

    /**
     * Must mirror writeToParcel: checklistId, updateType, checklistDate, then checklistStatus;
     * reading the strings out of order would swap their values without any error.
     */
    public DoneRecurringChecklistRequest(Parcel in) {
        this.checklistId = in.readString();
        this.updateType = in.readString();
        this.checklistDate = in.readString();
        this.checklistStatus = in.readInt();
    }

    public DoneRecurringChecklistRequest() {
    }

    /**
     * The framework uses this to rebuild instances, including arrays through newArray, from a
     * parcel.
     */
    public static final Creator<DoneRecurringChecklistRequest> CREATOR = new Creator<DoneRecurringChecklistRequest>() {
        @Override
        public DoneRecurringChecklistRequest createFromParcel(Parcel in) {
            return new DoneRecurringChecklistRequest(in);
        }

        @Override
        public DoneRecurringChecklistRequest[] newArray(int size) {
            return new DoneRecurringChecklistRequest[size];
        }
    };

    public String getChecklistDate() {
        return checklistDate;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public int getChecklistStatus() {
        return checklistStatus;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setChecklistDate(String checklistDate) {
        this.checklistDate = checklistDate;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public void setChecklistStatus(int checklistStatus) {
        this.checklistStatus = checklistStatus;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.checklistId);
        parcel.writeString(this.updateType);
        parcel.writeString(this.checklistDate);
        parcel.writeInt(this.checklistStatus);
    }
}
