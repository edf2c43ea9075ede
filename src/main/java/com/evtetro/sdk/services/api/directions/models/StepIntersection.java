package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A junction passed in a step, with its lanes when the service knows them.
 */
public class StepIntersection {

    @SerializedName("lanes")
    private List<IntersectionLanes> lanes;

    public List<IntersectionLanes> lanes() {
        return lanes;
    }
}
