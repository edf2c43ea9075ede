/*
 * Callback pair for a live trip request: success delivers one TripSummaryResult, failure an error
 * string.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

public interface OnLiveTripSummaryListener {
    public void onLiveTripSuccess(TripSummaryResult tripSummaryResult);

    public void onLiveTripFailure(String error);
}
