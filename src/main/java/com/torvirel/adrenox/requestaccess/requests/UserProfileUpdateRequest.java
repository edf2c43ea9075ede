/*
 * Holds the profile update body, which Gson writes under the JSON names given in each
 * @SerializedName. Callers fill it only through setters, because the class has no getters. Any
 * field left unset stays null. The image string goes together with fileType and fileName, which
 * describe that file.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile update body; null image fields send the update without a photo.
 */
public class UserProfileUpdateRequest {
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("fileType")
    @Expose
    private String fileType;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
