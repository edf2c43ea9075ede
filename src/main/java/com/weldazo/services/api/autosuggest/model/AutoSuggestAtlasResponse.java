/*
 * Gson result of the place search. getSuggestedLocations returns the parsed list itself, or null
 * when the answer has no suggestedLocations key.
 */
package com.weldazo.services.api.autosuggest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The place search answer.
 */
public class AutoSuggestAtlasResponse {

    @SerializedName("suggestedLocations")
    private ArrayList<ELocation> suggestedLocations;

    public ArrayList<ELocation> getSuggestedLocations() {
        return suggestedLocations;
    }
}
