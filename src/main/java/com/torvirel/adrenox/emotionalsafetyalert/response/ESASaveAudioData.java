/*
 * Holds one audio entry (id, file status, URL and file name) and passes it between Android
 * components as a Parcelable. It is the dataModel of ESASaveAudioResponse and each element of the
 * list in ESAAudioListResponse. writeToParcel and the Parcel constructor must keep the same order
 * of ints and strings, and ESASaveAudioDataCreator rebuilds instances through that constructor.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ESASaveAudioData implements Parcelable {

    private int audioId, fileStatus;
    private String alertAudioURL, audioFileName;

    public ESASaveAudioData() {
    }

    public ESASaveAudioData(int audioId, String alertAudioURL, int fileStatus, String audioFileName) {
        this.audioId = audioId;
        this.alertAudioURL = alertAudioURL;
        this.fileStatus = fileStatus;
        this.audioFileName = audioFileName;
    }

    /**
     * Reads audioId, alertAudioURL, fileStatus and audioFileName in the order writeToParcel writes
     * them. Ints and strings alternate, so any reorder would misread every later value.
     */
    public ESASaveAudioData(Parcel in) {
        this.audioId = in.readInt();
        this.alertAudioURL = in.readString();
        this.fileStatus = in.readInt();
        this.audioFileName = in.readString();
    }

    public static final Creator<ESASaveAudioData> CREATOR = new ESASaveAudioDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(audioId);
        dest.writeString(alertAudioURL);
        dest.writeInt(fileStatus);
        dest.writeString(audioFileName);
    }

    public String getAlertAudioURL() {
        return alertAudioURL;
    }

    public int getAudioId() {
        return audioId;
    }

    /**
     * The accessors spell Audiofile with a lower-case f while the field is audioFileName, so
     * callers must use that spelling.
     */
    public String getAudiofileName() {
        return audioFileName;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setAlertAudioURL(String alertAudioURL) {
        this.alertAudioURL = alertAudioURL;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setAudiofileName(String audiofileName) {
        this.audioFileName = audiofileName;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

}
