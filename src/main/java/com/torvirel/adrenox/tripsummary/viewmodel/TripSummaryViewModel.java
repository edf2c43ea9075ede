/*
 * Forwards each trip request to the shared repository, passing the caller's listener straight
 * through so results come back by callback rather than through this class. The repository
 * reference is the only state it holds. getTripReplay is the one method that returns a value,
 * handing back the repository's MutableLiveData alongside the listener callback. Cancellation goes
 * through the single cancelTripSummaryApiCall hook, which reaches the repository's last-trip
 * cancel.
 */
package com.torvirel.adrenox.tripsummary.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
import com.torvirel.adrenox.tripsummary.response.TripReplayDM;
import com.torvirel.adrenox.tripsummary.respositories.TripSummaryRepository;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

public class TripSummaryViewModel extends ViewModel {
    public final TripSummaryRepository repository;
    public TripSummaryViewModel(){
        // The repository comes from its static getInstance rather than being built here, so the
        // constructor takes no arguments.
        repository = TripSummaryRepository.getInstance();
    }

    public void tripSummary(TripSummaryInput input, OnTripSummaryResponseListener onTripSummaryResponseListener){
        repository.getTripSummaryService(input,onTripSummaryResponseListener);
    }

    public void lastTrip(LastTripRequest lastTripRequest, OnTripSummaryLastTripListener onLastTripListener){
        repository.lastTripService(lastTripRequest,onLastTripListener);
    }

    public void tripRoute(String baseUrl, OnTripSummaryDetailsResponseListener onTripSummaryDetailsResponseListener){
        repository.tripRoute(baseUrl,onTripSummaryDetailsResponseListener);
    }

    /**
     * Delegates to the repository's cancelLastTripApi. It is the only cancel hook this class
     * exposes, even for calls started by tripSummary or tripRoute.
     */
    public void cancelTripSummaryApiCall(){
        repository.cancelLastTripApi();

    }

    /**
     * The repository's LiveData is returned unchanged, so callers may observe it and also receive
     * the listener callbacks.
     */
    public MutableLiveData<TripReplayDM> getTripReplay(TripReplayInput tripReplayInput, OnTripResponseListener onTripResponseListener){
        return repository.getTripReplay(tripReplayInput,onTripResponseListener);
    }
    /**
     * Uses the same OnTripResponseListener type as getTripReplay, so one listener implementation
     * can serve both.
     */
    public void getTripHistory(TripHistoryInput input, OnTripResponseListener onTripResponseListener){
        repository.getTripHistory(input,onTripResponseListener);
    }
    public void snapToRoad(String url,OnSnapToRoadListener onSnapToRoadListener){
        repository.snapToRoad(url,onSnapToRoadListener);
    }
    /**
     * The listener comes before the point list here, the reverse of the argument order in the
     * other methods.
     */
    public void getStilImagePolyLine(OnStilImagePolyLineListener onStilImagePolyLineListener, ArrayList<LatLng> latLngs){
        repository.getStilImagePolyLine(onStilImagePolyLineListener,latLngs);
    }
    public void liveTripRoute(String baseUrl, OnLiveTripSummaryListener onLiveTripSummaryListener){
        repository.liveTripRoute(baseUrl,onLiveTripSummaryListener);
    }
    public void getTripDateRange (TripEventRequest dateRangeRequest, OnTripDateRangeResponseListener onTripDateRangeResponseListener){
        repository.getTripDateRange(dateRangeRequest,onTripDateRangeResponseListener);
    }
    public void updateTripTag(UpdateTripTag updateTripTag, OnUpdateTagResponseListener onUpdateTagResponseListener){
        repository.updateTripTag(updateTripTag,onUpdateTagResponseListener);

    }
}
