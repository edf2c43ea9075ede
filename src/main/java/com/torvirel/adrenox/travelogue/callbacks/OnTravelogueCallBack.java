/*
 * Lets a host receive the trimmed video name the filter sheet submits.
 */
package com.torvirel.adrenox.travelogue.callbacks;

public interface OnTravelogueCallBack {
    void onGenerateVideoCallback(String videoName);
}
