/*
 * Gives callers one shared entry point for the travelogue calls and forwards each request, with
 * its listener, unchanged to TravelogueApiClient. It holds no state besides that client, so
 * results reach callers only through the listeners, later and asynchronously.
 */
package com.torvirel.adrenox.travelogue.repositories;

import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueDownloadUrlListener;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueGenerateVideoListener;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueVideoListListener;
import com.torvirel.adrenox.travelogue.models.GenerateVideoRequest;
import com.torvirel.adrenox.travelogue.requests.TravelogueApiClient;

public class TravelogueRepository {
    public static TravelogueRepository instance;
    public TravelogueApiClient apiClient;

    /**
     * Creates the repository on first use and reuses it afterwards; apiClient is filled in before
     * the object is stored, so a returned instance always has a client.
     */
    public static TravelogueRepository getInstance() {
        if (instance == null) {
            TravelogueRepository repository = new TravelogueRepository();
            repository.apiClient = TravelogueApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    public void getTheVideoList(OnTravelogueVideoListListener onTravelogueVideoListListener) {
        apiClient.getTheVideoList(onTravelogueVideoListListener);
    }

    public void generateUrl(String videoId, OnTravelogueDownloadUrlListener listener) {
        apiClient.generateUrl(videoId, listener);
    }

    public void getRetryVideoGenerate(String videoId, OnTravelogueGenerateVideoListener listener) {
        apiClient.getRetryVideoGenerate(videoId, listener);
    }

    public void generateVideo(GenerateVideoRequest request, OnTravelogueGenerateVideoListener listener) {
        apiClient.generateVideo(request, listener);
    }
}
