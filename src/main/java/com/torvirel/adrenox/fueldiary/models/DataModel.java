/*
 * Holds the car's fuel logs as Gson reads them from the JSON key fuelLogs, and parcels the whole
 * list as one value.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The fuel logs of the car.
 */
public class DataModel implements Parcelable {

    public static final Creator<DataModel> CREATOR = new DataModelCreator();

    @SerializedName("fuelLogs")
    @Expose
    private List<FuelLog> fuelLogs;

    public DataModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModel(Parcel in) {
        // readValue rebuilds the list with DataModel's class loader and returns an Object, so the
        // cast to List<FuelLog> is unchecked; a null list comes back as null.
        this.fuelLogs = (List<FuelLog>) in.readValue(DataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fuelLogs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FuelLog> getFuelLogs() {
        return fuelLogs;
    }
}
