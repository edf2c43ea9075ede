package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names a saved place to delete.
 */
public class DeletePlaceRequest {

    @SerializedName("placeId")
    @Expose
    private String placeId;

    public DeletePlaceRequest(String placeId) {
        this.placeId = placeId;
    }
}
