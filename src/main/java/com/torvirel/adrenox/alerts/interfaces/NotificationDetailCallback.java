/*
 * Callback pair for a notification-details request: NotificationDetails on success, a message
 * string on failure.
 */
package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.alerts.response.NotificationDetails;

public interface NotificationDetailCallback {

    void onNotificationDetailSuccess(NotificationDetails notificationDetailsData);

    void onNotificationDetailFailure(String message);

}
