package com.torvirel.adrenox.travelogue.interfaces;

public interface OnTravelogueDownloadUrlListener {
    /**
     * Reports the result of fetching a travelogue video's URL: the URL on success, or an error
     * message.
     */
    void onURLSuccess(String videoUrl);
    void onURLFailure(String errorMessage);
}
