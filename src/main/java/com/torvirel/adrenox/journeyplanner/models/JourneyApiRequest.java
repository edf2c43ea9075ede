/*
 * Carries one journey id, serialized by Gson under the key journeyId; the reminder alarm builds
 * one from its alarm's journey id.
 */
package com.torvirel.adrenox.journeyplanner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names one planned journey.
 */
public class JourneyApiRequest {

    @SerializedName("journeyId")
    @Expose
    private String journeyId;

    public JourneyApiRequest(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getJourneyId() {
        return journeyId;
    }
}
