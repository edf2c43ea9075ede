package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One lane at a junction: whether it leads the route's way and the turns it allows.
 */
public class IntersectionLanes {

    @SerializedName("valid")
    private Boolean valid;
    @SerializedName("indications")
    private List<String> indications;

    public Boolean valid() {
        return valid;
    }

    public List<String> indications() {
        return indications;
    }
}
