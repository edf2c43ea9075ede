/*
 * Gives screens one entry point for route and place operations. Each method hands its request and
 * the caller's callback straight to the shared repository from
 * RouteAndPlaceRepository.getInstance(). Every method returns void, so callers learn the outcome
 * only through the callback they pass in. The view model keeps no state of its own beyond the
 * repository reference, so it adds no ordering rules between calls.
 */
package com.torvirel.adrenox.routeandplace.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnEditPlaceListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnFetchRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnPlaceHighLightListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnViewRoutesCallBack;
import com.torvirel.adrenox.routeandplace.repository.RouteAndPlaceRepository;
import com.torvirel.adrenox.routeandplace.request.DeletePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.DeleteRouteRequest;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routeandplace.request.RenamePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.request.ViewRoutesRequest;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

public class RouteAndPlaceViewModel extends ViewModel {
    /**
     * Set once in the constructor from the repository's getInstance(). Every view model instance
     * therefore talks to whatever instance that method returns.
     */
    public final RouteAndPlaceRepository repository;

    public RouteAndPlaceViewModel() {
        repository = RouteAndPlaceRepository.getInstance();


    }

    /**
     * The pitstops string is passed through unchanged alongside the request. This view model never
     * reads or checks it.
     */
    public void savePlace(SavePlaceRequest request, OnSaveRoutesAndPlacesCallback callback, String pitstops) {
        repository.savePlaceService(request, callback, pitstops);
    }

    public void saveRoute(SaveRouteRequest request, OnSaveRouteCallback callback) {
        repository.saveRouteService(request, callback);
    }

    /**
     * Edits go to updateRouteService but report through the same OnSaveRouteCallback type as
     * saveRoute. A screen can therefore handle create and edit results with one listener.
     */
    public void editRoute(EditRouteRequest request, OnSaveRouteCallback callback) {
        repository.updateRouteService(request, callback);
    }

    /**
     * Places are fetched by VIN string, while routes take a FetchRouteRequest. Both report through
     * OnFetchRoutesAndPlacesCallback.
     */
    public void fetchPlaces(String vehicleVin, OnFetchRoutesAndPlacesCallback callback) {
        repository.fetchPlacesService(vehicleVin, callback);
    }

    public void fetchRoutes(FetchRouteRequest request, OnFetchRoutesAndPlacesCallback callback) {
        repository.fetchRouteService(request, callback);
    }

    /**
     * Route and place deletes share OnDeleteRouteAndPlacesCallback. The implementing screen must
     * tell from context which delete finished.
     */
    public void deleteRoute(DeleteRouteRequest request, OnDeleteRouteAndPlacesCallback callback) {
        repository.deleteRouteService(request, callback);
    }

    public void deletePlace(DeletePlaceRequest request, OnDeleteRouteAndPlacesCallback callback) {
        repository.deletePlacesService(request, callback);
    }

    public void viewRoutes(ViewRoutesRequest request, OnViewRoutesCallBack callback){
        repository.viewRoutes(request,callback);
    }

    public void editPlace(RenamePlaceRequest request, OnEditPlaceListener callback) {
        repository.editPlace(request, callback);
    }

    /**
     * Sending to the car reuses the save request types: SaveRouteRequest here and SavePlaceRequest
     * below. Both report through OnSendToCarCallback.
     */
    public void sendRouteToCar(SaveRouteRequest request, OnSendToCarCallback callback) {
        repository.sendRouteToCarService(request, callback);
    }

    public void sendPlaceToCar(SavePlaceRequest request, OnSendToCarCallback callback) {
        repository.sendPlaceToCarService(request, callback);
    }

    /**
     * Asks the repository whether the place in this save request is already stored. The answer
     * comes back through OnPlaceHighLightListener.
     */
    public void checkifPitStopAlreadySaved(SavePlaceRequest request, OnPlaceHighLightListener callback) {
        repository.checkifPitStopAlreadySaved(request, callback);
    }
}
