/*
 * One toll plaza from the route toll list reply, deserialised by Gson into public fields and
 * passed between screens as a Parcelable.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One toll plaza on the route: its name, the stretch it charges for and its single-journey fee in rupees.
 */
public class Datum implements Parcelable {

    @SerializedName("name")
    public String tollName;
    @SerializedName("stretch")
    public String tollStretch;
    @SerializedName("fee")
    public int singleFee;

    /**
     * The anonymous CREATOR rebuilds a Datum through the Parcel constructor; newArray just
     * allocates the typed array Android asks for.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    public Datum() {
    }

    public Datum(Parcel in) {
        tollName = in.readString();
        tollStretch = in.readString();
        singleFee = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string, string, int, and the Parcel constructor reads in exactly this order,
        // so a new field must be added to both.
        dest.writeString(tollName);
        dest.writeString(tollStretch);
        dest.writeInt(singleFee);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
