/*
 * Returns a map of string keys to Boolean flags on success, or an error message.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import java.util.Map;

public interface OnTripDateRangeResponseListener {
    void onTripDateRangeSuccess(Map<String, Boolean> daterange);

    void onTripDateRangeFailure(String errorMsg);
}
