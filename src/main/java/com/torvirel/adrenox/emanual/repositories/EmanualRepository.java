/*
 * Lazily creates one shared repository that passes video requests straight to the shared
 * EmanualApiClient, so every caller reads the same LiveData of video details.
 */
package com.torvirel.adrenox.emanual.repositories;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryResponseListener;
import com.torvirel.adrenox.emanual.model.VideoModel;
import com.torvirel.adrenox.emanual.requests.EmanualApiClient;

import java.util.List;

public class EmanualRepository {

    public static EmanualRepository instance;
    public EmanualApiClient apiClient;

    // Returns repository object
    public static EmanualRepository getInstance() {
        // apiClient is set on the new object before it is stored in instance, so the repository
        // returned here already carries the client.
        if (instance == null) {
            EmanualRepository emanualRepository = new EmanualRepository();
            emanualRepository.apiClient = EmanualApiClient.getInstance();
            instance = emanualRepository;
        }
        return instance;
    }

    public LiveData<List<VideoModel>> getVideoDetails() {
        return apiClient.getVideoDetails();
    }

    public void getVideosApi(final OnVideoCategoryResponseListener videoCategoryResponseListener) {
        apiClient.getVideosApi(videoCategoryResponseListener);
    }

}
