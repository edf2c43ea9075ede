package com.torvirel.adrenox.fueldiary.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnSaveFuelLogListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnSingleFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.models.DataModel;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogRequest;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogResponse;
import com.torvirel.adrenox.fueldiary.responses.FuelLogResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Singleton that starts the fuel diary network calls and keeps the last started call of each kind
 * so that it can be cancelled.
 */
public class FuelDairyApiClient {

    /**
     * Lazily created and unsynchronised.
     */
    private static FuelDairyApiClient instance;
    /**
     * Created once per instance and shared through getFuelLog.
     */
    private MutableLiveData<List<FuelLog>> fuelLogs = new MutableLiveData<>();
    private MutableLiveData<DataModel> mDataModel = new MutableLiveData<>();
    /**
     * Holds only the most recent list call; a new fuelLogApi call replaces it, so an earlier call
     * can no longer be cancelled from here.
     */
    Call<FuelLogResponse> fuelLogResponseCall;
    Call<ResponseBody> fuelLogEditResponse;
    /**
     * Also replaced by each retrieveSingleFuelLogApi call.
     */
    private Call<FuelLogResponse> singleFueLogResponse;

    /**
     * Empty constructor
     * */
    private FuelDairyApiClient(){}

    /**
     * Get instance of FuelDiaryApiClient
     * @return instance
     */
    public static FuelDairyApiClient getInstance(){
        if(instance == null){
            instance = new FuelDairyApiClient();
        }
        return instance;
    }

    /**
     * Gets fuel log list
     * @return fuel logs object
     * */
    public MutableLiveData<List<FuelLog>> getFuelLog() {
        return fuelLogs;
    }

    /**
     * Gets fuel log data model
     * @return fuel log data model
     * */
    public MutableLiveData<DataModel> getmDataModel(){
        return mDataModel;
    }


    /**
     * fuelLogApi
     *
     * @param accessToken accessToken token
     * @param refillDatefrom refill start date
     * @param refillDateTo refill end date
     * @param vehicleId Vehicle Id
     * @param responseListener Success callback
     */
    public void fuelLogApi(String accessToken, long refillDatefrom, long refillDateTo, String vehicleId, OnFuelLogResponseListener responseListener) {
        // Note the argument order: the vehicle id goes before the two dates, which differs from
        // this method's own parameter order.
        fuelLogResponseCall = RetrofitClient.getInstance().getMahindraApi().fuelLogApi(accessToken, vehicleId, refillDatefrom, refillDateTo);
        fuelLogResponseCall.enqueue(new FuelLogResponseCallback(FuelDairyApiClient.this,responseListener));
    }


    /**
     * retrieve Single Fuel Log Api
     *
     * @param accessToken accessToken token
     * @param responseListener Success callback
     */
    public void retrieveSingleFuelLogApi(String accessToken, String fuelLogId, OnSingleFuelLogResponseListener responseListener) {
        singleFueLogResponse = RetrofitClient.getInstance().getMahindraApi().retriveSinglefuelLogApi(accessToken, fuelLogId);
        singleFueLogResponse.enqueue(new SingleFuelLogCallback(FuelDairyApiClient.this,responseListener));
    }

    /**
     * Cancels FuelLogApi()
     */
    public void cancelFuelLogApi() {
        // Throws NullPointerException if fuelLogApi has never been called.
        fuelLogResponseCall.cancel();
    }

    /**
     * Cancels fuelLogEditApi()
     */
    public void cancelFuelLogEditApi() {
        // Throws NullPointerException if fuelLogEditApi has never been called.
        fuelLogEditResponse.cancel();
    }

    /**
     * Cancels retrieveSingleFuelLogApi()
     */
    public void cancelSingleFuelLogApi() {
        // Throws NullPointerException if retrieveSingleFuelLogApi has never been called.
        singleFueLogResponse.cancel();
    }

    /**
     * Makes fuel log delete api request
     *
     * @param deleteId Id to be deleted
     * @param onFuelLogResponseListener Success callback
     */
    public void deleteFuelLog(Integer deleteId, OnFuelLogResponseListener onFuelLogResponseListener) {
        // The call is not stored, so a delete cannot be cancelled through this client.
        RetrofitClient.getInstance().getMahindraApi().deleteFuelLog(MahindraApplication.getInstance().getJwtToken(), new FuelLogDeleteRequest(deleteId)).enqueue(new FuelLogDeleteCallback(FuelDairyApiClient.this, onFuelLogResponseListener));
    }


    /**
     * fuelLogEditApi
     *
     * @param accessToken accessToken token
     * @param vehicleId vehicle id
     * @param fuelLogEditRequest fuel log edit request model
     * @param responseListener Success callback
     */
    public void fuelLogEditApi(String accessToken, String vehicleId, String fuelId, FuelLogEditRequest fuelLogEditRequest, OnResponseListener responseListener) {
        // The request body goes before the vehicle and fuel log ids in the API call.
        fuelLogEditResponse = RetrofitClient.getInstance().getMahindraApi().fuelLogEditApi(accessToken, fuelLogEditRequest, vehicleId, fuelId);
        fuelLogEditResponse.enqueue(new FuelLogEditCallback(FuelDairyApiClient.this, responseListener));
    }

    /**
     * saveFuelLog
     *
     * @param accessToken accessToken token
     * @param onSaveFuelLogListener callback listener
     */
    public void saveFuelLog(String accessToken, SaveFuelLogRequest saveFuelLogRequest, OnSaveFuelLogListener onSaveFuelLogListener) {
        // Kept local, not in a field, so a save cannot be cancelled later; the call itself is also
        // handed to the callback.
        Call<SaveFuelLogResponse> saveFuelLogResponseCall = RetrofitClient.getInstance().getMahindraApi().saveFuelLog(accessToken, saveFuelLogRequest);
        // Enqueues only when the API returned a call; otherwise the listener is never told.
        if(saveFuelLogResponseCall != null){
          saveFuelLogResponseCall.enqueue(new SaveFuelLogCallback(FuelDairyApiClient.this, saveFuelLogResponseCall, onSaveFuelLogListener));
        }
    }
}
