package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the saved routes of a car.
 */
public class FetchRouteRequest {

    @SerializedName("vin")
    @Expose
    private String vin;

    public FetchRouteRequest(String vin) {
        this.vin = vin;
    }
}
