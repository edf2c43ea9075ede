/*
 * Thin ViewModel that forwards start and stop requests to the shared LiveTrackingRepository
 * singleton. Results come back only through the OnLiveTrackCallback passed in, not through
 * observable state held here.
 */
package com.torvirel.adrenox.livetracking.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.livetracking.callbacks.OnLiveTrackCallback;
import com.torvirel.adrenox.livetracking.repositories.LiveTrackingRepository;
import com.torvirel.adrenox.livetracking.request.LiveTrackRequest;

public class LiveTrackViewModel extends ViewModel {
    public final LiveTrackingRepository repository;

    public LiveTrackViewModel() {
        repository = LiveTrackingRepository.getInstance();
    }

    public void initLiveTracking(LiveTrackRequest request, OnLiveTrackCallback callback){
        repository.initLiveTracking(request, callback);
    }
    public void stopLiveTracking(LiveTrackRequest request, OnLiveTrackCallback callback){
        repository.stopLiveTracking(request, callback);
    }
}
