package models;

import com.google.gson.annotations.SerializedName;

/** Door part of the vehicle status, one value per opening (1 = closed). */
public class DoorLockStatus {
    @SerializedName("frLeDr")
    private Integer frLeDr;
    @SerializedName("frRiDr")
    private Integer frRiDr;
    @SerializedName("reLeDr")
    private Integer reLeDr;
    @SerializedName("reRiDr")
    private Integer reRiDr;
    @SerializedName("backDr")
    private Integer backDr;
    @SerializedName("hoodDr")
    private Integer hoodDr;

    public Integer getFrLeDr() {
        return frLeDr;
    }

    public Integer getFrRiDr() {
        return frRiDr;
    }

    public Integer getReLeDr() {
        return reLeDr;
    }

    public Integer getReRiDr() {
        return reRiDr;
    }

    public Integer getBackDr() {
        return backDr;
    }

    public Integer getHoodDr() {
        return hoodDr;
    }
}
