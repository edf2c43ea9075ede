/*
 * Builds Retrofit calls on the shared API from RetrofitClient, each carrying the application's JWT
 * token plus the caller's arguments, and enqueues them so results arrive asynchronously through a
 * callback that wraps the caller's listener. One lazily created instance is shared through
 * getInstance; it keeps no other state, so the methods can be called in any order and may overlap.
 * Every method except customExpiryAPi wraps its listener in ApiCallback with its own integer,
 * while customExpiryAPi uses ReminderResponseCallback. When the API returns a null call, the
 * request is skipped and the listener is never notified.
 */
package com.torvirel.adrenox.servicelistmanager.rest;

import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.alerts.repository.ReminderResponseCallback;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.servicelistmanager.interfaces.OnStorePersonalDetailsListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActivateSubScriptionListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMPaymentHistoryResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMUserSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMVehicleSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.models.PersonalDetailsModel;

import retrofit2.Call;

public class SLMRestClient {

    /**
     * Holds the single shared client, created on the first getInstance call.
     */
    public static SLMRestClient mInstance;

    /**
     * Returns the same instance on every call after the first, so all callers share one client.
     */
    public static SLMRestClient getInstance() {
        if (mInstance == null) {
            mInstance = new SLMRestClient();
        }
        return mInstance;
    }

    /**
     * Fetches subscription data for the vehicle given by vin; the reply reaches listener through
     * ApiCallback with the value 17.
     */
    public void getVehicleSubScriptionApi(SLMVehicleSubScriptionResponseListener listener, String vin) {

        Call vehicleSubScriptionApiCall = RetrofitClient.getInstance().getMahindraApi()
                .vehicleSubScriptionApi(MahindraApplication.getInstance().getJwtToken(), vin);

        // A null call is skipped silently, so the caller gets no callback in that case.
        if (vehicleSubScriptionApiCall != null)
            vehicleSubScriptionApiCall.enqueue(new ApiCallback(listener, 17));
    }

    public void getpaymentHistoryApi(SLMPaymentHistoryResponseListener listener, String vin) {

        Call paymentHistoryApiCall = RetrofitClient.getInstance().getMahindraApi()
                .paymentHistoryApi(MahindraApplication.getInstance().getJwtToken(), vin);

        if (paymentHistoryApiCall != null)
            paymentHistoryApiCall.enqueue(new ApiCallback(listener, 19));
    }

    /**
     * Passes page and size unchanged to the API, so the caller chooses which slice of results to
     * load.
     */
    public void getUserSubScriptionDataApi(SLMUserSubScriptionResponseListener listener, String vin, int page, int size) {

        Call userSubScriptionApiCall = RetrofitClient.getInstance().getMahindraApi()
                .userSubScriptionDataApi(MahindraApplication.getInstance().getJwtToken(), vin, page, size);

        if (userSubScriptionApiCall != null)
            userSubScriptionApiCall.enqueue(new ApiCallback(listener, 18));
    }

    /**
     * Sends time as a boxed Long exactly as given, and reports through ReminderResponseCallback
     * rather than ApiCallback.
     */
    public void customExpiryAPi(ReminderDateResponseListener listener, String vin, Long time) {

        Call customExpiryApiCall = RetrofitClient.getInstance().getMahindraApi()
                .customExpiryAlertApi(MahindraApplication.getInstance().getJwtToken(), vin, time);

        if (customExpiryApiCall != null) {
            customExpiryApiCall.enqueue(new ReminderResponseCallback(listener, 2));
        }
    }


    /**
     * Sends the whole PersonalDetailsModel as the request payload.
     */
    public void storeGstAndPanDetails(OnStorePersonalDetailsListener listener, PersonalDetailsModel currentModel) {

        Call panDetailsApi = RetrofitClient.getInstance().getMahindraApi()
                .storePanAndGstDetails(MahindraApplication.getInstance().getJwtToken(), currentModel);

        if (panDetailsApi != null) {
            panDetailsApi.enqueue(new ApiCallback(listener, 22));
        }
    }

    public void getActiveFeatureListApi(SLMActiveFeatureListListener listener, String vin) {
        Call activeFeatureListApi = RetrofitClient.getInstance().getMahindraApi()
                .getActiveFeatureListApi(MahindraApplication.getInstance().getJwtToken(), vin);

        if (activeFeatureListApi != null) {
            activeFeatureListApi.enqueue(new ApiCallback(listener, 21));
        }
    }

    /**
     * Unlike customExpiryAPi, time here is a plain int.
     */
    public void activateSubscriptionApi(SLMActivateSubScriptionListener listener, String vin, int time) {

        Call activateSubscriptionApi = RetrofitClient.getInstance().getMahindraApi()
                .activateSubScriptionApi(MahindraApplication.getInstance().getJwtToken(), vin, time);

        if (activateSubscriptionApi != null) {
            activateSubscriptionApi.enqueue(new ApiCallback(listener, 20));
        }
    }
}
