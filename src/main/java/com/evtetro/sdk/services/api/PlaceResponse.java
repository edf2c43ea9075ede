package com.evtetro.sdk.services.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reverse geocode answer: the addresses found at a point, nearest first.
 */
public class PlaceResponse {

    @SerializedName("results")
    private List<Place> places;

    public List<Place> getPlaces() {
        return places;
    }
}
