package com.torvirel.adrenox.personalizedgreetings.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves the greeting configuration of a vehicle: how often it plays, which audio, whether the
 * feature is on and whether it repeats.
 */
public class PGSaveConfigurationRequest {

    @SerializedName("vin")
    @Expose
    private final String vin;
    @SerializedName("notifyFreq")
    @Expose
    private final int notifyFreq;
    @SerializedName("audioFileId")
    @Expose
    private final int audioFileId;
    @SerializedName("featureStatus")
    @Expose
    private final boolean featureStatus;
    @SerializedName("recurringFlag")
    @Expose
    private final boolean recurringFlag;

    public PGSaveConfigurationRequest(String vin, int notifyFreq, int audioFileId, boolean featureStatus, boolean recurringFlag) {
        this.vin = vin;
        this.notifyFreq = notifyFreq;
        this.audioFileId = audioFileId;
        this.featureStatus = featureStatus;
        this.recurringFlag = recurringFlag;
    }
}
