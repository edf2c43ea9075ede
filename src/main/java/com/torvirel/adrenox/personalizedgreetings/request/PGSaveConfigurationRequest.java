package com.torvirel.adrenox.personalizedgreetings.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves the personalised greeting: the audio file, how long it plays, whether greetings are on and whether the audio changed.
 */
public class PGSaveConfigurationRequest {

    @SerializedName("audioTimerPath")
    @Expose
    private String audioTimerPath;

    @SerializedName("audioId")
    @Expose
    private int audioId;

    @SerializedName("audioDuration")
    @Expose
    private int audioDuration;

    @SerializedName("isPGEnabled")
    @Expose
    private boolean isPGEnabled;

    @SerializedName("isAudioUpdate")
    @Expose
    private boolean isAudioUpdate;

    public PGSaveConfigurationRequest(String audioTimerPath, int audioId, int audioDuration, boolean isPGEnabled, boolean isAudioUpdate) {
        this.audioTimerPath = audioTimerPath;
        this.audioId = audioId;
        this.audioDuration = audioDuration;
        this.isPGEnabled = isPGEnabled;
        this.isAudioUpdate = isAudioUpdate;
    }
}
