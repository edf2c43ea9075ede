/*
 * Receives a clicked trip summary together with its live-trip flag, trip id and start and end date
 * strings.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

public interface OnTripSummaryClickListener {
    public void onTripSummaryClick(TripSummaryResult tripSummaryResult, boolean isForLiveTrip, String tripId,
                                   String startDate, String endDate);
}
