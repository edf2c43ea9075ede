/*
 * Holds one reassessment reading: current ETA, duration delay, a reset flag and a weather text,
 * each mapped from a JSON key. All four can be null because they are boxed or String types. As a
 * Parcelable, writeToParcel stores the four values with writeValue, and the Parcel constructor,
 * reached through CREATOR, reads them back with readValue in the same order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reassessment implements Parcelable {

    @SerializedName("currentEta")
    @Expose
    private Long currentEta;
    @SerializedName("durationDelay")
    @Expose
    private Long durationDelay;
    @SerializedName("resetRequired")
    @Expose
    private Boolean resetRequired;
    @SerializedName("weather")
    @Expose
    private String weather;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Reassessment() {
    }

    public Reassessment(Long currentEta, Long durationDelay, Boolean resetRequired, String weather) {
        super();
        this.currentEta = currentEta;
        this.durationDelay = durationDelay;
        this.resetRequired = resetRequired;
        this.weather = weather;
    }

    /**
     * The order must match writeToParcel exactly: currentEta, durationDelay, resetRequired,
     * weather. Reading out of order would swap the two Long values or fail a cast.
     */
    public Reassessment(Parcel in) {
        this.currentEta = ((Long) in.readValue((Long.class.getClassLoader())));
        this.durationDelay = ((Long) in.readValue((Long.class.getClassLoader())));
        this.resetRequired = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.weather = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * The platform uses this to rebuild instances and arrays when a Parcel holds this type.
     */
    public static final Creator<Reassessment> CREATOR = new Creator<Reassessment>() {
        @Override
        public Reassessment createFromParcel(Parcel in) {
            return new Reassessment(in);
        }

        @Override
        public Reassessment[] newArray(int size) {
            return new Reassessment[size];
        }
    };

    public Long getCurrentEta() {
        return currentEta;
    }

    public void setCurrentEta(Long currentEta) {
        this.currentEta = currentEta;
    }

    public Long getDurationDelay() {
        return durationDelay;
    }

    public void setDurationDelay(Long durationDelay) {
        this.durationDelay = durationDelay;
    }

    public Boolean getResetRequired() {
        return resetRequired;
    }

    public void setResetRequired(Boolean resetRequired) {
        this.resetRequired = resetRequired;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    @Override
    public String toString() {
        // A null weather prints inside the quotes, so it shows as weather='null'; the other null
        // fields print bare.
        return "Reassessment{" +
                "currentEta=" + currentEta +
                ", durationDelay=" + durationDelay +
                ", resetRequired=" + resetRequired +
                ", weather='" + weather + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets null pass through and come back as
        // null.
        dest.writeValue(this.currentEta);
        dest.writeValue(this.durationDelay);
        dest.writeValue(this.resetRequired);
        dest.writeValue(this.weather);
    }
}
