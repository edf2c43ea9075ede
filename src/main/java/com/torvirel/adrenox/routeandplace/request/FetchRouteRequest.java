package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the routes saved for one vehicle.
 */
public class FetchRouteRequest {
    @Expose
    @SerializedName("vin")
    private String vin;

    public FetchRouteRequest(String vin) {
        this.vin = vin;
    }
}
