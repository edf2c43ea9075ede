/*
 * Reports a share-location result: a date string on success, a message on failure.
 */
package com.torvirel.adrenox.livetracking.callbacks;

public interface OnShareLocationCountCallback {
    void onShareLocationSuccess(String currentDate);
    void onShareLocationFailure(String failureMsg);
}
