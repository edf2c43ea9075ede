/*
 * Only built and serialized: the constructor sets all eight fields and no getters exist. Gson
 * writes each field under the key in its SerializedName to form the request JSON.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of adding a person (secondary user 2 or chauffeur 3) to a car.
 */
public class RAAddSecondaryUserRequest {
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("fileType")
    @Expose
    private String fileType;
    /**
     * A primitive int, so this key is always present in the JSON, even when it holds 0.
     */
    @SerializedName("userType")
    @Expose
    private int userType;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    /**
     * Every parameter except userType is a String, so swapped arguments such as mobileNumber and
     * displayName compile without error. Callers must keep this positional order.
     */
    public RAAddSecondaryUserRequest(String mobileNumber, String displayName, String vehicleId, String email, String image, String fileType, int userType, String fileName) {
        this.mobileNumber = mobileNumber;
        this.displayName = displayName;
        this.vehicleId = vehicleId;
        this.email = email;
        this.image = image;
        this.fileType = fileType;
        this.userType = userType;
        this.fileName = fileName;
    }
}
