/*
 * ViewModel that passes update lookups and cancellations straight to the shared repository
 * instance, so every instance works through one repository and its one latest call.
 */
package com.torvirel.adrenox.common.appupdate.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.appupdate.callback.AppUpdateInfoListener;
import com.torvirel.adrenox.common.appupdate.repositories.AppUpdateInfoRepository;

public class AppUpdateInfoViewModel extends ViewModel {

    public final AppUpdateInfoRepository repository;

    public AppUpdateInfoViewModel() {
        this.repository = AppUpdateInfoRepository.getAppUpdateRepositoryInstance();
    }

    /**
     * Cancels whatever call the shared repository last started, which may belong to another
     * caller.
     */
    public void cancelAppUpdateApiCall() {
        repository.cancelAppUpdateCheckApi();
    }

    public void fetchAppUpdateInfo(String version, String osType, String appName, AppUpdateInfoListener listener) {
        repository.getAppUpdateDetails(version, osType, appName, listener);
    }
}
