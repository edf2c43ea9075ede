package com.torvirel.adrenox.vehicleusagereport.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurAutoEmailFlagInterface;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurReponseInterface;
import com.torvirel.adrenox.vehicleusagereport.models.VehicleAutoEmailStatusResponse;
import com.torvirel.adrenox.vehicleusagereport.models.VehicleReportData;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * VehicleUsageReportApiClient class represents the vehicle usage report API hits
 */

public class VehicleUsageReportApiClient {

    /**
     * Android log tags are limited to 23 characters, hence the truncated class name.
     */
    private static final String TAG = "VehicleUsageReportApiCl";
    private static VehicleUsageReportApiClient instance;
    /**
     * Only the latest report call is held; a new request replaces the reference without cancelling
     * the previous one.
     */
    private Call<VehicleReportData> vehicleReportDataResponse;
    /**
     * Holds the most recent email/download call so canceldownloadReportAPi can cancel it; an
     * earlier in-flight call is no longer reachable once replaced.
     */
    private Call<ResponseBody> downloadFileResponse;
    /**
     * Shared by all download requests; EmailOrDownloadReportCallback posts PDF bodies here instead
     * of calling its listener.
     */
    MutableLiveData<ResponseBody> fileData=new MutableLiveData<>();

    private VehicleUsageReportApiClient(){}

    /**
     * Lazy singleton without synchronization; relies on being called from one thread.
     */
    public static VehicleUsageReportApiClient getInstance() {
        if (instance == null) {
            instance = new VehicleUsageReportApiClient();
        }
        return instance;
    }

    /**
     * This method is used to fetch the vehicle usage data through API
     * */
    public void vehicleReportApi(String uid,VehicleUsageReportRequest vehicleUsageReportRequest,VurReponseInterface listener){
        vehicleReportDataResponse= RetrofitClient.getInstance().getMahindraApi().vehicleReportUsageApi(uid,vehicleUsageReportRequest);
        vehicleReportDataResponse.enqueue(new VehicleReportCallback(this,listener));
    }

    /**
     * This method is used to email or download the vehicle usage report
     * */
    public void emailOrDownloadReportApi(String uid, VehicleUsageReportRequest vehicleUsageReportRequest, OnResponseListener listener){
        downloadFileResponse= RetrofitClient.getInstance().getMahindraApi().emailOrDownloadReportApi(uid,vehicleUsageReportRequest);
        downloadFileResponse.enqueue(new EmailOrDownloadReportCallback(this,listener));
    }

    /**
     * Cancels the file download request
     * */
    public void canceldownloadReportAPi(){
        // Null until the first email/download request, so cancelling before any request is a
        // no-op.
        if (downloadFileResponse != null) {
            downloadFileResponse.cancel();
        }
    }

    /**
     * This method is used to get the response for download report
     * */
    public MutableLiveData<ResponseBody> getFileData(){
        return fileData;
    }

    /**
     * This method is used to trigger the auto email flag
     * */
    public void autoEmailTriggerApi(String uid, int flag, OnResponseListener listener){
        // The call is kept local, so an auto email trigger cannot be cancelled through this
        // client.
        Call<ResponseBody> call=RetrofitClient.getInstance().getMahindraApi().autoEmailTriggerApi(uid,flag);
        call.enqueue(new AutoEmailTriggerCallback(this,listener));
    }

    /**
     * This method is used to check auto email trigger eligibility of Vehicle
     * */
    public void checkautoTriggerMailFlag(String uid, VurAutoEmailFlagInterface listener){
        Call<VehicleAutoEmailStatusResponse> call = RetrofitClient.getInstance().getMahindraApi().autoTriggerMailFlagApi(uid);
        call.enqueue(new AutoEmailFlagCallback(this, listener));
    }
}
