package com.torvirel.adrenox.travelogue.interfaces;

/**
 * Reports whether generating a travelogue video succeeded, with its name, or failed, with a
 * message.
 */
public interface OnTravelogueGenerateVideoListener {
    void onSuccess(String videoName);
    void onFailure(String errorMessage);
}
