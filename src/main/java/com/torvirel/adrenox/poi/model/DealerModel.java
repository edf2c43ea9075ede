/*
 * Describes a dealer as Gson fills it from JSON and carries it between Android components as a
 * Parcelable through DealerModelCreator. The position can arrive in two shapes, a nested
 * Coordinates object and separate text latitude and longitude fields, and both are kept and
 * parcelled. Only getters are exposed, so values come from Gson or from a parcel.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dealer near the car: name, address, position and distance.
 */
public class DealerModel implements Parcelable {

    public static final Creator<DealerModel> CREATOR = new DealerModelCreator();

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("addr")
    @Expose
    private String addr;

    @SerializedName("coordinates")
    @Expose
    private Coordinates coordinates;

    @SerializedName("distance")
    @Expose
    private Double distance;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public DealerModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DealerModel(Parcel in) {
        this.name = (String) in.readValue(DealerModel.class.getClassLoader());
        this.addr = (String) in.readValue(DealerModel.class.getClassLoader());
        // Coordinates is itself Parcelable, so writeValue records it with its class name and
        // readValue needs this class loader to find its CREATOR; a null object is written as a
        // null tag and comes back as null.
        this.coordinates = (Coordinates) in.readValue(DealerModel.class.getClassLoader());
        // distance is a boxed Double, so a value missing from the JSON stays null through the
        // parcel instead of becoming 0.
        this.distance = (Double) in.readValue(DealerModel.class.getClassLoader());
        this.latitude = (String) in.readValue(DealerModel.class.getClassLoader());
        this.longitude = (String) in.readValue(DealerModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(addr);
        dest.writeValue(coordinates);
        dest.writeValue(distance);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public Double getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
