package com.torvirel.adrenox.personalizedgreetings.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The personalised-greeting settings of the user: on or off, how often, which audio and whether the
 * car still has to take the last change (publishFlag 1). The greeting screen gets it in its intent.
 */
public class PGDetailsData implements Parcelable {

    public static final Creator<PGDetailsData> CREATOR = new Creator<PGDetailsData>() {
        @Override
        public PGDetailsData createFromParcel(Parcel in) {
            return new PGDetailsData(in);
        }

        @Override
        public PGDetailsData[] newArray(int size) {
            return new PGDetailsData[size];
        }
    };

    @SerializedName("featureStatus")
    @Expose
    private boolean featureStatus;
    @SerializedName("notifyFreq")
    @Expose
    private int notifyFreq;
    @SerializedName("audioFileId")
    @Expose
    private int audioFileId;
    @SerializedName("alertAudioURL")
    @Expose
    private String alertAudioURL;
    @SerializedName("publishFlag")
    @Expose
    private int publishFlag;
    @SerializedName("useDefaultAudio")
    @Expose
    private boolean useDefaultAudio;

    protected PGDetailsData(Parcel in) {
        featureStatus = in.readByte() != 0;
        notifyFreq = in.readInt();
        audioFileId = in.readInt();
        alertAudioURL = in.readString();
        publishFlag = in.readInt();
        useDefaultAudio = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (featureStatus ? 1 : 0));
        dest.writeInt(notifyFreq);
        dest.writeInt(audioFileId);
        dest.writeString(alertAudioURL);
        dest.writeInt(publishFlag);
        dest.writeByte((byte) (useDefaultAudio ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFeatureStatus() {
        return featureStatus;
    }

    public int getNotifyFreq() {
        return notifyFreq;
    }

    public int getAudioFileId() {
        return audioFileId;
    }

    public String getAlertAudioURL() {
        return alertAudioURL;
    }

    public int getPublishFlag() {
        return publishFlag;
    }

    public boolean isUseDefaultAudio() {
        return useDefaultAudio;
    }
}
