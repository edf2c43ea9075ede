/*
 * Gives the UI access to vehicle usage report operations by passing each call straight to the
 * repository obtained from VehicleUsageReportRepository.getInstance. The operations are fetching
 * the report, emailing or downloading it, triggering auto-email, checking the auto-email flag and
 * cancelling a download. Each call's result comes back through the listener handed in with it.
 * Downloaded file data is the exception: it is read through the LiveData that getFileData returns.
 */
package com.torvirel.adrenox.vehicleusagereport.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurAutoEmailFlagInterface;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurReponseInterface;
import com.torvirel.adrenox.vehicleusagereport.repositories.VehicleUsageReportRepository;
import com.torvirel.adrenox.vehicleusagereport.requests.VehicleUsageReportRequest;

import okhttp3.ResponseBody;

public class VehicleUsageReportViewModel extends ViewModel {

    /**
     * Public and final, so callers can also reach the repository directly instead of going through
     * the forwarding methods below.
     */
    public final VehicleUsageReportRepository repository;

    public VehicleUsageReportViewModel() {
        // The repository comes from getInstance rather than being built here, so this class holds
        // no report state of its own.
        repository = VehicleUsageReportRepository.getInstance();
    }

    public void vehicleReportApi(String url, VehicleUsageReportRequest vehReq, VurReponseInterface responseInterface) {
        repository.vehicleReportApi(url, vehReq, responseInterface);
    }

    public void emailOrDownloadReportApi(String url, VehicleUsageReportRequest request, OnResponseListener onResponseListener) {
        repository.emailOrDownloadReportApi(url, request, onResponseListener);
    }

    /**
     * The autoEmail value is passed through unchanged; this class applies no range check to it.
     */
    public void autoEmailTriggerApi(String url,int autoEmail, OnResponseListener onResponseListener){
        repository.autoEmailTriggerApi(url, autoEmail, onResponseListener);
    }


    /**
     * Returns the repository's LiveData as is, so observers see whatever file data the repository
     * posts.
     */
    public LiveData<ResponseBody> getFileData() {
        return repository.getFileData();
    }

    public void canceldownloadReportAPi() {
        repository.canceldownloadReportAPi();
    }

    public void checkautoTriggerMailFlag(String url, VurAutoEmailFlagInterface vurAutoEmailFlagInterface){
        repository.checkautoTriggerMailFlag(url,vurAutoEmailFlagInterface);
    }

}
