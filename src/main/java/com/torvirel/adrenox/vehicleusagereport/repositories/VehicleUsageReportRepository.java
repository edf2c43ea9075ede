/*
 * Hands the vehicle usage report calls to the shared VehicleUsageReportApiClient through one
 * lazily made instance. Each method forwards its arguments unchanged; results reach the listener
 * passed in or, for a downloaded PDF, the LiveData from getFileData.
 */
package com.torvirel.adrenox.vehicleusagereport.repositories;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurAutoEmailFlagInterface;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurReponseInterface;
import com.torvirel.adrenox.vehicleusagereport.requests.VehicleUsageReportApiClient;
import com.torvirel.adrenox.vehicleusagereport.requests.VehicleUsageReportRequest;

import okhttp3.ResponseBody;

public class VehicleUsageReportRepository {

    public static VehicleUsageReportRepository instance;
    public VehicleUsageReportApiClient apiClient;

    /**
     * The first call creates the instance and sets apiClient; later calls return that same object,
     * so apiClient is in place before any forwarding method runs.
     */
    public static VehicleUsageReportRepository getInstance() {
        if (instance == null) {
            instance = new VehicleUsageReportRepository();
            instance.apiClient=VehicleUsageReportApiClient.getInstance();
        }
        return instance;
    }

    public void vehicleReportApi(String uid,VehicleUsageReportRequest vehicleUsageReportRequest,VurReponseInterface listener){
        apiClient.vehicleReportApi(uid,vehicleUsageReportRequest,listener);
    }
    public void emailOrDownloadReportApi(String uid, VehicleUsageReportRequest vehicleUsageReportRequest, OnResponseListener listener){
        apiClient.emailOrDownloadReportApi(uid,vehicleUsageReportRequest,listener);
    }
    /**
     * Cancels only the most recent email or download call, and does nothing if none has been made.
     */
    public void canceldownloadReportAPi(){
        apiClient.canceldownloadReportAPi();
    }
    /**
     * Read-only view of the holder into which EmailOrDownloadReportCallback posts a PDF body.
     */
    public LiveData<ResponseBody> getFileData(){
        return apiClient.getFileData();
    }
    public void autoEmailTriggerApi(String uid, int flag, OnResponseListener listener){
        apiClient.autoEmailTriggerApi(uid,flag,listener);
    }
    public void checkautoTriggerMailFlag(String uid, VurAutoEmailFlagInterface listener){
        apiClient.checkautoTriggerMailFlag(uid,listener);
    }
}
