/*
 * Gson request body for the profile image upload, sent under the keys mobileNumber, image,
 * fileType and fileName. The constructor sets all four fields once. There are no getters or
 * setters, so the values cannot change after creation.
 */
package com.torvirel.adrenox.requestaccess.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileImageUploadRequest {

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("image")
    @Expose
    private String base64imgformat;

    @SerializedName("fileType")
    @Expose
    private String fileType;

    @SerializedName("fileName")
    @Expose
    private String fileName;

    public UserProfileImageUploadRequest(String mobileNumber, String base64imgformat, String fileType, String fileName) {
        this.mobileNumber = mobileNumber;
        this.base64imgformat = base64imgformat;
        this.fileType = fileType;
        this.fileName = fileName;
    }
}
