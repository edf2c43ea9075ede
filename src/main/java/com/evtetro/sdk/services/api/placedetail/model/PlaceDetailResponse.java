/*
 * Holds a place's position as Gson fills it. Both values are boxed, so either getter returns null
 * when the JSON lacks that key.
 */
package com.evtetro.sdk.services.api.placedetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * The detail of one place: its position.
 */
public class PlaceDetailResponse {

    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
