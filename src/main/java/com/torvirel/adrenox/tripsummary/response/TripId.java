/*
 * Holds the identifier object of a trip record, made of strings and nullable Integers, which Gson
 * maps from JSON keys and which is carried across Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle all seven fields in the same order, and TripIdCreator, held
 * as CREATOR, rebuilds instances.
 */
package com.torvirel.adrenox.tripsummary.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripId implements Parcelable {

    public static final Parcelable.Creator<TripId> CREATOR = new TripIdCreator();

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("machineIdentifier")
    @Expose
    private Integer machineIdentifier;

    @SerializedName("processIdentifier")
    @Expose
    private Integer processIdentifier;

    @SerializedName("counter")
    @Expose
    private Integer counter;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("timeSecond")
    @Expose
    private Integer timeSecond;

    public TripId() {
    }

    /**
     * Mirrors writeToParcel field by field; the Integer parts go through readValue, so a field
     * that was null when written comes back as null.
     */
    public TripId(Parcel in) {
        timestamp = in.readString();
        // The cast to Integer holds because writeValue was given an Integer or null in this slot;
        // the class loader is only passed along to readValue.
        machineIdentifier = (Integer) in.readValue(Integer.class.getClassLoader());
        processIdentifier = (Integer) in.readValue(Integer.class.getClassLoader());
        counter = (Integer) in.readValue(Integer.class.getClassLoader());
        time = in.readString();
        date = in.readString();
        timeSecond = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and the Integer parts through writeValue, which stores a type
     * tag with each value so nulls survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timestamp);
        dest.writeValue(machineIdentifier);
        dest.writeValue(processIdentifier);
        dest.writeValue(counter);
        dest.writeString(time);
        dest.writeString(date);
        dest.writeValue(timeSecond);
    }

    public Integer getCounter() {
        return counter;
    }

    public String getDate() {
        return date;
    }

    public Integer getMachineIdentifier() {
        return machineIdentifier;
    }

    public Integer getProcessIdentifier() {
        return processIdentifier;
    }

    public String getTime() {
        return time;
    }

    public Integer getTimeSecond() {
        return timeSecond;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMachineIdentifier(Integer machineIdentifier) {
        this.machineIdentifier = machineIdentifier;
    }

    public void setProcessIdentifier(Integer processIdentifier) {
        this.processIdentifier = processIdentifier;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeSecond(Integer timeSecond) {
        this.timeSecond = timeSecond;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
