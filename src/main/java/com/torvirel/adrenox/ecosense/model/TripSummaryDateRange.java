/*
 * Holds a date range and vehicle id that Gson maps to and from the startDate, endDate and
 * vehicleId JSON keys, and that Android can pass between components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order, vehicleId then startDate then
 * endDate. If one changes without the other, values land in the wrong fields.
 */
package com.torvirel.adrenox.ecosense.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripSummaryDateRange implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TripSummaryDateRange> CREATOR = new TripSummaryDateRangeCreator();
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;

    public TripSummaryDateRange() {
    }

    /**
     * Reads strings in the exact order writeToParcel writes them, so the two must change together.
     */
    public TripSummaryDateRange(Parcel in) {
        this.vehicleId = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 marks no special contents such as file descriptors.
        return 0;
    }


    public String getEndDate() {
        return this.endDate;
    }

    public String getStartDate() {
        return this.startDate;
    }


    public String getVehicleId() {
        return this.vehicleId;
    }


    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicleId);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }
}
