package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.alerts.response.NotificationHistoryResponse;

/**
 * This call back is for notification history api response
 */

public interface NotificationHistoryResponseListener {

    /**
     * Called when the notification history request returns a result.
     */
    void onNotificationHistorySuccess(NotificationHistoryResponse response);

    /**
     * The flag tells the caller whether the failure came from an expired session.
     */
    void onNotificationHistoryFailure(String message, boolean isSessionExpired);

}
