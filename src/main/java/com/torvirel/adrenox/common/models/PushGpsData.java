/*
 * Holds a timestamp and coordinates, both as strings. Gson maps them to the timestamp and
 * coordinates keys, and a Parcel carries them in that order. toString prints both values in
 * quotes.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushGpsData implements Parcelable {
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("coordinates")
    private String coordinates;

    @Override
    public String toString() {
        return "PushGpsData{" +
                "timestamp='" + timestamp + '\'' +
                ", coordinates='" + coordinates + '\'' +
                '}';
    }

    /**
     * Stores both strings as given, without checking their format.
     */
    public PushGpsData(String timestamp, String coordinates) {
        this.timestamp = timestamp;
        this.coordinates = coordinates;
    }

    /**
     * Reads timestamp and then coordinates, the order writeToParcel writes them.
     */
    public PushGpsData(Parcel in) {
        timestamp = (String) in.readValue(String.class.getClassLoader());
        coordinates = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Lets Gson or callers create an empty instance; both fields stay null until they are set.
     */
    public PushGpsData() {
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field to rebuild PushGpsData from a parcel.
     */
    public static final Creator<PushGpsData> CREATOR = new PushGpsDataCreator();
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor, or the two strings come back swapped.
        dest.writeValue(timestamp);
        dest.writeValue(coordinates);
    }
}
