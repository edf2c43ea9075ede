package com.torvirel.adrenox.fueldiary.repositories;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnSaveFuelLogListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnSingleFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.models.DataModel;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogRequest;
import com.torvirel.adrenox.fueldiary.requests.FuelDairyApiClient;
import com.torvirel.adrenox.fueldiary.requests.FuelLogEditRequest;

import java.util.List;

/**
 * Single shared entry point for fuel diary requests. Every method forwards to FuelDairyApiClient,
 * so results and callbacks come from that client.
 */
public class FuelDiaryRepository {
    /**
     * Lazily created and unsynchronised, so two threads calling getInstance at the same time could
     * each build a repository.
     */
    public static FuelDiaryRepository instance;
    public FuelDairyApiClient apiClient;

    /**
     * Gets instance of FuelDiary Repository
     */
    public static FuelDiaryRepository getInstance() {
        if(instance==null){
            instance = new FuelDiaryRepository();
            // The client is attached only when the instance is first created; later calls reuse
            // the same client.
            instance.apiClient = FuelDairyApiClient.getInstance();
        }
        return instance;
    }

    /**
     * Gets fuel log list
     * @return fuel log list
     */
    public LiveData<List<FuelLog>> getFuelLog() {
        // Returns the client's shared LiveData, so every observer sees the same list.
        return apiClient.getFuelLog();
    }
    /**
     * Gets Model Data
     * @return FuelLog Data Model
     */
    public LiveData<DataModel> getFuelLogDataModel(){
        return apiClient.getmDataModel();
    }

    /**
     * Makes all fuel log API request
     *
     * @param accessToken accessToken token
     * @param responseListener Success callback
     */
    public void fuelLogApi(final String accessToken, long refillDatefrom, long refillDateTo, String vehicleId, final OnFuelLogResponseListener responseListener) {
        // The refill dates are passed as longs and the vehicle id as given; the listener receives
        // the outcome through FuelLogResponseCallback.
        apiClient.fuelLogApi(accessToken, refillDatefrom, refillDateTo , vehicleId, responseListener);
    }

    /**
     * Makes retrieve single fuel log API request
     *
     * @param accessToken accessToken token
     * @param responseListener Success callback
     */
    public void retrieveSingleFuelLogApi(final String accessToken, final String fuelLogId, final OnSingleFuelLogResponseListener responseListener) {
        apiClient.retrieveSingleFuelLogApi(accessToken, fuelLogId, responseListener);
    }


    /**
     * Cancels api call
     */
    public void cancelFuelLogApi() {
        // Cancels only the most recent list request started through fuelLogApi.
        apiClient.cancelFuelLogApi();
    }

    /**
     * Cancels edit api call
     */
    public void cancelFuelLogEditApi() {
        // Cancels only the most recent edit request; calling it before any edit was started fails
        // in the client.
        apiClient.cancelFuelLogEditApi();
    }

    /**
     * Makes fuel log delete api request
     *
     * @param deleteId Id to be deleted
     * @param onFuelLogResponseListener Success callback
     */
    public void deleteFuelLog(Integer deleteId, OnFuelLogResponseListener onFuelLogResponseListener) {
        // The delete request takes its token from the application rather than from a parameter,
        // unlike the other calls here.
        apiClient.deleteFuelLog(deleteId, onFuelLogResponseListener);
    }

    /**
     * Makes fuel log edit api request
     *
     * @param accessToken accessToken token
     * @param vehicleId vehicle id
     * @param fuelLogEditRequest fuel log edit request model
     * @param responseListener Success callback
     */
    public void fuelLogEditApi(final String accessToken, final String vehicleId, final String fuelLogId, final FuelLogEditRequest fuelLogEditRequest, final OnResponseListener responseListener) {
        apiClient.fuelLogEditApi(accessToken, vehicleId, fuelLogId, fuelLogEditRequest, responseListener);
    }

    /**
     * Make save fuel log API request
     * @param accessToken accessToken
     * @param saveFuelLogRequest request data
     * @param onSaveFuelLogListener response data
     */
    public void saveFuelLog(final String accessToken, final SaveFuelLogRequest saveFuelLogRequest, final OnSaveFuelLogListener onSaveFuelLogListener){
        apiClient.saveFuelLog(accessToken, saveFuelLogRequest, onSaveFuelLogListener);
    }

}
