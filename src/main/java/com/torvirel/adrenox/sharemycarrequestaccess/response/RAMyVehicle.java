/*
 * A read-only holder filled by Gson from one element of a vehicleList. Each field maps to the JSON
 * key in its SerializedName and has only a getter. The people a car is shared with are nested as
 * RAMyVehicleListData entries, the same type that wraps vehicleList, and are read through that
 * type's person fields.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One car of the signed-in user in the share-my-car list, with the people it is shared with.
 */
public class RAMyVehicle {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    /**
     * Kept apart from vehicleId. The view model's switchUser takes an encrypted vehicle id, not
     * the plain one.
     */
    @SerializedName("encryptedVehicleId")
    @Expose
    private String encryptedVehicleId;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;
    /**
     * Arrives as a String here, while RAAddSecondaryUserRequest sends the user type as an int.
     */
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("vehicleSelected")
    @Expose
    private boolean vehicleSelected;
    /**
     * Gson leaves this null, not empty, when the reply has no users key.
     */
    @SerializedName("users")
    @Expose
    private List<RAMyVehicleListData> users;

    public int getId() {
        return id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getEncryptedVehicleId() {
        return encryptedVehicleId;
    }

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isVehicleSelected() {
        return vehicleSelected;
    }

    public List<RAMyVehicleListData> getUsers() {
        return users;
    }
}
