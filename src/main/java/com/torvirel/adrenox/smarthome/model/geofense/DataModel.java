/*
 * Wraps the list of Locations entries from a geofence response so the list can be passed between
 * Android components as a Parcelable. DataModelCreator rebuilds it through the Parcel constructor.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataModel implements Parcelable {

    @SerializedName("locations")
    @Expose
    private ArrayList<Locations> locations = null;

    /**
     * Reads the list in the same typed form that writeToParcel writes it, and rebuilds each
     * element through Locations.CREATOR.
     */
    public DataModel(Parcel in) {
        locations = in.createTypedArrayList(Locations.CREATOR);
    }

    public static final Creator<DataModel> CREATOR = new DataModelCreator();

    public ArrayList<Locations> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<Locations> locations) {
        this.locations = locations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip.
        parcel.writeTypedList(locations);
    }
}
