/*
 * Builds the body of a delete request: a vehicle id plus the list of contacts to remove, under the
 * JSON keys vehicleId and emergencyContacts.
 */
package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This POJO is responsible for the request which sends information to server
 */
public class EAssistDeleteRequest {

    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;

    @Expose
    @SerializedName("emergencyContacts")
    private List<EAssistDeleteData> emergencyContacts = null;

    /**
     * These two fields carry no Gson annotations, so a Gson instance limited to exposed fields
     * leaves them out of the body; the no-argument constructor and the setters are the way to fill
     * the serialized fields.
     */
    private String emergencyContactMobile;

    private String emergencyContactName;

    public EAssistDeleteRequest() {
    }

    /**
     * Fills only the unannotated name and mobile fields, taking the name first and the mobile
     * second; vehicleId and emergencyContacts stay null.
     */
    public EAssistDeleteRequest(String emergencyContactName, String emergencyContactMobile) {

        this.emergencyContactMobile = emergencyContactMobile;
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public List<EAssistDeleteData> getEmergencyContacts() {
        return emergencyContacts;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyContacts(List<EAssistDeleteData> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}
