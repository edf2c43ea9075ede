/*
 * Builds the body of a save request, pairing a vehicle id with the list of emergency contacts to
 * store under the JSON keys vehicleId and emergencyContacts.
 */
package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveEAssistContactsRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    /**
     * Null until setEmergencyContacts is called; the setter stores the given list by reference and
     * does not copy it.
     */
    @SerializedName("emergencyContacts")
    @Expose
    private List<EmergencyContactRequest> emergencyContacts = null;

    public List<EmergencyContactRequest> getEmergencyContacts() {
        return emergencyContacts;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEmergencyContacts(List<EmergencyContactRequest> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}
