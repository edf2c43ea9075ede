/*
 * Success passes a list of TripSummaryResult entries for the last-trip request; failure passes an
 * error string.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.util.List;

public interface OnTripSummaryLastTripListener {
    void onTripSuccess(List<TripSummaryResult> tripSummaryResultList);

    void onTripFailure(String error);
}
