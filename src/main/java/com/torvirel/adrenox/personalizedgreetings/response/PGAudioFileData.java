package com.torvirel.adrenox.personalizedgreetings.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One greeting audio file of the user.
 */
public class PGAudioFileData {

    @SerializedName("audioId")
    @Expose
    private int audioId;

    @SerializedName("audioFileName")
    @Expose
    private String audioFileName;

    @SerializedName("alertAudioURL")
    @Expose
    private String alertAudioURL;

    public int getAudioId() {
        return audioId;
    }

    public String getAudioFileName() {
        return audioFileName;
    }

    public String getAlertAudioURL() {
        return alertAudioURL;
    }
}
