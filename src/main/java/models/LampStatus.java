package models;

import com.google.gson.annotations.SerializedName;

/** Lamp part of the vehicle status. */
public class LampStatus {
    @SerializedName("lowBeam")
    private Integer lowBeam;
    @SerializedName("highBeam")
    private Integer highBeam;
    @SerializedName("hazardLmp")
    private Integer hazardLmp;
    @SerializedName("stsParkLmp")
    private Integer parkLamp;

    public Integer getLowBeam() {
        return lowBeam;
    }

    public Integer getHighBeam() {
        return highBeam;
    }

    public Integer getHazardLmp() {
        return hazardLmp;
    }

    public Integer getParkLamp() {
        return parkLamp;
    }
}
