/*
 * Describes one emergency contact to be removed, using the same three JSON keys as
 * EmergencyContactRequest; a list of these fills EAssistDeleteRequest.emergencyContacts.
 */
package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EAssistDeleteData {

    @SerializedName("emergencyContactName")
    @Expose
    private String emergencyContactName;

    @SerializedName("emergencyContactMobile")
    @Expose
    private String emergencyContactMobile;

    /**
     * Boxed, unlike the primitive flag in EmergencyContactRequest, so it can be null; Gson leaves
     * null fields out of its output unless it is configured to serialize nulls.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;

    /**
     * All three values are stored as given, with no checks for null or empty strings.
     */
    public EAssistDeleteData(String emergencyContactName, String emergencyContactMobile, Boolean isPrimary) {
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactMobile = emergencyContactMobile;
        this.isPrimary = isPrimary;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
