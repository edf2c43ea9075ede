/*
 * Issues the route deviation network calls through Retrofit. Each method gets the API interface
 * from RetrofitClient, attaches the JWT token from the application singleton and enqueues the call
 * asynchronously. The callback object tags each request with a type number: RouteDeviationCallback
 * gets 0 for fetching the list, 1 for alert status, 2 for save or update and 3 for date routes.
 * Delete goes through ApiCallback with its own value instead.
 */
package com.torvirel.adrenox.routedeviation.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeleteRouteListner;
import com.torvirel.adrenox.routedeviation.interfaces.OnFetchRouteResponseCallback;
import com.torvirel.adrenox.routedeviation.model.DeleteRequest;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDateDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.UpdateDeviationAlertStatusRequest;

import retrofit2.Call;

public class RouteDeviationApiClient {

    /**
     * Shared instance, created lazily by getInstance; the repository stores it during its own
     * first use.
     */
    public static  RouteDeviationApiClient instance;

    /**
     * The field is final, so every caller of getSavedRouteList() observes the same LiveData object
     * for as long as this client instance lives.
     */
    public final MutableLiveData<RouteDeviationResponse> routeListLiveData= new MutableLiveData<>();

    public MutableLiveData<RouteDeviationResponse> getSavedRouteList() {
        return routeListLiveData;
    }

    public void getSavedRouteList(FetchRouteRequest request, OnFetchRouteResponseCallback callback){
        // enqueue runs the request off the caller's thread and returns at once. The outcome
        // reaches the listener through the type 0 branch of RouteDeviationCallback, which calls
        // onRouteListResponse or onRouteListFailure.
        Call<RouteDeviationResponse> call = RetrofitClient.getInstance().getMahindraApi().getSavedRouteList(MahindraApplication.getInstance().getJwtToken(),request);
        if(call != null)
        call.enqueue(new RouteDeviationCallback(callback,0));
    }
    public static RouteDeviationApiClient getInstance() {
        if (instance == null) {
            instance = new RouteDeviationApiClient();
        }
        return instance;
    }

    public void deleteRoute(DeleteRequest request, OnDeleteRouteListner callback) {

        Call call = RetrofitClient.getInstance().getMahindraApi().deleteRouteDeviation(MahindraApplication.getInstance().getJwtToken(),request);
        call.enqueue(new ApiCallback(callback, 16));
    }

    public void saveAndUpdateDateRoute(SaveEditRouteDateDeviationRequest request, OnFetchRouteResponseCallback callback) {

        Call<RouteDeviationResponse> call = RetrofitClient.getInstance().getMahindraApi().saveAndUpdateDateRoute(MahindraApplication.getInstance().getJwtToken(),request);
        call.enqueue(new RouteDeviationCallback(callback,3));
    }

    public  void saveAndUpdateRoute(SaveEditRouteDeviationRequest request, OnFetchRouteResponseCallback callback){

        Call<RouteDeviationResponse> call = RetrofitClient.getInstance().getMahindraApi().saveAndUpdateRoute(MahindraApplication.getInstance().getJwtToken(),request);
        call.enqueue(new RouteDeviationCallback(callback,2));

    }

    public void updateRouteDeviationAlertStatus(int id, String alertType, OnFetchRouteResponseCallback callback){

        // The request body is built here from the two loose arguments, so callers never create
        // UpdateDeviationAlertStatusRequest themselves.
        UpdateDeviationAlertStatusRequest request = new UpdateDeviationAlertStatusRequest(alertType,id);
        Call<RouteDeviationResponse>  call = RetrofitClient.getInstance().getMahindraApi().updateDeviationAlertStatus(MahindraApplication.getInstance().getJwtToken(), request);
        if(call != null)
        call.enqueue(new RouteDeviationCallback(callback,1));

    }

}
