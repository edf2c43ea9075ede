/*
 * Plain holder for a list of TripSummaryResult, with no Gson annotations; the list starts null
 * until set.
 */
package com.torvirel.adrenox.tripsummary.models;

import java.util.List;

public class TripResponse {
    private List<TripSummaryResult> tripSummaryResults =null;
    public TripResponse() {
    }

    public List<TripSummaryResult> getTripSummaryResults() {
        return tripSummaryResults;
    }

    public void setTripSummaryResults(List<TripSummaryResult> tripSummaryResults) {
        this.tripSummaryResults = tripSummaryResults;
    }
}
