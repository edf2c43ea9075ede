/*
 * Exposes the ecosense data calls to the screens. Each method hands its request and listener
 * straight to the repository obtained in the constructor, and the class holds no other state. The
 * four chart methods return the repository's MutableLiveData for the caller to observe. The trip
 * calls return nothing and report only through the listener passed in.
 */
package com.torvirel.adrenox.ecosense.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseLastTripListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseListResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseTripDetailsListener;
import com.torvirel.adrenox.ecosense.model.request.ChartsRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseLastTripRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseTripDetailsRequest;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;
import com.torvirel.adrenox.ecosense.repositories.EcosenseRepository;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;

import java.util.List;

public class EcosenseViewModel extends ViewModel {

    public final EcosenseRepository repository;

    public EcosenseViewModel() {
        // The repository comes from EcosenseRepository.getInstance() rather than being created
        // here, so this view model does not construct it and leaves its lifetime to that class.
        repository = EcosenseRepository.getInstance();
    }

    /**
     * Argument order differs between methods: the last-trip and trip-detail calls take the request
     * first, while the chart and list calls take the listener first.
     */
    public void ecosenseLastTrip(EcosenseLastTripRequest request, OnEcosenseLastTripListener logEcosenseLastTripListener) {
        repository.ecosenseLastTrip(request, logEcosenseLastTripListener);
    }

    public MutableLiveData<List<ChartsDM>> getChartBy3Months(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        return repository.getChartBy3Months(onChartResponseListener, request);
    }

    public MutableLiveData<List<ChartsDM>> getChartByMonth(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        return repository.getChartByMonth(onChartResponseListener, request);
    }

    public MutableLiveData<List<ChartsDM>> getChartByWeek(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        return repository.getChartByWeek(onChartResponseListener, request);
    }

    /**
     * Unlike the other chart calls, this one takes a TripHistoryInput and yields TripHistoryDM
     * items instead of ChartsDM.
     */
    public MutableLiveData<List<TripHistoryDM>> getChartDetailsRange(OnChartResponseListener onChartResponseListener, TripHistoryInput request) {
        return repository.getChartDetailsRange(onChartResponseListener, request);
    }

    public void getEcosenseTripDetails(EcosenseTripDetailsRequest request, OnEcosenseTripDetailsListener onEcosenseTripDetailsListener) {
        repository.getEcosenseTripDetails(request, onEcosenseTripDetailsListener);
    }

    public void getEcosenseTripSummaryList(OnEcosenseListResponseListener onEcosenseListResponseListener, EcosenseRequest request) {
        repository.getEcosenseTripSummaryList(onEcosenseListResponseListener, request);
    }


}
