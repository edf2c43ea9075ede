/*
 * Exposes notification history. getNotificationList returns the repository's LiveData unchanged.
 * The list fetch and the single-notification detail call forward their listener or callback to the
 * repository, and no state lives here besides the repository reference.
 */
package com.torvirel.adrenox.alerts.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alerts.interfaces.NotificationDetailCallback;
import com.torvirel.adrenox.alerts.interfaces.NotificationHistoryResponseListener;
import com.torvirel.adrenox.alerts.repository.AlertsAndNotificationRepository;
import com.torvirel.adrenox.alerts.response.NotificationHistoryResponse;

public class NotificationHistoryViewModel extends ViewModel {

    public final AlertsAndNotificationRepository repository;

    public NotificationHistoryViewModel() {
        repository = AlertsAndNotificationRepository.getInstance();
    }

    public LiveData<NotificationHistoryResponse> getNotificationList() {
        return repository.getNotificationHistoryData();
    }

    public void getNotificationHistoryList(NotificationHistoryResponseListener notificationHistoryResponseListener) {
        repository.fetchNotificationHistoryList(notificationHistoryResponseListener);
    }

    /**
     * The boxed Long id is forwarded as is, so a null id reaches the repository unchecked.
     */
    public void getNotificationDetail(Long id, NotificationDetailCallback callback) {
        repository.getNotificationDetails(id, callback);
    }
}
