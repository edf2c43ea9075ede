/*
 * Reports a reminder fetch: success with no data, or a failure message string.
 */
package com.torvirel.adrenox.pickupreminder.interfaces;

public interface OnPickupReminderFetchResponseListener {
    void onFetchReminderApiSuccess();
    void onFetchRouteApiFailure(String s);
}
