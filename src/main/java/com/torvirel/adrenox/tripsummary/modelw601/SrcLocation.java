/*
 * Wraps one SrcGnssInfo under the JSON key "gnssInfo" and can be passed through an Android Parcel
 * by writing and reading that single nested Parcelable.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SrcLocation implements Parcelable {
    public static final Parcelable.Creator<SrcLocation> CREATOR = new SrcLocationCreator();
    @SerializedName("gnssInfo")
    @Expose
    private SrcGnssInfo gnssInfo;

    public SrcLocation() {
    }

    /**
     * Reads with SrcGnssInfo's class loader so the nested type can be resolved. This must mirror
     * writeToParcel, which writes only that one value.
     */
    public SrcLocation(Parcel in) {
        gnssInfo = in.readParcelable(SrcGnssInfo.class.getClassLoader());
    }

    public SrcGnssInfo getGnssInfo() {
        return gnssInfo;
    }

    public void setGnssInfo(SrcGnssInfo gnssInfo) {
        this.gnssInfo = gnssInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(gnssInfo, flags);
    }
}
