package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.alerts.response.AlertHistoryResponse;

/**
 * This call back is for alert history api response
 */

public interface AlertHistoryResponseListener {

    /**
     * Called when the alert history request returns a result.
     */
    void onAlertHistorySuccess(AlertHistoryResponse response);

    /**
     * The flag tells the caller whether the failure came from an expired session.
     */
    void onFailure(String message, boolean isSessionExpired);

}
