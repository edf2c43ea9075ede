/*
 * Holds one stop-over point of a trip, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Gson fills the four fields by their serialized keys. The Parcel
 * constructor and writeToParcel copy the same fields in one fixed order, and
 * StopOverCoordinatesCreator, held as CREATOR, rebuilds instances.
 */
package com.torvirel.adrenox.tripsummary.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.remote.model.GnssInfo;

public class StopOverCoordinates implements Parcelable {

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<StopOverCoordinates> CREATOR = new StopOverCoordinatesCreator();

    @SerializedName("_id")
    @Expose
    private TripId tripId;

    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;

    @SerializedName("gnssInfo")
    @Expose
    private GnssInfo gnssInfo;
    @SerializedName("unixDate")
    @Expose
    private String unixDate;

    public StopOverCoordinates() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other would put values into the wrong fields.
     */
    public StopOverCoordinates(Parcel in) {
        tripId = in.readParcelable(TripId.class.getClassLoader());
        timeStamp = in.readString();
        gnssInfo = in.readParcelable(GnssInfo.class.getClassLoader());
        unixDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tripId, flags);
        dest.writeString(timeStamp);
        dest.writeParcelable(gnssInfo, flags);
        dest.writeString(unixDate);
    }

    public GnssInfo getGnssInfo() {
        return gnssInfo;
    }

    public TripId getId() {
        return tripId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUnixDate() {
        return unixDate;
    }

    public void setGnssInfo(GnssInfo gnssInfo) {
        this.gnssInfo = gnssInfo;
    }

    public void setId(TripId id) {
        this.tripId = id;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUnixDate(String unixDate) {
        this.unixDate = unixDate;
    }
}
