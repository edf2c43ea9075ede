/*
 * Gives callers one shared entry point for trip summary requests, each method passing its
 * arguments straight to TripSummaryApiClient and leaving results to the listener it is given. The
 * single instance is made on the first getInstance call and keeps the client from
 * TripSummaryApiClient.getInstance, which every method relies on. Only getTripReplay also returns
 * a value, the MutableLiveData the client hands back.
 */
package com.torvirel.adrenox.tripsummary.respositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.ecosense.model.request.TripEventRequest;
import com.torvirel.adrenox.tripsummary.interfaces.OnLiveTripSummaryListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnSnapToRoadListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnStilImagePolyLineListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripDateRangeResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryDetailsResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryLastTripListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryResponseListener;
import com.torvirel.adrenox.tripsummary.interfaces.OnUpdateTagResponseListener;
import com.torvirel.adrenox.tripsummary.models.LastTripRequest;
import com.torvirel.adrenox.tripsummary.models.TripSummaryInput;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;
import com.torvirel.adrenox.tripsummary.modelw601.TripReplayInput;
import com.torvirel.adrenox.tripsummary.modelw601.UpdateTripTag;
import com.torvirel.adrenox.tripsummary.requests.TripSummaryApiClient;
import com.torvirel.adrenox.tripsummary.response.TripReplayDM;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

public class TripSummaryRepository {

    /**
     * Public and non-final, so other code can read or replace the shared instance directly,
     * bypassing getInstance.
     */
    public static TripSummaryRepository instance;
    /**
     * Set only by getInstance; an instance made with new elsewhere has this null, and each
     * delegating method would then throw NullPointerException.
     */
    public TripSummaryApiClient apiClient;

    /**
     * Creates the repository lazily; the client is set on the local object before it is stored in
     * instance, so a caller on the same thread that sees a non-null instance also sees apiClient
     * set.
     */
    public static TripSummaryRepository getInstance() {
        if (instance == null) {
            TripSummaryRepository repository = new TripSummaryRepository();
            repository.apiClient = TripSummaryApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    public void getTripSummaryService(TripSummaryInput tripSummaryInput, OnTripSummaryResponseListener onLoginResponseListener) {
        apiClient.getTripSummary(tripSummaryInput, onLoginResponseListener);
    }

    /**
     * Takes no arguments and only forwards to the client, so what gets cancelled is decided there.
     */
    public void cancelLastTripApi(){
        apiClient.cancelLastTripApi();
    }

    public void tripRoute(String tripRouteInput, OnTripSummaryDetailsResponseListener onTripSummaryDetailsResponseListener) {

        apiClient.tripRoute(tripRouteInput,onTripSummaryDetailsResponseListener);
    }

    public void snapToRoad(String tripRouteInput, OnSnapToRoadListener onTripSummaryDetailsResponseListener) {

        apiClient.snapToRoad(tripRouteInput,onTripSummaryDetailsResponseListener);
    }

    /**
     * Takes the listener before the point list, the reverse of the other methods, and forwards
     * both in that order to stilImagePolyLine.
     */
    public void getStilImagePolyLine(OnStilImagePolyLineListener onStilImagePolyLineListener, ArrayList<LatLng> eventList) {

        apiClient.stilImagePolyLine(onStilImagePolyLineListener,eventList);
    }

    public void liveTripRoute(String tripRouteInput, OnLiveTripSummaryListener onTripSummaryDetailsResponseListener) {

        apiClient.liveTripRoute(tripRouteInput,onTripSummaryDetailsResponseListener);
    }

    public void lastTripService(LastTripRequest tripRouteInput, OnTripSummaryLastTripListener onTripSummaryLastTripListener){

        apiClient.lastTripService(tripRouteInput,onTripSummaryLastTripListener);
    }


    public void updateTripTag(UpdateTripTag update, OnUpdateTagResponseListener onUpdateTagResponseListener) {
        apiClient.updateTripTag(update, onUpdateTagResponseListener);
    }

    public void getTripDateRange(TripEventRequest tripEventRequest, OnTripDateRangeResponseListener onTripSummaryDetailsResponseListener) {
        apiClient.getTripDateRange(tripEventRequest,onTripSummaryDetailsResponseListener);

    }

    public void getTripHistory(TripHistoryInput tripHistoryInput,OnTripResponseListener onTripResponseListener) {
        apiClient.getTripHistory(tripHistoryInput,onTripResponseListener);

    }

    /**
     * Returns the client's MutableLiveData untouched; the caller may observe it in addition to
     * receiving calls on the listener.
     */
    public MutableLiveData<TripReplayDM> getTripReplay(TripReplayInput tripHistoryInput, OnTripResponseListener onTripResponseListener) {
        return apiClient.getTripReplay(tripHistoryInput,onTripResponseListener);

    }
}
