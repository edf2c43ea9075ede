/*
 * Exposes alert history to a screen. getAlertList returns the repository's LiveData directly, and
 * getAlertHistoryList forwards the from value and listener unchanged; no state is kept here.
 */
package com.torvirel.adrenox.alerts.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alerts.interfaces.AlertHistoryResponseListener;
import com.torvirel.adrenox.alerts.repository.AlertsAndNotificationRepository;
import com.torvirel.adrenox.alerts.response.AlertHistoryResponse;

public class AlertsHistoryViewModel extends ViewModel {

    public final AlertsAndNotificationRepository repository;

    public AlertsHistoryViewModel() {
        repository = AlertsAndNotificationRepository.getInstance();
    }

    public LiveData<AlertHistoryResponse> getAlertList() {
        return repository.getAlertHistoryData();
    }

    /**
     * The from string is passed through without parsing or checks.
     */
    public void getAlertHistoryList(String from,AlertHistoryResponseListener alertHistoryResponseListener) {
        repository.fetchAlertHistoryList(from,alertHistoryResponseListener);
    }
}
