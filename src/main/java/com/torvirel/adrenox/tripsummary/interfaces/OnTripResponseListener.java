/*
 * Callback pair for trip history: success passes a list of TripHistoryDM records, failure an error
 * string.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;

import java.util.List;

public interface OnTripResponseListener {
    public void onSuccess(List<TripHistoryDM> tripHistoryList);

    public void onFailure(String error);
}
