/*
 * Payload of the view-routes response, holding a generated route and a trip details id, both as
 * strings taken straight from JSON.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewRoutesModel {

    /**
     * Stored exactly as the server sends it; nothing here parses it.
     */
    @SerializedName("generatedRoute")
    @Expose
    private String generatedRoute;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;

    public String getGeneratedRoute() {
        return generatedRoute;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

}
