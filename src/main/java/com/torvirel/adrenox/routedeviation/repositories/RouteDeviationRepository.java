/*
 * Thin layer between callers and RouteDeviationApiClient for listing, saving, date-saving and
 * deleting routes and for updating deviation alert status. It is a lazily created singleton whose
 * API client field is set on first access. Each method forwards its request and listener
 * unchanged, so results arrive only through the listener the caller passes.
 */
package com.torvirel.adrenox.routedeviation.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeleteRouteListner;
import com.torvirel.adrenox.routedeviation.interfaces.OnFetchRouteResponseCallback;
import com.torvirel.adrenox.routedeviation.model.DeleteRequest;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDateDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDeviationRequest;
import com.torvirel.adrenox.routedeviation.requests.RouteDeviationApiClient;

public class RouteDeviationRepository {

    public static RouteDeviationRepository instance;
    public RouteDeviationApiClient routeDeviationApiClient;

    /**
     * The first call creates the repository and wires it to the shared API client; later calls
     * return that same object.
     */
    public static RouteDeviationRepository getInstance(){

        if(instance == null){

            instance = new RouteDeviationRepository();
            instance.routeDeviationApiClient = RouteDeviationApiClient.getInstance();

        }
        return instance;

    }

    /**
     * Returns the client's shared LiveData and starts no request; only the callback overload below
     * queues a network call.
     */
    public MutableLiveData<RouteDeviationResponse> getSavedRouteList(){

        return routeDeviationApiClient.getSavedRouteList();
    }

    public void getSavedRouteList(FetchRouteRequest request,  OnFetchRouteResponseCallback callback){
        routeDeviationApiClient.getSavedRouteList(request, callback);
    }

    public void saveAndUpdateRoute(SaveEditRouteDeviationRequest request,  OnFetchRouteResponseCallback callback) {
        routeDeviationApiClient.saveAndUpdateRoute(request, callback);

    }

    public void saveAndUpdateDateRoute(SaveEditRouteDateDeviationRequest request,  OnFetchRouteResponseCallback callback) {
        routeDeviationApiClient.saveAndUpdateDateRoute(request, callback);

    }

    public void deleteRoute(DeleteRequest request, OnDeleteRouteListner callback) {
        routeDeviationApiClient.deleteRoute(request, callback);
    }

    /**
     * The argument order differs from the client's: alertType comes first here, and this method
     * swaps the two to (id, alertType) when forwarding.
     */
    public void updateRouteDeviationAlertStatus(String alertType, int id, OnFetchRouteResponseCallback callback){

        routeDeviationApiClient.updateRouteDeviationAlertStatus(id, alertType, callback);

    }

}
