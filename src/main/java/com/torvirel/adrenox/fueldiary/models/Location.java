/*
 * Holds a named place with an address string and Coordinates. Gson maps it to JSON keys, and
 * Android components carry it between them as a Parcelable. The parcel constructor reads the three
 * fields back in the same order that writeToParcel writes them, so the two must always change
 * together.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("addressString")
    @Expose
    private String addressString;
    @SerializedName("coordinates")
    @Expose
    private Coordinates coordinates;
    /**
     * Android unparcels this type through a public static field named CREATOR, and this one
     * delegates to the parcel constructor.
     */
    public final static Parcelable.Creator<Location> CREATOR = new LocationCreator();

    public Location(){

    }

    /**
     * readValue accepts the null entries that writeValue records, so any of the three fields may
     * still be null after a round trip.
     */
    public Location(Parcel in) {
        this.name = (String) in.readValue((String.class.getClassLoader()));
        this.addressString = (String) in.readValue((String.class.getClassLoader()));
        this.coordinates = (Coordinates) in.readValue((Coordinates.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressString() {
        return addressString;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getName() {
        return name;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.addressString);
        dest.writeValue(this.coordinates);
    }
}
