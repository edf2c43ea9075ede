/*
 * Carries one toll's name, stretch and single fee as strings so the item can travel between
 * components as a Parcelable. writeToParcel writes the three strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. The static CREATOR hands unparcelling to
 * TollListCustomResponseCreator, which calls the Parcel constructor. Setters let each field be
 * replaced after construction.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TollListCustomResponse implements Parcelable {
    private String tollName, tollStretch, singleFee;

    public TollListCustomResponse(String tollName, String tollStretch, String singleFee) {
        this.tollName = tollName;
        this.tollStretch = tollStretch;
        this.singleFee = singleFee;
    }

    /**
     * The reads must mirror writeToParcel: name, then stretch, then fee. If only one side is
     * reordered, the values land in the wrong fields, for example the fee ending up in tollName.
     */
    public TollListCustomResponse(Parcel in) {
        this.tollName = in.readString();
        this.tollStretch = in.readString();
        this.singleFee = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling, so it must stay
     * public, static and called that.
     */
    public static final Creator<TollListCustomResponse> CREATOR = new TollListCustomResponseCreator();

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcel holds no file descriptors or other special
        // objects, which is true here because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tollName);
        dest.writeString(this.tollStretch);
        dest.writeString(this.singleFee);

    }

    public String getSingleFee() {
        return singleFee;
    }

    public String getTollName() {
        return tollName;
    }

    public String getTollStretch() {
        return tollStretch;
    }

    public void setSingleFee(String singleFee) {
        this.singleFee = singleFee;
    }

    public void setTollName(String tollName) {
        this.tollName = tollName;
    }

    public void setTollStretch(String tollStretch) {
        this.tollStretch = tollStretch;
    }


}
