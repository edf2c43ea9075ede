/*
 * Holds a feature configuration (VIN, on/off flag, alert speed and cycle, audio file id and URL,
 * publish flag) and passes it between Android components as a Parcelable. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must handle the same seven values in
 * the same order. ESADetailsDataCreator rebuilds instances through that constructor. The same
 * class is the single dataModel of ESADetailsResponse.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ESADetailsData implements Parcelable {

    private int alertSpeed, audioFileId, publishFlag, alertCycle;
    private boolean featureStatus;
    private String alertAudioURL, vin;

    /**
     * Leaves the ints at 0, featureStatus false and both strings null; the setters can fill them
     * in afterwards.
     */
    public ESADetailsData() {
    }

    public ESADetailsData(String vin, boolean featureStatus, int alertSpeed, int audioFileId, String alertAudioURL, int publishFlag, int alertCycle) {
        this.vin = vin;
        this.featureStatus = featureStatus;
        this.alertSpeed = alertSpeed;
        this.audioFileId = audioFileId;
        this.alertAudioURL = alertAudioURL;
        this.publishFlag = publishFlag;
        this.alertCycle = alertCycle;
    }

    /**
     * Reads vin, featureStatus, alertSpeed, audioFileId, alertAudioURL, publishFlag and alertCycle
     * in exactly the order writeToParcel writes them. A field that is added or moved must change
     * on both sides, or every later value is read from the wrong place.
     */
    public ESADetailsData(Parcel in) {
        vin = in.readString();
        // The flag travels as one byte, written as 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        featureStatus = in.readByte() != 0;
        alertSpeed = in.readInt();
        audioFileId = in.readInt();
        alertAudioURL = in.readString();
        publishFlag = in.readInt();
        alertCycle = in.readInt();
    }

    /**
     * Android looks up this public static final field by the exact name CREATOR when it unparcels,
     * so the field must not be renamed.
     */
    public static final Creator<ESADetailsData> CREATOR = new ESADetailsDataCreator();

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeByte((byte) (featureStatus ? 1 : 0));
        dest.writeInt(alertSpeed);
        dest.writeInt(audioFileId);
        dest.writeString(alertAudioURL);
        dest.writeInt(publishFlag);
        dest.writeInt(alertCycle);
    }

    public String getAlertAudioURL() {
        return alertAudioURL;
    }

    public int getAlertCycle() {
        return alertCycle;
    }

    public int getAlertSpeed() {
        return alertSpeed;
    }

    public int getAudioFileId() {
        return audioFileId;
    }

    public int getPublishFlag() {
        return publishFlag;
    }

    public String getVin() {
        return vin;
    }

    public boolean isFeatureStatus() {
        return featureStatus;
    }

    public void setAlertAudioURL(String alertAudioURL) {
        this.alertAudioURL = alertAudioURL;
    }

    public void setAlertCycle(int alertCycle) {
        this.alertCycle = alertCycle;
    }

    public void setAlertSpeed(int alertSpeed) {
        this.alertSpeed = alertSpeed;
    }

    public void setAudioFileId(int audioFileId) {
        this.audioFileId = audioFileId;
    }

    public void setFeatureStatus(boolean featureStatus) {
        this.featureStatus = featureStatus;
    }

    public void setPublishFlag(int publishFlag) {
        this.publishFlag = publishFlag;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
