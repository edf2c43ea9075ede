package com.torvirel.adrenox.sharemycarrequestaccess.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of the share-my-car list: the user's cars (vehicleList) and, for each car's users
 * list, one person the car is shared with (user type "1" primary, "2" secondary, "3" chauffeur).
 */
public class RAMyVehicleListData {
    @SerializedName("vehicleList")
    @Expose
    private List<RAMyVehicle> vehicleList;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("registered")
    @Expose
    private boolean registered;

    public List<RAMyVehicle> getVehicleList() {
        return vehicleList;
    }

    public String getUserType() {
        return userType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }

    public boolean isRegistered() {
        return registered;
    }
}
