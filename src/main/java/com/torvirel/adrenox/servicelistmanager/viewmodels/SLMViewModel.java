/*
 * Gives screens a ViewModel whose methods forward their arguments unchanged to the matching
 * SLMRestClient request. None of the methods returns a value, so results reach the caller only
 * through the listener it passes in. The ViewModel holds no request state of its own, only the
 * shared client, so several screens can issue requests independently.
 */
package com.torvirel.adrenox.servicelistmanager.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.OnStorePersonalDetailsListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActivateSubScriptionListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMPaymentHistoryResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMUserSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMVehicleSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.models.PersonalDetailsModel;
import com.torvirel.adrenox.servicelistmanager.rest.SLMRestClient;

public class SLMViewModel extends ViewModel {

    public final SLMRestClient restClient;

    public SLMViewModel() {
        // Uses the shared singleton, so every SLMViewModel talks to the same client.
        restClient = SLMRestClient.getInstance();
    }

    public void vehicleSubscriptionApi(SLMVehicleSubScriptionResponseListener listener, String vin) {
        restClient.getVehicleSubScriptionApi(listener, vin);
    }

    /**
     * page and size pass straight through, so paging is controlled entirely by the caller.
     */
    public void userSubscriptionDataApi(SLMUserSubScriptionResponseListener listener, String vin, int page, int size) {
        restClient.getUserSubScriptionDataApi(listener, vin, page, size);
    }

    /**
     * Reports through ReminderDateResponseListener, unlike the other methods here.
     */
    public void customExpiryAPi(ReminderDateResponseListener listener, String vin, Long time) {
        restClient.customExpiryAPi(listener, vin, time);
    }

    /**
     * Maps to getpaymentHistoryApi, whose name differs in case from this one.
     */
    public void paymentHistoryApi(SLMPaymentHistoryResponseListener listener, String vin) {
        restClient.getpaymentHistoryApi(listener, vin);
    }

    public void storeGstAndPanDetailApi(OnStorePersonalDetailsListener listener, PersonalDetailsModel currentModel) {
        restClient.storeGstAndPanDetails(listener, currentModel);
    }

    public void getActiveFeatureListApi(SLMActiveFeatureListListener listener, String vin) {
        restClient.getActiveFeatureListApi(listener, vin);
    }

    /**
     * time is an int here, unlike the Long used by customExpiryAPi.
     */
    public void activateSubScriptionApi(SLMActivateSubScriptionListener listener, String vin, int time) {
        restClient.activateSubscriptionApi(listener, vin, time);
    }
}
