/*
 * Holds a timestamp together with dte, vSpd and odoMeter values as nullable boxed fields. Gson
 * maps them by the annotated names, and a Parcel carries them in declaration order.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @Expose
    @SerializedName("timeStamp")
    private Long timeStamp;
    @Expose
    @SerializedName("dte")
    private Integer dte;
    @Expose
    @SerializedName("vSpd")
    private Double vSpd;
    @Expose
    @SerializedName("odoMeter")
    private Integer odoMeter;

    /**
     * Reads timeStamp, dte, vSpd and odoMeter in the order writeToParcel writes them.
     */
    public Data(Parcel in) {
        timeStamp = (Long) in.readValue(Integer.class.getClassLoader());
        dte = (Integer) in.readValue(Integer.class.getClassLoader());
        vSpd = (Double) in.readValue(Double.class.getClassLoader());
        odoMeter = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Data() {
    }

    /**
     * Android looks up this public static field to rebuild Data objects from a parcel.
     */
    public static final Creator<Data> CREATOR = new DataCreator();

    public Integer getDte() {
        return dte;
    }

    public Integer getOdoMeter() {
        return odoMeter;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Double getVSpd() {
        return vSpd;
    }

    public void setDte(Integer dte) {
        this.dte = dte;
    }

    public void setOdoMeter(Integer odoMeter) {
        this.odoMeter = odoMeter;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVSpd(Double vSpd) {
        this.vSpd = vSpd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and keeps nulls, so the constructor's casts
        // receive a Long, Integer, Double and Integer in this order.
        dest.writeValue(timeStamp);
        dest.writeValue(dte);
        dest.writeValue(vSpd);
        dest.writeValue(odoMeter);
    }
}
