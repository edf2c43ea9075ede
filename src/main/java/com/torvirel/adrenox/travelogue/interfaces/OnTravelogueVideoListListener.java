package com.torvirel.adrenox.travelogue.interfaces;

import com.torvirel.adrenox.travelogue.models.TravelogueVideoList;

import java.util.List;

/**
 * Delivers a list of travelogue videos on success, or an error message when fetching the list
 * fails.
 */
public interface OnTravelogueVideoListListener {
    void onSuccess(List<TravelogueVideoList> videoList);
    void onFailure(String errorMessage);
}
