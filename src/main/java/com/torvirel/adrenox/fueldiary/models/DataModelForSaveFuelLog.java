package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fuel log the server stored (no caller reads a field of it).
 */
public class DataModelForSaveFuelLog implements Parcelable {

    public static final Creator<DataModelForSaveFuelLog> CREATOR = new Creator<DataModelForSaveFuelLog>() {
        @Override
        public DataModelForSaveFuelLog createFromParcel(Parcel in) {
            return new DataModelForSaveFuelLog(in);
        }

        @Override
        public DataModelForSaveFuelLog[] newArray(int size) {
            return new DataModelForSaveFuelLog[size];
        }
    };

    public DataModelForSaveFuelLog() {
    }

    public DataModelForSaveFuelLog(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
