/*
 * Describes one saved file in a save or edit reply: a file id, a status, a pre-signed URL and a
 * file name. Gson fills it from the JSON keys and it is carried as a Parcelable. Its parcel holds
 * fileId and then status, each as a presence byte plus an int, followed by presignedUrl and
 * fileName as strings.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveDataModel implements Parcelable {

    @SerializedName("fileId")
    @Expose
    private Integer fileId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("preSignedUrl")
    @Expose
    private String presignedUrl;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    /**
     * For example, fileId 12, a null status, and a set URL and name are written as byte 1, int 12,
     * byte 0, string, string, and reading back consumes exactly those in that order.
     */
    public SaveDataModel(Parcel in) {
        byte fileIdNull = in.readByte();
        if (fileIdNull == 0) {
            fileId = null;
        } else {
            fileId = in.readInt();
        }
        byte statusNull = in.readByte();
        if (statusNull == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // The two strings need no flag byte, since readString returns null for a string that was
        // written as null.
        presignedUrl = in.readString();
        fileName = in.readString();
    }

    public static final Creator<SaveDataModel> CREATOR = new Creator<SaveDataModel>() {
        @Override
        public SaveDataModel createFromParcel(Parcel in) {
            return new SaveDataModel(in);
        }

        @Override
        public SaveDataModel[] newArray(int size) {
            return new SaveDataModel[size];
        }
    };

    public Integer getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPresignedUrl() {
        return presignedUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPresignedUrl(String presignedUrl) {
        this.presignedUrl = presignedUrl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This uses the same presence-byte pattern the constructor expects; swapping the fileId
        // and status blocks on one side only would make each field read the other's value.
        if (fileId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(fileId);
        }
        if (status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(status);
        }
        dest.writeString(presignedUrl);
        dest.writeString(fileName);
    }
}
