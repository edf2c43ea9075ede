package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Per-segment data of a leg; congestion is one level name per segment of the route line.
 */
public class LegAnnotation {

    @SerializedName("congestion")
    private List<String> congestion;

    public List<String> congestion() {
        return congestion;
    }
}
