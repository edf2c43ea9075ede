/*
 * Android ViewModel that sends two stop-sharing requests to the shared StopShareRepository
 * instance and records which one was issued last. Each call sets its own flag and clears the
 * other, so at most one of didHitCheckShareLocationEnabled and didHitStopShareLocation is true at
 * a time. Results reach the caller only through the callbacks it passes in.
 */
package com.torvirel.adrenox.common.stopsharelocation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.stopsharelocation.model.StopShareModel;
import com.torvirel.adrenox.common.stopsharelocation.repository.StopShareRepository;
import com.torvirel.adrenox.livetracking.callbacks.OnShareLocationCountCallback;

public class StopShareViewModel extends ViewModel {

    public boolean hitCheckShareLocationEnabled = false;
    public boolean hitStopShareLocation = false;
    public final StopShareRepository repository;


    public StopShareViewModel(){
        repository = StopShareRepository.getInstance();
    }


    public void checkShareLocationEnabled(OnShareLocationCountCallback localCallBackStop) {
        // The flags are set before the repository call, so they record which request was started,
        // not whether it succeeded.
        hitCheckShareLocationEnabled = true;
        hitStopShareLocation = false;
        repository.checkShareLocationEnabled(localCallBackStop);
    }

    public void stopShareLocation(OnResponseListener callBack,
                                             StopShareModel stopShareModel) {
        hitStopShareLocation = true;
        hitCheckShareLocationEnabled = false;
        repository.stopShareLocation(callBack, stopShareModel);
    }

    public boolean didHitCheckShareLocationEnabled() {
        return hitCheckShareLocationEnabled;
    }

    public boolean didHitStopShareLocation() {
        return hitStopShareLocation;
    }


}
