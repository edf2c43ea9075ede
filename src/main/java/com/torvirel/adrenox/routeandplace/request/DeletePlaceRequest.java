package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that names one saved place by its id (the favLocId the place list and rename use).
 */
public class DeletePlaceRequest {
    @Expose
    @SerializedName("favLocId")
    private String favLocId;

    public DeletePlaceRequest(String favLocId) {
        this.favLocId = favLocId;
    }
}
