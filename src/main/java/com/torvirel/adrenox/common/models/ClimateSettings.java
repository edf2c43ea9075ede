/*
 * Holds climate settings (a timer, an AC temperature, front and rear defrost values and a saved
 * flag) as nullable boxed fields. Gson maps them by the annotated names, and a Parcel carries them
 * in declaration order. The accessors get and set fields without checks, so a getter returns null
 * whenever the JSON or parcel had no value for that field.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClimateSettings implements Parcelable {
    @Expose
    @SerializedName("timer")
    private Integer timer;
    @Expose
    @SerializedName("acTemp")
    private Double acTemp;
    @Expose
    @SerializedName("frontDefrost")
    private Integer frontDefrost;
    @Expose
    @SerializedName("rearDefrost")
    private Integer rearDefrost;
    /**
     * A Boolean rather than a boolean, so a missing value stays null and callers must check it
     * before unboxing.
     */
    @Expose
    @SerializedName("isSaved")
    private Boolean isSaved;

    /**
     * Reads timer, acTemp, frontDefrost, rearDefrost and isSaved in the order writeToParcel writes
     * them; a different type at any position makes its cast throw ClassCastException.
     */
    public ClimateSettings(Parcel in) {
        timer = (Integer) in.readValue(Integer.class.getClassLoader());
        acTemp = (Double) in.readValue(Double.class.getClassLoader());
        frontDefrost = (Integer) in.readValue(Integer.class.getClassLoader());
        rearDefrost = (Integer) in.readValue(Integer.class.getClassLoader());
        isSaved = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
    public ClimateSettings() {
    }

    /**
     * Android looks up this public static field to rebuild ClimateSettings from a parcel.
     */
    public static final Creator<ClimateSettings> CREATOR = new ClimateSettingsCreator();

    public Double getAcTemp() {
        return acTemp;
    }

    public Integer getFrontDefrost() {
        return frontDefrost;
    }

    public Boolean getIsSaved() {
        return isSaved;
    }

    public Integer getRearDefrost() {
        return rearDefrost;
    }

    public Integer getTimer() {
        return timer;
    }

    public void setAcTemp(Double acTemp) {
        this.acTemp = acTemp;
    }

    public void setFrontDefrost(Integer frontDefrost) {
        this.frontDefrost = frontDefrost;
    }

    public void setIsSaved(Boolean isSaved) {
        this.isSaved = isSaved;
    }

    public void setRearDefrost(Integer rearDefrost) {
        this.rearDefrost = rearDefrost;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout and must stay in step with the parcel constructor.
        dest.writeValue(timer);
        dest.writeValue(acTemp);
        dest.writeValue(frontDefrost);
        dest.writeValue(rearDefrost);
        dest.writeValue(isSaved);
    }
}
