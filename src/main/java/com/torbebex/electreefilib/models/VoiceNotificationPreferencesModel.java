/*
 * Stores voice notification settings: a master switch, whether alerts are triggered by state of
 * charge or by distance, and the distance threshold. Only the master switch carries @Expose, which
 * matters when the JSON mapper is set to skip unexposed fields.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class VoiceNotificationPreferencesModel implements Model {
    @Expose
    @SerializedName("VoiceNotification")
    private  boolean voiceNotification;
    @SerializedName("VNBySOC")
    private  boolean VNBySOC;
    @SerializedName("VNByDistance")
    private  boolean vNByDistance;
    /**
     * Boxed, so it reads null when the key is absent, while the three flags default to false.
     */
    @SerializedName("VNDistance")
    private  Integer vNDistance;

    @Override
    public Integer getID() {
        return null;
    }

    public Integer getvNDistance() {
        return vNDistance;
    }

    public boolean isVNBySOC() {
        return VNBySOC;
    }

    public boolean isVoiceNotification() {
        return voiceNotification;
    }

    public boolean isvNByDistance() {
        return vNByDistance;
    }

    public void setVNBySOC(boolean VNBySOC) {
        this.VNBySOC = VNBySOC;
    }

    public void setVoiceNotification(boolean voiceNotification) {
        this.voiceNotification = voiceNotification;
    }

    public void setvNByDistance(boolean vNByDistance) {
        this.vNByDistance = vNByDistance;
    }

    public void setvNDistance(Integer vNDistance) {
        this.vNDistance = vNDistance;
    }
}
