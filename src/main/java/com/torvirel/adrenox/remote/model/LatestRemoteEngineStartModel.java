/*
 * Details of the latest remote engine start: timer, startResponseTime, extTimer and the
 * isExtAccepted flag, filled by Gson from the matching JSON keys and passed between Android
 * components as a Parcelable. No field has a default, so each stays null until Gson or a setter
 * sets it. This makes isExtAccepted a three-state Boolean that is null when the key is missing or
 * null. The Parcel constructor reads the four values in the order writeToParcel writes them.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestRemoteEngineStartModel implements Parcelable
{

    @SerializedName("timer")

    @Expose
    private Integer timer;
    @SerializedName("startResponseTime")

    @Expose
    private String startResponseTime;
    @SerializedName("extTimer")

    @Expose
    private Integer extTimer;
    @SerializedName("isExtAccepted")

    @Expose
    private Boolean isExtAccepted;

    @SuppressWarnings({
            "unchecked"
    })
    public final static Creator<LatestRemoteEngineStartModel> CREATOR = new Creator<LatestRemoteEngineStartModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LatestRemoteEngineStartModel createFromParcel(Parcel in) {
            return new LatestRemoteEngineStartModel(in);
        }

        public LatestRemoteEngineStartModel[] newArray(int size) {
            return (new LatestRemoteEngineStartModel[size]);
        }

    }
            ;

    /**
     * The mixed types make the order matter. Reading in any order other than timer,
     * startResponseTime, extTimer, isExtAccepted would hand a String or a Boolean to an Integer
     * cast and throw ClassCastException.
     */
    public LatestRemoteEngineStartModel(Parcel in) {
        this.timer = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.startResponseTime = ((String) in.readValue((String.class.getClassLoader())));
        this.extTimer = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.isExtAccepted = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public LatestRemoteEngineStartModel() {
    }

    public Integer getTimer() {
        return timer;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    public String getStartResponseTime() {
        return startResponseTime;
    }

    public void setStartResponseTime(String startResponseTime) {
        this.startResponseTime = startResponseTime;
    }

    public Integer getExtTimer() {
        return extTimer;
    }

    public void setExtTimer(Integer extTimer) {
        this.extTimer = extTimer;
    }

    public Boolean getIsExtAccepted() {
        return isExtAccepted;
    }

    public void setIsExtAccepted(Boolean isExtAccepted) {
        this.isExtAccepted = isExtAccepted;
    }

    /**
     * writeValue stores each value's type along with it, which lets readValue return an unset
     * field as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timer);
        dest.writeValue(startResponseTime);
        dest.writeValue(extTimer);
        dest.writeValue(isExtAccepted);
    }

    public int describeContents() {
        return 0;
    }

}
