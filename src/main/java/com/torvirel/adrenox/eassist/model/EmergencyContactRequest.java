/*
 * Describes one emergency contact to save, serialized under the keys emergencyContactName,
 * emergencyContactMobile and isPrimary; SaveEAssistContactsRequest holds a list of these.
 */
package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContactRequest {

    @Expose
    @SerializedName("emergencyContactName")
    private String emergencyContactName;

    @Expose
    @SerializedName("emergencyContactMobile")
    private String emergencyContactMobile;

    /**
     * A primitive, so it is never null and is always written; the two-argument constructor leaves
     * it false.
     */
    @Expose
    @SerializedName("isPrimary")
    private boolean isPrimary;

    public EmergencyContactRequest(String emergencyContactName, String emergencyContactMobile) {
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactMobile = emergencyContactMobile;
    }

    /**
     * Takes the name, then the mobile, then the primary flag, which is the two-argument form with
     * the flag added at the end.
     */
    public EmergencyContactRequest(String emergencyContactName, String emergencyContactMobile, boolean isPrimary) {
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

    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
