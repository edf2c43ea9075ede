/*
 * Gives callers one shared entry point to the Ecosense requests. getInstance builds a single
 * repository on first use and attaches the single EcosenseClient to it, and each request method
 * passes its arguments unchanged to that client. Results come back through the listener passed in
 * or, for the chart methods, through the LiveData the client returns, so the repository keeps no
 * request state of its own.
 */
package com.torvirel.adrenox.ecosense.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseLastTripListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseListResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseTripDetailsListener;
import com.torvirel.adrenox.ecosense.model.request.ChartsRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseLastTripRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseTripDetailsRequest;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;
import com.torvirel.adrenox.ecosense.requests.EcosenseClient;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;

import java.util.List;

public class EcosenseRepository {
    public EcosenseClient client;

    public static EcosenseRepository instance;

    /**
     * Creates the repository and wires its client only on the first call; later calls return the
     * same object, so the client is set before any method reached through this accessor forwards
     * to it.
     */
    public static EcosenseRepository getInstance() {
        if (instance == null) {
            instance = new EcosenseRepository();
            instance.client = EcosenseClient.getInstance();
        }
        return instance;
    }

    /**
     * Returns nothing; the outcome reaches the caller only through the listener.
     */
    public void ecosenseLastTrip(EcosenseLastTripRequest request, OnEcosenseLastTripListener ecosenseLastTripListener) {
        client.ecosenseLastTrip(request, ecosenseLastTripListener);

    }

    /**
     * The three chart methods differ only in which client call they reach; each returns a new
     * LiveData that stays empty until the server answers with usable data.
     */
    public MutableLiveData<List<ChartsDM>> getChartByWeek(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        return client.getChartByWeek(onChartResponseListener, request);
    }

    public MutableLiveData<List<ChartsDM>> getChartByMonth(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        return client.getChartByMonth(onChartResponseListener, request);
    }

    public MutableLiveData<List<ChartsDM>> getChartBy3Months(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        return client.getChartBy3Months(onChartResponseListener, request);
    }

    /**
     * Unlike the other chart methods, this returns the client's shared trip-history LiveData, so
     * every caller gets the same holder.
     */
    public MutableLiveData<List<TripHistoryDM>> getChartDetailsRange(OnChartResponseListener onChartResponseListener, TripHistoryInput request) {
        return client.getChartDetailsRange(onChartResponseListener, request);
    }

    public void getEcosenseTripSummaryList(OnEcosenseListResponseListener ecoSenseTripListener, EcosenseRequest request) {
        client.getEcosenseTripSummaryList(ecoSenseTripListener, request);
    }

    public void getEcosenseTripDetails(EcosenseTripDetailsRequest request, OnEcosenseTripDetailsListener onEcosenseListResponseListener) {
        client.getEcosenseTripDetails(request, onEcosenseListResponseListener);
    }
}
