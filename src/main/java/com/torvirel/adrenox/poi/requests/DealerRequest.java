/*
 * Request body that Gson serialises with the position as two strings, latitude and longitude; both
 * are fixed by the constructor, and the class has no getters or setters.
 */
package com.torvirel.adrenox.poi.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the dealers near a position.
 */
public class DealerRequest {

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public DealerRequest(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
