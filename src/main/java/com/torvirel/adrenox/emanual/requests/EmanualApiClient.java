/*
 * Keeps one shared client that starts the video data request and holds the state around it.
 * getInstance creates the instance and its empty MutableLiveData together. getVideosApi stores the
 * listener, then enqueues the request with the application's JWT token, handing both this client
 * and the listener to ApiResponseCallback.
 */
package com.torvirel.adrenox.emanual.requests;

import android.support.v4.media.ApiResponseCallback;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryResponseListener;
import com.torvirel.adrenox.emanual.model.VideoModel;

import java.util.List;

public class EmanualApiClient {

    public static EmanualApiClient instance;

    /**
     * This is created together with instance in getInstance, so it is non-null for the shared
     * client.
     */
    public MutableLiveData<List<VideoModel>> videoDetails;

    public List<VideoModel> getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(List<VideoModel> videoDetail) {
        this.videoDetail = videoDetail;
    }

    /**
     * This is a plain list kept apart from the videoDetails LiveData, and in this class only
     * setVideoDetail writes it.
     */
    public List<VideoModel> videoDetail;


    public OnVideoCategoryResponseListener responseListener;


    public static EmanualApiClient getInstance() {
        if (instance == null) {
            instance = new EmanualApiClient();
            instance.videoDetails = new MutableLiveData<>();
        }
        return instance;
    }

    public MutableLiveData<List<VideoModel>> getVideoDetails() {
        return videoDetails;
    }

    public void getVideosApi(final OnVideoCategoryResponseListener videoCategoryResponseListener) {

        // The listener is stored before the request is enqueued, so it is already in place when
        // the asynchronous callback runs.
        this.responseListener = videoCategoryResponseListener;
        // Callback for the video data response
        RetrofitClient.getInstance().getMahindraApi().getVideoData(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new ApiResponseCallback(29, this, videoCategoryResponseListener));
    }

}
