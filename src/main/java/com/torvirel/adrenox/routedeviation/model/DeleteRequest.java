/*
 * Request body that Gson turns into JSON with the keys tripDetailsId and deleteConfiguration; it
 * has only the two-argument constructor, so both values are given up front.
 */
package com.torvirel.adrenox.routedeviation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteRequest {

    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;

    /**
     * Primitive boolean: Gson always writes it, as false unless set true, while a null
     * tripDetailsId is left out of the JSON under Gson's default settings.
     */
    @SerializedName("deleteConfiguration")
    @Expose

    private boolean deleteConfiguration;

    /**
     *
     * @param tripDetailsId
     * @param deleteConfiguration
     */
    public DeleteRequest(String tripDetailsId,boolean deleteConfiguration) {
        this.tripDetailsId = tripDetailsId;
        this.deleteConfiguration = deleteConfiguration;
    }

    /**
     *
     * @return
     * The tripDetailsId
     */
    public String getTripDetailsId() {
        return tripDetailsId;
    }

    /**
     *
     * @param tripDetailsId
     * The tripDetailsId
     */
    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }
    public boolean isDeleteConfiguration() {
        return deleteConfiguration;
    }

    public void setDeleteConfiguration(boolean deleteConfiguration) {
        this.deleteConfiguration = deleteConfiguration;
    }

}
