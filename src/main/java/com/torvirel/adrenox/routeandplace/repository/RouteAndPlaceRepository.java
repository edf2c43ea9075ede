/*
 * Single shared entry point for route and place operations. getInstance lazily builds the one
 * instance and attaches RouteAndPlaceApiClient's shared instance to it. Every method then forwards
 * its arguments unchanged to the matching client call. The methods return void, so the listener
 * passed in is the caller's only channel back.
 */
package com.torvirel.adrenox.routeandplace.repository;

import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnEditPlaceListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnFetchRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnPlaceHighLightListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnViewRoutesCallBack;
import com.torvirel.adrenox.routeandplace.request.DeletePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.DeleteRouteRequest;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routeandplace.request.RenamePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.request.ViewRoutesRequest;
import com.torvirel.adrenox.routeandplace.rest.RouteAndPlaceApiClient;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

public class RouteAndPlaceRepository {
    /**
     * Null until the first getInstance call, then reused by every later call.
     */
    public static RouteAndPlaceRepository instance;

    /**
     * Assigned only inside getInstance. A repository created with new has a null client, so its
     * service methods would throw NullPointerException.
     */
    public RouteAndPlaceApiClient apiClient;

    public static RouteAndPlaceRepository getInstance() {
        if (instance == null) {
            // The client is attached to the local object before it is stored in instance, so the
            // published repository already has its client.
            RouteAndPlaceRepository repository = new RouteAndPlaceRepository();
            repository.apiClient = RouteAndPlaceApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    public void fetchRouteService(FetchRouteRequest request, OnFetchRoutesAndPlacesCallback listener) {
        apiClient.fetchRoute(request, listener);
    }

    public void saveRouteService(SaveRouteRequest request, OnSaveRouteCallback listener) {
        apiClient.saveRoute(request, listener);
    }

    /**
     * The type string passes straight through to the client.
     */
    public void savePlaceService(SavePlaceRequest request, OnSaveRoutesAndPlacesCallback listener, String type) {
        apiClient.savePlace(request, listener, type);
    }

    /**
     * Places are requested with a bare dealerPin string instead of a request object, yet they
     * report to the same callback type as the route fetch.
     */
    public void fetchPlacesService(String dealerPin, OnFetchRoutesAndPlacesCallback listener) {
        apiClient.fetchPlace(dealerPin, listener);
    }

    public void sendRouteToCarService(SaveRouteRequest request, OnSendToCarCallback listener) {
        apiClient.sendRouteToCar(request, listener);
    }

    public void deleteRouteService(DeleteRouteRequest request, OnDeleteRouteAndPlacesCallback listener) {
        apiClient.deleteRoute(request, listener);
    }

    public void deletePlacesService(DeletePlaceRequest request, OnDeleteRouteAndPlacesCallback listener) {
        apiClient.deletePlace(request, listener);
    }

    public void editPlace(RenamePlaceRequest request, OnEditPlaceListener listener) {
        apiClient.editPlace(request, listener);
    }

    public void sendPlaceToCarService(SavePlaceRequest request, OnSendToCarCallback listener) {
        apiClient.sendPlaceToCar(request, listener);
    }

    public void viewRoutes(ViewRoutesRequest request, OnViewRoutesCallBack onViewRoutesCallBack) {
            apiClient.viewRoutes(request, onViewRoutesCallBack);
    }

    /**
     * Takes the same SavePlaceRequest used to save or send a place, but answers through
     * OnPlaceHighLightListener.
     */
    public void checkifPitStopAlreadySaved(SavePlaceRequest request, OnPlaceHighLightListener listener) {
        apiClient.checkifPitStopAlreadySaved(request, listener);
    }

    /**
     * Takes an EditRouteRequest from the routedeviation package, yet reports through the same
     * OnSaveRouteCallback as saveRouteService.
     */
    public void updateRouteService(EditRouteRequest request, OnSaveRouteCallback listener) {
        apiClient.updateRoute(request, listener);
    }

}
