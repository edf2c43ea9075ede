/*
 * Callback contract with a no-argument success method and a failure method taking a string.
 */
package com.torvirel.adrenox.journeyplanner.interfaces;

public interface OnJourneyPlanResponseListener {
     void onJPSuccess();
     void onFailure(String message);
}
