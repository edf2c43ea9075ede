/*
 * Pairs a CanData with a GnssInfoForPID under the JSON keys "canData" and "gnssInfo", and carries
 * both across a parcel as nested Parcelables.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("canData")
    @Expose
    private CanData canData;

    @SerializedName("gnssInfo")
    @Expose
    private GnssInfoForPID gnssInfo;


    /**
     * Reads canData and then gnssInfo, the order in which writeToParcel writes them.
     * writeParcelable records a null, so either field can come back null.
     */
    public Data(Parcel in) {
        canData = in.readParcelable(CanData.class.getClassLoader());
        gnssInfo = in.readParcelable(GnssInfo.class.getClassLoader());
    }

    public static final Creator<Data> CREATOR = new DataCreator();

    public CanData getCanData() {
        return canData;
    }

    public GnssInfoForPID getGnssInfo() {
        return gnssInfo;
    }

    public void setCanData(CanData canData) {
        this.canData = canData;
    }

    public void setGnssInfo(GnssInfoForPID gnssInfo) {
        this.gnssInfo = gnssInfo;
    }

    /**
     * Builds on the nested toString methods, so canData appears as JSON and gnssInfo in its own
     * braces format; a null field prints as "null".
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "canData=" + canData +
                        ", gnssInfo=" + gnssInfo +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(canData, i);
        parcel.writeParcelable(gnssInfo, i);
    }
}
