/*
 * Success carries the list of TripSummaryResult records; failure carries an error string in place
 * of a list.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.util.List;

/*Interface to get trip summary response*/
public interface OnTripSummaryResponseListener {
   void onSuccess(List<TripSummaryResult> tripSummaryResultList);

   void onFailure(String error);
}
