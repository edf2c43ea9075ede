/*
 * Entry point for the route and place server calls: each method reads the current JWT from the
 * application object, builds a Retrofit Call on the shared API interface, and enqueues it so the
 * request runs asynchronously. Results never come back as return values; they reach the caller's
 * listener through a response callback, either a feature-specific one for delete, fetch, save
 * route and send to car, or the shared ApiCallback. The integer passed to each callback tells it
 * which request it is handling, since one callback class serves several endpoints.
 */
package com.torvirel.adrenox.routeandplace.rest;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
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
import com.torvirel.adrenox.routeandplace.response.DeleteRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;
import com.torvirel.adrenox.tbtnavigation.model.PitStopsSavedResponse;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.ViewRoutesResponse;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

import retrofit2.Call;

public class RouteAndPlaceApiClient {

    /**
     * Public and filled lazily by getInstance; the class has no other fields, so one shared object
     * serves every caller.
     */
    public static RouteAndPlaceApiClient instance;

    public static RouteAndPlaceApiClient getInstance() {
        if (instance == null) {
            instance = new RouteAndPlaceApiClient();
        }
        return instance;
    }

    public void checkifPitStopAlreadySaved(SavePlaceRequest savePlaceRequest, OnPlaceHighLightListener callback) {
        // Read on every call rather than cached, so each request uses whatever token the
        // application holds at that moment.
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<PitStopsSavedResponse> highlightPlace = RetrofitClient.getInstance().getMahindraApi().checkifPitStopAlreadSaved(jwt, savePlaceRequest);
        // ApiCallback is shared across endpoints; the numbers 13 here and 12, 14 and 11 elsewhere
        // in this class keep each use distinct for that callback.
        highlightPlace.enqueue(new ApiCallback(callback, 13));
    }

    public void deletePlace(DeletePlaceRequest deleteRequest, OnDeleteRouteAndPlacesCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<DeleteRouteAndPlaceResponse> savedPlacesResponseCall = RetrofitClient.getInstance().getMahindraApi().deletePlaces(jwt, deleteRequest);
        // Delete, fetch and send-to-car callbacks receive 1 for the place variant and 0 for the
        // route variant, letting one callback class serve both.
        savedPlacesResponseCall.enqueue(new DeleteRouteAndPlacesRestCallback(callback, 1));
    }

    public void deleteRoute(DeleteRouteRequest deleteRequest, OnDeleteRouteAndPlacesCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<DeleteRouteAndPlaceResponse> savedRoutesResponseCall = RetrofitClient.getInstance().getMahindraApi().deleteRoutes(jwt, deleteRequest);
        savedRoutesResponseCall.enqueue(new DeleteRouteAndPlacesRestCallback(callback, 0));
    }

    public void editPlace(RenamePlaceRequest renamePlaceRequest, OnEditPlaceListener callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<FetchRouteAndPlaceResponse> editPlace = RetrofitClient.getInstance().getMahindraApi().editPlaces(jwt, renamePlaceRequest);
        editPlace.enqueue(new ApiCallback(callback, 12));
    }

    /**
     * Unlike fetchRoute, which takes a request object, this passes only the trip id to the API
     * method.
     */
    public void fetchPlace(String tripId, OnFetchRoutesAndPlacesCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<FetchRouteAndPlaceResponse> savedPlacesResponseCall = RetrofitClient.getInstance().getMahindraApi().fetchPlaces(jwt, tripId);
        savedPlacesResponseCall.enqueue(new FetchRoutesAndPlacesRestCallback(callback, 1));
    }

    public void fetchRoute(FetchRouteRequest fetchRouteRequest, OnFetchRoutesAndPlacesCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<FetchRouteAndPlaceResponse> savedRoutesResponseCall = RetrofitClient.getInstance().getMahindraApi().fetchRoutes(jwt, fetchRouteRequest);
        savedRoutesResponseCall.enqueue(new FetchRoutesAndPlacesRestCallback(callback, 0));
    }

    public void savePlace(SavePlaceRequest savePlaceRequest, OnSaveRoutesAndPlacesCallback saveRoutesAndPlacesCallback, String key) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<SaveRouteAndPlaceResponse> savePlacesResponseCall = RetrofitClient.getInstance().getMahindraApi().savePlace(jwt, savePlaceRequest);
        // Save results go through ApiCallback with 14, not through a save-specific callback as
        // saveRoute uses.
        savePlacesResponseCall.enqueue(new ApiCallback(saveRoutesAndPlacesCallback, 14));
    }

    public void saveRoute(SaveRouteRequest saveRouteRequest, OnSaveRouteCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<SaveRouteAndPlaceResponse> saveRouteResponseCall = RetrofitClient.getInstance().getMahindraApi().saveRoute(jwt, saveRouteRequest);
        // Mode 0 makes SaveRouteResponseCallback apply the save rules, including forwarding the
        // server's message when the save is rejected.
        saveRouteResponseCall.enqueue(new SaveRouteResponseCallback(callback, 0));
    }

    /**
     * Uses the same SavePlaceRequest type as saving a place, sent to a different API method.
     */
    public void sendPlaceToCar(SavePlaceRequest savePlaceRequest, OnSendToCarCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<SaveRouteAndPlaceResponse> sendPlaceToCarApi = RetrofitClient.getInstance().getMahindraApi().sendPlaceToCar(jwt, savePlaceRequest);
        sendPlaceToCarApi.enqueue(new SendToCarRestCallback(callback, 1));
    }

    public void sendRouteToCar(SaveRouteRequest saveRouteRequest, OnSendToCarCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<SaveRouteAndPlaceResponse> sendRouteToCarApi = RetrofitClient.getInstance().getMahindraApi().sendRouteToCar(jwt, saveRouteRequest);
        sendRouteToCarApi.enqueue(new SendToCarRestCallback(callback, 0));
    }

    public void updateRoute(EditRouteRequest editRouteRequest, OnSaveRouteCallback callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<SaveRouteAndPlaceResponse> updateRouteApi = RetrofitClient.getInstance().getMahindraApi().updateRoutes(jwt, editRouteRequest);
        // Shares the save callback but with mode 1, so its rejections show the generic message
        // instead of the server text, and a 400 never forwards a message.
        updateRouteApi.enqueue(new SaveRouteResponseCallback(callback, 1));
    }

    public void viewRoutes(ViewRoutesRequest viewRoutesRequest, OnViewRoutesCallBack callback) {
        String jwt = MahindraApplication.getInstance().getJwtToken();
        Call<ViewRoutesResponse> viewRoutesApi = RetrofitClient.getInstance().getMahindraApi().viewRoutes(jwt, viewRoutesRequest);
        // The result is a ViewRoutesResponse, whose route payload arrives under the JSON key
        // dataModel.
        viewRoutesApi.enqueue(new ApiCallback(callback, 11));
    }
}
