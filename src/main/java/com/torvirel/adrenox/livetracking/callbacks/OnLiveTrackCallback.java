/*
 * Pairs success and failure callbacks for starting and for stopping live tracking.
 */
package com.torvirel.adrenox.livetracking.callbacks;

public interface OnLiveTrackCallback {
    void onLiveTrackInitSuccess();
    void onLiveTrackStopSuccess();
    void onLiveTrackInitFailure(String failureMsg);
    void onLiveTrackStopFailure(String failureMsg);
}
