/*
 * Wraps one DstGnssInfo under the JSON key "gnssInfo" and can be passed through an Android Parcel
 * by writing and reading that single nested Parcelable.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DstLocation implements Parcelable {
    public static final Parcelable.Creator<DstLocation> CREATOR = new DstLocationCreator();
    @SerializedName("gnssInfo")
    @Expose
    private DstGnssInfo gnssInfo;

    public DstLocation() {
    }

    /**
     * Reads with DstGnssInfo's class loader so the nested type can be resolved. This must mirror
     * writeToParcel, which writes only that one value.
     */
    public DstLocation(Parcel in) {
        gnssInfo = in.readParcelable(DstGnssInfo.class.getClassLoader());
    }

    public DstGnssInfo getGnssInfo() {
        return gnssInfo;
    }

    public void setGnssInfo(DstGnssInfo gnssInfo) {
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
