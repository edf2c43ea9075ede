/*
 * Holds a vehicle id, a trip tag number and a trip id, which Gson maps to JSON keys of the same
 * names, and flattens them into an Android Parcel and back. The Parcel constructor and
 * writeToParcel must use the same field order: vehicleId, then tripTag, then tripId.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTripTag implements Parcelable {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("tripTag")
    @Expose
    private Integer tripTag;
    @SerializedName("tripId")
    @Expose
    private String tripId;

    /**
     * Unmarshalling goes through UpdateTripTagCreator, which calls the Parcel constructor below.
     */
    public final static Parcelable.Creator<UpdateTripTag> CREATOR = new UpdateTripTagCreator();

    public UpdateTripTag() {
    }

    /**
     * Reads must match the write order in writeToParcel. Swapping two reads would put each value
     * into the wrong field.
     */
    public UpdateTripTag(Parcel in) {
        this.vehicleId = in.readString();
        // writeValue and readValue store a type marker with the value, so a null tripTag comes
        // back as null rather than failing like a primitive int would.
        this.tripTag = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripId = in.readString();
    }

    public String getTripId() {
        return tripId;
    }

    public Integer getTripTag() { return tripTag; }

    public String getVehicleId() {
        return vehicleId;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleId);
        dest.writeValue(tripTag);
        dest.writeString(tripId);
    }

}
