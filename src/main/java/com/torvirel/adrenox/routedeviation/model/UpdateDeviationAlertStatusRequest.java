/*
 * Builds a request that sets the alert state of one trip from a tripDetailsId and an
 * isAlertEnabled given at construction. Gson writes them under those two keys, and the setters
 * allow either to change afterwards.
 */
package com.torvirel.adrenox.routedeviation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDeviationAlertStatusRequest {

    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    /**
     * An Integer, so null is allowed, and Gson by default omits a null field from its output.
     */
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;

    public UpdateDeviationAlertStatusRequest(String tripDetailsId, Integer isAlertEnabled) {
        this.tripDetailsId = tripDetailsId;
        this.isAlertEnabled = isAlertEnabled;
    }

    public Integer getIsAlertEnabled() {
        return isAlertEnabled;
    }

    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

}
