/*
 * Gson model of a nearby search reply. Each field is filled from the JSON key named in its
 * @SerializedName and stays null when that key is absent.
 */
package com.weldazo.services.api.nearby.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.services.api.autosuggest.model.AtlasExplaination;

import java.util.ArrayList;

/**
 * Represents an Atlas response from the backend, encapsulating all objects into a parent model.
 */
public class NearbyAtlasResponse {

    @SerializedName("suggestedLocations")
    @Expose
    private ArrayList<NearbyAtlasResult> suggestedLocations = null;
    /**
     * The key must keep this exact spelling to match the reply. Changing it would leave the field
     * null.
     */
    @SerializedName("explaintion")
    @Expose
    private AtlasExplaination explaintion = null;

    public AtlasExplaination getExplaintion() {
        return explaintion;
    }

    public ArrayList<NearbyAtlasResult> getSuggestedLocations() {
        return suggestedLocations;
    }

    public void setExplaintion(AtlasExplaination explaintion) {
        this.explaintion = explaintion;
    }

    public void setSuggestedLocations(ArrayList<NearbyAtlasResult> suggestedLocations) {
        this.suggestedLocations = suggestedLocations;
    }
}
