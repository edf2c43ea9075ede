package com.torvirel.adrenox.alerts.interfaces;

/**
 * Callback for alert status update
 */
public interface AlertStatusUpdateResponseListener {

    /*on alert status update api success*/
    void onAlertStatusUpdateSuccess(String alertId, int status);

    /*on alert status update api failure*/
    void onAlertStatusUpdateFailure(String message);

}
