package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fuel log the server stored.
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

    @SerializedName("id")
    @Expose
    private String id;

    public DataModelForSaveFuelLog() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModelForSaveFuelLog(Parcel in) {
        this.id = (String) in.readValue(DataModelForSaveFuelLog.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
