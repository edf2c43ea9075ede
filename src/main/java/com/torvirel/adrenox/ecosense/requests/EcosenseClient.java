/*
 * Builds and starts the Ecosense network calls: each method takes a Retrofit Call from the shared
 * API with the app's JWT token, enqueues it asynchronously and hands the answer to a callback.
 * Trip requests go through ResponseCallbackAdapter with a fixed number and report only to the
 * listener. Chart requests use EcosenseResponseCallback, which fills a LiveData that the method
 * returns at once, before any response arrives. The client is a lazily created singleton, and its
 * tripHistoryData holder is shared by every trip-history request.
 */
package com.torvirel.adrenox.ecosense.requests;

import android.support.v4.media.ApiResponseCallback;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseLastTripListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseListResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseTripDetailsListener;
import com.torvirel.adrenox.ecosense.model.request.ChartsRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseLastTripRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseTripDetailsRequest;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;

import java.util.List;

import retrofit2.Call;

public class EcosenseClient {
    /**
     * Created once per client and returned by every getChartDetailsRange call, so all its
     * observers see the same value.
     */
    public final MutableLiveData tripHistoryData = new MutableLiveData();
    public static EcosenseClient instance;

    public static EcosenseClient getInstance() {
        if (instance == null) {
            instance = new EcosenseClient();
        }
        return instance;
    }

    public void ecosenseLastTrip(EcosenseLastTripRequest request, OnEcosenseLastTripListener ecoSenseLastTripListener) {
        // Writes the requested vehicle ID through Util.saveTextInSdCard before the request is
        // built.
        Util.saveTextInSdCard("Ecosense Last Trip  Vehicle ID :- " + request.getVehicleId());
        Call call = RetrofitClient.getInstance().getMahindraApi().getEcosenseLastTrip(MahindraApplication.getInstance().getJwtToken(), request);
        // If the API gives no Call, nothing is enqueued and the listener is never called.
        if (call != null)
            call.enqueue(new ResponseCallbackAdapter(ecoSenseLastTripListener, 28));
    }

    /**
     * Each chart method makes a fresh LiveData per request and returns it empty. The mode passed
     * to the callback picks its handling branch: 2 here lands in the callback's default branch,
     * which also rejects an empty chart list.
     */
    public MutableLiveData<List<ChartsDM>> getChartByWeek(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        MutableLiveData<List<ChartsDM>> chartsData = new MutableLiveData<>();
        Call call = RetrofitClient.getInstance().getMahindraApi().getChartByWeek(MahindraApplication.getInstance().getJwtToken(), request);
        if (call != null)
            call.enqueue(new EcosenseResponseCallback(chartsData, onChartResponseListener, 2));
        return chartsData;
    }

    /**
     * Mode 1: a successful reply with an empty list is still set on the LiveData and reported as
     * success.
     */
    public MutableLiveData<List<ChartsDM>> getChartByMonth(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        MutableLiveData<List<ChartsDM>> chartsData = new MutableLiveData<>();
        Call call = RetrofitClient.getInstance().getMahindraApi().getChartByMonth(MahindraApplication.getInstance().getJwtToken(), request);
        if (call != null)
            call.enqueue(new EcosenseResponseCallback(chartsData, onChartResponseListener, 1));
        return chartsData;
    }

    /**
     * Mode 0 handles replies the same way as mode 1.
     */
    public MutableLiveData<List<ChartsDM>> getChartBy3Months(OnChartResponseListener onChartResponseListener, ChartsRequest request) {
        MutableLiveData<List<ChartsDM>> chartsData = new MutableLiveData<>();
        Call call = RetrofitClient.getInstance().getMahindraApi().getChartByLast3Months(MahindraApplication.getInstance().getJwtToken(), request);
        if (call != null)
            call.enqueue(new EcosenseResponseCallback(chartsData, onChartResponseListener, 0));
        return chartsData;
    }

    /**
     * The callback gets this client and the listener. The method returns the shared
     * tripHistoryData rather than a per-call holder, so a second range request feeds the same
     * LiveData as the first.
     */
    public MutableLiveData<List<TripHistoryDM>> getChartDetailsRange(OnChartResponseListener onChartResponseListener, TripHistoryInput request) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getTripHistory(MahindraApplication.getInstance().getJwtToken(), request);
        if (call != null)
            call.enqueue(new ApiResponseCallback(28, this, onChartResponseListener));
        return tripHistoryData;
    }

    public void getEcosenseTripSummaryList(OnEcosenseListResponseListener onEcosenseListResponseListener, EcosenseRequest request) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getEcosenseSummary(MahindraApplication.getInstance().getJwtToken(), request);
        if (call != null)
            call.enqueue(new ResponseCallbackAdapter(onEcosenseListResponseListener, 27));
    }

    public void getEcosenseTripDetails(EcosenseTripDetailsRequest request, OnEcosenseTripDetailsListener onEcosenseListResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getEcosenseTripDetails(MahindraApplication.getInstance().getJwtToken(), request);
        if (call != null)
            call.enqueue(new ResponseCallbackAdapter(onEcosenseListResponseListener, 29));
    }
}
