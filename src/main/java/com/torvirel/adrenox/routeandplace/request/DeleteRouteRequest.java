/*
 * Holds one trip details identifier, set by the constructor or setter, for Gson to write under the
 * JSON key tripDetailsId, the same key UpdateRouteRequest and ViewRoutesRequest use.
 */
package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteRouteRequest {
    @Expose
    @SerializedName("tripDetailsId")
    private String tripDetailsId;

    public DeleteRouteRequest(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public String getTripDetailsId() {
        return this.tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }
}
