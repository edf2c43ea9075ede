/*
 * Carries six values, a vehicle id, start and end date strings, a trip tag, a trip id and a
 * location string, bound to JSON keys by SerializedName for Gson. It can also be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor handle the fields in the same fixed
 * order, and the getters and setters only read or replace them.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripHistoryInput implements Parcelable
{

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("tripTag")
    @Expose
    private Integer tripTag;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("location")
    @Expose
    private String location;
    public final static Parcelable.Creator<TripHistoryInput> CREATOR = new Creator<TripHistoryInput>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TripHistoryInput createFromParcel(Parcel in) {
            return new TripHistoryInput(in);
        }

        public TripHistoryInput[] newArray(int size) {
            return (new TripHistoryInput[size]);
        }

    }
            ;

    /**
     * Reads the six fields in exactly the order writeToParcel writes them. tripTag goes through
     * readValue, so a null tag written by writeValue comes back as null.
     */
    public TripHistoryInput(Parcel in) {
        this.vehicleId = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.tripTag = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripId = in.readString();
        this.location = in.readString();
    }

    /**
     * Leaves all six fields null until setters or Gson fill them.
     */
    public TripHistoryInput() {

    }

    public String getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTripId() {
        return tripId;
    }

    /**
     * May be null; unboxing it into an int throws NullPointerException.
     */
    public Integer getTripTag() {
        return tripTag;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripTag(Integer tripTag) {
        this.tripTag = tripTag;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor's reads. tripTag uses writeValue rather than
     * writeInt so that it may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeValue(tripTag);
        dest.writeString(tripId);
        dest.writeString(location);
    }

  }
