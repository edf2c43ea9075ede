/*
 * Models one live-tracking event as Gson reads it: vin, din and timeStamp strings, a top-level
 * canData and gnssInfo, and a nested data object. That data object holds its own canData plus a
 * GnssInfoForPID with coordinate lists in place of a single point. It is Parcelable, and the three
 * strings and three nested objects are written and read in one fixed order.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//LiveVehicleTrack data
public class LiveVehicleTrackEventData implements Parcelable {
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("din")
    @Expose
    private String din;
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("canData")
    @Expose
    private CanData canData;
    @SerializedName("gnssInfo")
    @Expose
    private GnssInfo gnssInfo;
    @SerializedName("data")
    @Expose
    private Data data;


    /**
     * Reads the three strings, then canData, gnssInfo and data, in the same order writeToParcel
     * uses. Each nested object is rebuilt by its own CREATOR.
     */
    public LiveVehicleTrackEventData(Parcel in) {
        vin = in.readString();
        din = in.readString();
        timeStamp = in.readString();
        canData = in.readParcelable(CanData.class.getClassLoader());
        gnssInfo = in.readParcelable(GnssInfo.class.getClassLoader());
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<LiveVehicleTrackEventData> CREATOR = new LiveVehicleTrackEventDataCreator();

    public CanData getCanData() {
        return canData;
    }

    public Data getData() {
        return data;
    }

    public String getDin() {
        return din;
    }

    public GnssInfo getGnssInfo() {
        return gnssInfo;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getVin() {
        return vin;
    }

    public void setCanData(CanData canData) {
        this.canData = canData;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDin(String din) {
        this.din = din;
    }

    public void setGnssInfo(GnssInfo gnssInfo) {
        this.gnssInfo = gnssInfo;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Gson serializes the whole tree, nested objects included, under their JSON names and without
     * calling their own toString methods.
     */
    public String toString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here needs the same position in the Parcel constructor, or every later read
     * is shifted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vin);
        parcel.writeString(din);
        parcel.writeString(timeStamp);
        parcel.writeParcelable(canData, i);
        parcel.writeParcelable(gnssInfo, i);
        parcel.writeParcelable(data, i);
    }
}
