package com.evtetro.sdk.services.api.geocoding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The geocode answer: the positions found for an address.
 */
public class GeoCodeResponse {

    @SerializedName("results")
    private List<GeoCode> results;

    public List<GeoCode> getResults() {
        return results;
    }
}
