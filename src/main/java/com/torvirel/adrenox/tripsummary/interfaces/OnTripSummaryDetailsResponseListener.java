/*
 * Success hands back the list of TripSummaryRoutes parsed for a trip; failure hands back an error
 * message string instead.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.models.TripSummaryRoutes;

import java.util.List;

/*Interface to get trip summary details response*/
public interface OnTripSummaryDetailsResponseListener {
    void onTripSummaryRoutesSuccess(List<TripSummaryRoutes> tripSummaryRoutes);

    void onTripSummaryRoutesFailure(String errorMsg);
}
