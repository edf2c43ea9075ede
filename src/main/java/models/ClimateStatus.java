package models;

import com.google.gson.annotations.SerializedName;

/** Climate part of the vehicle status; a set temperature of 255 means no reading. */
public class ClimateStatus {
    @SerializedName("acStatus")
    private Integer acStatus;
    @SerializedName("acCompressorStatus")
    private Integer acCompressorStatus;
    @SerializedName("drvSetTempd")
    private Integer drvSetTempd;
    @SerializedName("psgrSetTempd")
    private Integer psgrSetTempd;

    public Integer getAcStatus() {
        return acStatus;
    }

    public Integer getAcCompressorStatus() {
        return acCompressorStatus;
    }

    public Integer getDrvSetTempd() {
        return drvSetTempd;
    }

    public Integer getPsgrSetTempd() {
        return psgrSetTempd;
    }
}
