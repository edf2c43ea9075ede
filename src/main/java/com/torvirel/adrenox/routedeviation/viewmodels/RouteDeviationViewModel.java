/*
 * Exposes route-deviation operations to the UI by passing each call unchanged to the shared
 * RouteDeviationRepository. Fetching, saving by route, saving by date and alert-status updates
 * report back through an OnFetchRouteResponseCallback. Deletion reports through an
 * OnDeleteRouteListner. The no-argument getSavedRouteList hands out the repository's LiveData so
 * screens can observe the saved list.
 */
package com.torvirel.adrenox.routedeviation.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeleteRouteListner;
import com.torvirel.adrenox.routedeviation.interfaces.OnFetchRouteResponseCallback;
import com.torvirel.adrenox.routedeviation.model.DeleteRequest;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDateDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDeviationRequest;
import com.torvirel.adrenox.routedeviation.repositories.RouteDeviationRepository;

public class RouteDeviationViewModel extends ViewModel {

    /**
     * Taken from getInstance, so every instance of this view model works against the same
     * repository object.
     */
    public final RouteDeviationRepository repository = RouteDeviationRepository.getInstance();

    public void fetchSavedRouteList(FetchRouteRequest request, OnFetchRouteResponseCallback callback){
        repository.getSavedRouteList(request,  callback);
    }

    /**
     * Takes no request and no callback; it only returns the repository's LiveData for the caller
     * to observe.
     */
    public LiveData<RouteDeviationResponse> getSavedRouteList(){
        return repository.getSavedRouteList();
    }

    public void saveAndUpdateRoute(SaveEditRouteDeviationRequest request, OnFetchRouteResponseCallback listener){
        repository.saveAndUpdateRoute(request, listener);
    }

    public void saveAndUpdateDateRoute(SaveEditRouteDateDeviationRequest request, OnFetchRouteResponseCallback listener){
        repository.saveAndUpdateDateRoute(request, listener);
    }

    public void deleteRoute(DeleteRequest request, OnDeleteRouteListner listener){
        repository.deleteRoute(request, listener);
    }

    /**
     * The id and status go to the repository as they are; no range check is done here.
     */
    public void updateAlertStatus(String id , int status, OnFetchRouteResponseCallback callback){
        repository.updateRouteDeviationAlertStatus(id, status, callback);
    }

}
