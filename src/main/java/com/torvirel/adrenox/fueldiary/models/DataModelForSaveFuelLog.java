package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fuel log the server stored, with the id it gave it: the edit screen hands it to the phone's fuel
 * table, which the diary's list reads.
 */
public class DataModelForSaveFuelLog extends FuelLog implements Parcelable {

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

    public DataModelForSaveFuelLog(Parcel in) {
        super(in);
    }
}
