/*
 * Carries a journey identifier and a completion flag, both fixed at construction and replaceable
 * through setters.
 */
package com.torvirel.adrenox.journeyplanner.models;

public class JourneyUpdateCompleteRequest {
    private String journeyId;
    /**
     * This is a primitive, so it is never null and always holds an explicit value, unlike
     * journeyId.
     */
    private boolean journeyCompleted;

    public JourneyUpdateCompleteRequest(String journeyId, boolean journeyCompleted) {
        this.journeyId = journeyId;
        this.journeyCompleted = journeyCompleted;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public boolean isJourneyCompleted() {
        return journeyCompleted;
    }

    public void setJourneyCompleted(boolean journeyCompleted) {
        this.journeyCompleted = journeyCompleted;
    }
}
