/*
 * Holds a heading plus lists of longitudes and latitudes, as Gson reads them from the JSON arrays
 * under "lon" and "lat", and moves them through a parcel. Each of the three parts is written
 * behind a presence flag, so a null stays null after a round trip and an empty list stays an empty
 * list.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GnssInfoForPID implements Parcelable {
    @SerializedName("lon")
    @Expose
    private List<Double> lon=null;
    @SerializedName("lat")
    @Expose
    private List<Double> lat=null;
    @SerializedName("heading")
    @Expose
    private Double heading=null;

    /**
     * Reads heading, then lon, then lat. Heading counts as present for any flag other than 0, but
     * each list is read only when its flag is exactly 1, which is the value writeToParcel writes.
     * readList appends into the newly created list and loads the elements with Double's class
     * loader.
     */
    public GnssInfoForPID(Parcel in) {
        if (in.readByte() == 0) {
            heading = null;
        } else {
            heading = in.readDouble();
        }
        if (in.readByte() == 1) {
            lon = new ArrayList();
            in.readList(lon, Double.class.getClassLoader());
        } else {
            lon = null;
        }

        if (in.readByte() == 1) {
            lat = new ArrayList();
            in.readList(lat, Double.class.getClassLoader());
        } else {
            lat = null;
        }
    }

    public static final Creator<GnssInfoForPID> CREATOR = new GnssInfoForPIDCreator();

    public Double getHeading() {
        return heading;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<Double> getLatList() {
        return lat;
    }

    public List<Double> getLonList() {
        return lon;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public void setLatList(List<Double> lat) {
        this.lat = lat;
    }

    public void setLonList(List<Double> lon) {
        this.lon = lon;
    }

    /**
     * The lists print through List.toString, for example GnssInfoForPID{lon=[77.5], lat=[12.9],
     * heading=90.0}.
     */
    @Override
    public String toString() {
        return
                "GnssInfoForPID{" +
                        "lon=" + lon +
                        ", lat=" + lat +
                        ", heading=" + heading +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // same order as the Parcel constructor reads: heading, lon, lat
        if (heading == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(heading);
        }
        if (lon == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeList(lon);
        }
        if (lat == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeList(lat);
        }
    }
}
