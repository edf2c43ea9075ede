/*
 * A vehicle status record that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. Every field is a boxed type, so a key missing from the JSON stays
 * null instead of defaulting to zero or false. Parcelling writes the eleven fields in a fixed
 * order with writeValue, and the Parcel constructor reads them back in that same order. Each value
 * carries a type tag, so nulls survive the round trip. Accessors expose each field directly with
 * no conversion or validation.
 */
package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModel implements Parcelable {

    /**
     * Coordinates are kept as the strings received; no numeric parsing or range check happens in
     * this class.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("connected")
    private Boolean connected;
    @Expose
    @SerializedName("ign")
    private Boolean ign;
    @Expose
    @SerializedName("wkpSrc")
    private String wkpSrc;
    @Expose
    @SerializedName("dte")
    private Integer dte;
    @Expose
    @SerializedName("odoMeter")
    private Integer odoMeter;
    @Expose
    @SerializedName("heading")
    private Double heading;
    @Expose
    @SerializedName("tripEndTime")
    private Long tripEndTime;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("vspd")
    private Integer vspd;
    /**
     * Android looks up this static CREATOR by name to rebuild instances, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public final static Parcelable.Creator<DataModel> CREATOR = new Creator<DataModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        public DataModel[] newArray(int size) {
            return (new DataModel[size]);
        }

    }
            ;

    /**
     * Reads must follow writeToParcel's order exactly. Swapping two reads would cast a value to
     * the wrong type and throw ClassCastException, or silently move a value into a field of the
     * same type.
     */
    public DataModel(Parcel in) {
        this.latitude = ((String) in.readValue((String.class.getClassLoader())));
        this.longitude = ((String) in.readValue((String.class.getClassLoader())));
        this.connected = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.ign = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.wkpSrc = ((String) in.readValue((String.class.getClassLoader())));
        this.dte = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.odoMeter = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.heading = ((Double) in.readValue((Double.class.getClassLoader())));
        // Long is a platform class, so the loader passed here does not affect how the value is
        // resolved.
        this.tripEndTime = ((Long) in.readValue((Object.class.getClassLoader())));
        this.time = ((String) in.readValue((String.class.getClassLoader())));
        this.vspd = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DataModel() {
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getConnected() {
        return connected;
    }

    public Integer getDte() {
        return dte;
    }

    public Double getHeading() {
        return heading;
    }

    public Boolean getIgn() {
        return ign;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getOdoMeter() {
        return odoMeter;
    }

    public String getTime() {
        return time;
    }

    /**
     * The return type is Object even though the field holds a Long or null, so callers must cast
     * to use it as a number.
     */
    public Object getTripEndTime() {
        return tripEndTime;
    }

    public Integer getVspd() {
        return vspd;
    }

    public String getWkpSrc() {
        return wkpSrc;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void setDte(Integer dte) {
        this.dte = dte;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public void setIgn(Boolean ign) {
        this.ign = ign;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOdoMeter(Integer odoMeter) {
        this.odoMeter = odoMeter;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTripEndTime(Long tripEndTime) {
        this.tripEndTime = tripEndTime;
    }

    public void setVspd(Integer vspd) {
        this.vspd = vspd;
    }

    public void setWkpSrc(String wkpSrc) {
        this.wkpSrc = wkpSrc;
    }

    /**
     * writeValue tags each value with its type, so null fields are written as nulls rather than
     * skipped. For example, a model with only latitude set writes latitude followed by ten nulls,
     * and reading it back restores the same state. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(connected);
        dest.writeValue(ign);
        dest.writeValue(wkpSrc);
        dest.writeValue(dte);
        dest.writeValue(odoMeter);
        dest.writeValue(heading);
        dest.writeValue(tripEndTime);
        dest.writeValue(time);
        dest.writeValue(vspd);
    }

}
