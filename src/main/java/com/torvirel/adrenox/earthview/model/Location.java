/*
 * Holds one earth-view place as a list of coordinates, read from JSON by Gson and carried between
 * Android components as a Parcelable; the constructor taking a Parcel and writeToParcel must
 * handle the same single value.
 */
package com.torvirel.adrenox.earthview.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A place of the earth view, as [longitude, latitude].
 */
public class Location implements Parcelable {

    /**
     * Android finds this field by name to rebuild a Location from a Parcel; newArray only sizes an
     * array and fills nothing.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates;

    public Location() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Location(Parcel in) {
        // readValue hands back the list that writeValue stored, or null if no coordinates were
        // set; the cast is unchecked.
        this.coordinates = (List<Double>) in.readValue(Location.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(coordinates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Double> getCoordinates() {
        // Returns the held list itself, so a caller that changes it changes this place.
        return coordinates;
    }
}
