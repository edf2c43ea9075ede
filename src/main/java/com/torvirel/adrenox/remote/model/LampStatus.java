/*
 * Holds lamp states as boxed Integers; Gson reads them from JSON and Android passes them between
 * components as a Parcelable. The keys stsPrkLmp and stsParkLmp fill two separate fields, parkLamp
 * and parkLampW601, so the key a payload carries decides which getter returns the value. The
 * no-arg constructor sets zero defaults, and the Parcel constructor and writeToParcel move the
 * five values in one fixed order.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LampStatus implements Parcelable {
    public final static Creator<LampStatus> CREATOR = new Creator<LampStatus>() {

        public LampStatus createFromParcel(Parcel in) {
            return new LampStatus(in);
        }

        public LampStatus[] newArray(int size) {
            return (new LampStatus[size]);
        }

    };
    @SerializedName("stsPrkLmp")

    @Expose
    private Integer parkLamp;
    @SerializedName("stsParkLmp")

    @Expose
    private Integer parkLampW601;
    @SerializedName("highBeam")

    @Expose
    private Integer highBeam;
    @SerializedName("lowBeam")

    @Expose
    private Integer lowBeam;
    @SerializedName("hazardLmp")

    @Expose
    private Integer hazardLmp;

    /**
     * The order parkLamp, parkLampW601, highBeam, lowBeam, hazardLmp must match writeToParcel. A
     * value written as null comes back null here, not 0.
     */
    public LampStatus(Parcel in) {
        this.parkLamp = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.parkLampW601 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.highBeam = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.lowBeam = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.hazardLmp = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Gson builds objects through this constructor when one exists, so these four fields keep 0
     * when the JSON omits them. parkLamp is not set here and stays null.
     */
    public LampStatus() {
        highBeam = 0;
        lowBeam = 0;
        parkLampW601 = 0;
        hazardLmp = 0;
    }

    public Integer getParkLamp() {
        return parkLamp;
    }

    public void setParkLamp(Integer parkLamp) {
        this.parkLamp = parkLamp;
    }

    public Integer getParkLampW601() {
        return parkLampW601;
    }

    public void setParkLampW601(Integer parkLamp) {
        this.parkLampW601 = parkLamp;
    }

    public Integer getHighBeam() {
        return highBeam;
    }

    public void setHighBeam(Integer highBeam) {
        this.highBeam = highBeam;
    }

    public Integer getLowBeam() {
        return lowBeam;
    }

    public void setLowBeam(Integer lowBeam) {
        this.lowBeam = lowBeam;
    }

    public Integer getHazardLmp() {
        return hazardLmp;
    }

    public void setHazardLmp(Integer hazardLmp) {
        this.hazardLmp = hazardLmp;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parkLamp);
        dest.writeValue(parkLampW601);
        dest.writeValue(highBeam);
        dest.writeValue(lowBeam);
        dest.writeValue(hazardLmp);
    }

    public int describeContents() {
        return 0;
    }
}
