/*
 * Holds one signal id and one value from JSON and parcels them by hand, putting a presence byte
 * before each field so that null boxed values survive the round trip.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignalData implements Parcelable {
    public static final Creator<SignalData> CREATOR = new SignalDataCreator();
    @SerializedName("signalId")
    @Expose
    private Integer signalId;
    @SerializedName("signalValue")
    @Expose
    private Double signalValue;

    /**
     * Reads a flag and then a value for each field, in the order writeToParcel wrote them. A 0
     * flag means null, and no value follows it.
     */
    public SignalData(Parcel in) {
        if (in.readByte() == 0) {
            signalId = null;
        } else {
            signalId = in.readInt();
        }
        if (in.readByte() == 0) {
            signalValue = null;
        } else {
            signalValue = in.readDouble();
        }
    }

    public Integer getSignalId() {
        return signalId;
    }

    public void setSignalId(Integer signalId) {
        this.signalId = signalId;
    }

    public Double getSignalValue() {
        return signalValue;
    }

    public void setSignalValue(Double signalValue) {
        this.signalValue = signalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 7 with value null writes byte 1, then int 7, then byte 0, with no double
        // after it.
        if (signalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(signalId);
        }
        if (signalValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(signalValue);
        }
    }
}
