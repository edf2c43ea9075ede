package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a contest or survey; it travels inside ContestSurveyRes and has no field the app
 * reads.
 */
public class Datum implements Parcelable {

    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum();
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nothing is kept
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
